/*
 * Adds nothing to GeneralFragment, so it shows a block exactly the same way.
 */
package com.welvodor.epstopik2;

public class Listen_Temp_DFragment extends GeneralFragment {
}
