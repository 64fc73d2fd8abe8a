/*
 * Adds nothing to GeneralFragment; its implicit public no-argument constructor suffices.
 */
package com.welvodor.epstopik2;

public class ExerciseDropFragment_3 extends GeneralFragment {
}
