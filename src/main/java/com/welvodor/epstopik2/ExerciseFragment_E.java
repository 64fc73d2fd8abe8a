/*
 * Adds no state or methods; everything is inherited from GeneralFragment.
 */
package com.welvodor.epstopik2;

public class ExerciseFragment_E extends GeneralFragment {
}
