/*
 * Adds nothing to GeneralFragment, so it shows a block exactly the same way.
 */
package com.welvodor.epstopik2;

public class ActionFragment_S_4 extends GeneralFragment {
}
