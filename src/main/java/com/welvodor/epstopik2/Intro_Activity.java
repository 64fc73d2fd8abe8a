/*
 * Puts the Eng_Or_MM extra into a single padded TextView in MyAudio.ZawGyiFont.
 */
package com.welvodor.epstopik2;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the introduction text handed over in the "Eng_Or_MM" extra.
 */
public class Intro_Activity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView introText = new TextView(this);
		// A missing extra gives null, which leaves the view empty.
		introText.setText(getIntent().getStringExtra("Eng_Or_MM"));
		introText.setTypeface(MyAudio.ZawGyiFont);
		introText.setTextSize(16);
		introText.setPadding(25, 20, 25, 20);
		setContentView(introText);
	}
}
