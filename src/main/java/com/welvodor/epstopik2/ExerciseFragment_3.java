/*
 * Has no body of its own; GeneralFragment supplies all behaviour.
 */
package com.welvodor.epstopik2;

public class ExerciseFragment_3 extends GeneralFragment {
}
