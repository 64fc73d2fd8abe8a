/*
 * Declares nothing itself, so it behaves exactly like GeneralFragment.
 */
package com.welvodor.epstopik2;

public class ExerciseFragment_2 extends GeneralFragment {
}
