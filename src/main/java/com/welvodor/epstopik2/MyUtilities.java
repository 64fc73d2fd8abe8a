package com.welvodor.epstopik2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the reader's settings (TextSize, FontType). TextSize reads "14" until one is chosen,
 * because every list and fragment parses it as a whole number.
 */
public class MyUtilities {

	private SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(MyUtilities.class.getSimpleName(), Context.MODE_PRIVATE);
	}

	public String getPreferenceValue(Context context, String key) {
		return getPrefs(context).getString(key, TextUtils.equals(key, "TextSize") ? "14" : "");
	}

	public void storePreferenceKeyValue(Context context, String key, String value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(key, value);
		editor.commit();
	}
}
