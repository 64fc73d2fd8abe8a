/*
 * Looks up a string named MyAudio.RenderFontPrefix followed by "info_message", so the prefix picks
 * which variant is shown. It displays that string in MyAudio.ZawGyiFont inside a ScrollView, so
 * long text can scroll.
 */
package com.welvodor.epstopik2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells the reader how to get the paid chapters, in the chosen Myanmar font.
 */
public class InformationForm extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView infoText = new TextView(this);
		// getIdentifier returns 0 when no such string exists, and getString then throws
		// Resources.NotFoundException.
		infoText.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "info_message", "string", getPackageName())));
		infoText.setTypeface(MyAudio.ZawGyiFont);
		infoText.setTextColor(Color.BLACK);
		infoText.setTextSize(16);
		infoText.setPadding(25, 20, 25, 20);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(infoText);
		setContentView(scrollView);
	}
}
