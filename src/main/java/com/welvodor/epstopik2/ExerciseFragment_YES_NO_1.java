/*
 * A separate fragment type whose behaviour is wholly GeneralFragment's own.
 */
package com.welvodor.epstopik2;

public class ExerciseFragment_YES_NO_1 extends GeneralFragment {
}
