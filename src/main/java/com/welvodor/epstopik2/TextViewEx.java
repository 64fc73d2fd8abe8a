/*
 * A TextView whose only constructor passes the context straight to TextView.
 */
package com.welvodor.epstopik2;

import android.content.Context;
import android.widget.TextView;

public class TextViewEx extends TextView {
	public TextViewEx(Context context) {
		super(context);
	}
}
