/*
 * Behaves as GeneralFragment does, since it overrides and declares nothing.
 */
package com.welvodor.epstopik2;

public class ExerciseFragment_F extends GeneralFragment {
}
