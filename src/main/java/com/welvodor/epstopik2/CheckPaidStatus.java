package com.welvodor.epstopik2;

import android.content.Context;

/**
 * The purchase check. It reads the purchase state kept with the app's preferences; the app
 * holds no purchase flow, so a fresh install is unpaid.
 */
public class CheckPaidStatus {

	public String getPaidState(Context context) {
		return context.getSharedPreferences(MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE)
				.getString("PaidStatus", "");
	}
}
