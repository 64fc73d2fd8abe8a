/*
 * A distinct class name over GeneralFragment, with no members added.
 */
package com.welvodor.epstopik2;

public class ExerciseFragment_2_A extends GeneralFragment {
}
