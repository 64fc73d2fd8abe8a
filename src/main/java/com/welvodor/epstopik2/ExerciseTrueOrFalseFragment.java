/*
 * Declares no members; every call reaches GeneralFragment's implementation unchanged.
 */
package com.welvodor.epstopik2;

public class ExerciseTrueOrFalseFragment extends GeneralFragment {
}
