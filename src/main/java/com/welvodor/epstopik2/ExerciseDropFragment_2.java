/*
 * A separate fragment type with GeneralFragment's behaviour and nothing added.
 */
package com.welvodor.epstopik2;

public class ExerciseDropFragment_2 extends GeneralFragment {
}
