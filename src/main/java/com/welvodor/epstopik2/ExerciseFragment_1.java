/*
 * Inherits everything from GeneralFragment; this subclass declares no fields or methods.
 */
package com.welvodor.epstopik2;

public class ExerciseFragment_1 extends GeneralFragment {
}
