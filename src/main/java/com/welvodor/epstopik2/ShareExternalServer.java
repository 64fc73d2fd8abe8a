/*
 * Declares an empty class: no fields, methods, constructors or supertype besides Object.
 */
package com.welvodor.epstopik2;

public class ShareExternalServer {
}
