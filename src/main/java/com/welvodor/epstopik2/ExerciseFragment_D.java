/*
 * An empty GeneralFragment subclass; its default constructor is implicit and public.
 */
package com.welvodor.epstopik2;

public class ExerciseFragment_D extends GeneralFragment {
}
