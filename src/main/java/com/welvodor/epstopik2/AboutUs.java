/*
 * Builds a one-view screen in code: it looks up the installed versionName through PackageManager,
 * then shows the app_name string and that version centred in an 18sp TextView.
 */
package com.welvodor.epstopik2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and version.
 */
public class AboutUs extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stays empty if the lookup fails, so the screen then reads "Version " with nothing after
		// it.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		TextView aboutText = new TextView(this);
		aboutText.setText(getResources().getString(R.string.app_name) + "\nVersion " + version);
		aboutText.setGravity(Gravity.CENTER);
		aboutText.setTextSize(18);
		setContentView(aboutText);
	}
}
