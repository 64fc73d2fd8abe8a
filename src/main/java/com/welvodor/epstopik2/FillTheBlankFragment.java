/*
 * An empty subclass, so GeneralFragment alone defines how it works.
 */
package com.welvodor.epstopik2;

public class FillTheBlankFragment extends GeneralFragment {
}
