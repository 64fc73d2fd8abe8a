/*
 * Declares no members, so all behaviour comes unchanged from GeneralFragment.
 */
package com.welvodor.epstopik2;

public class ExerciseDropFragment extends GeneralFragment {
}
