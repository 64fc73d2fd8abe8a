/*
 * onCreateView reads the text size and the language choice from preferences, makes sure the lesson
 * database exists, and queries the rows of one block picked by the chap_no, ques_type_no and
 * block_type_no arguments. For each row it appends, top to bottom: the Korean text, the
 * translation, a picture when a drawable of that name exists, and an audio button. Playback goes
 * through the MyAudio application, which onDestroyView stops.
 */
package com.welvodor.epstopik2;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * Shows one block of a part: each row's Korean text, its Myanmar or English text, its picture
 * and, where the row names an audio file, a control that plays it.
 */
public class GeneralFragment extends Fragment {

	/**
	 * Static, so every instance shares it; each onCreateView reassigns it from the same
	 * preferences file.
	 */
	static SharedPreferences prefs2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MyUtilities myutil = new MyUtilities();
		// TextSize defaults to "14" in MyUtilities; a stored value that is not a whole number
		// makes parseInt throw.
		int textSize = Integer.parseInt(myutil.getPreferenceValue(getActivity(), "TextSize"));
		prefs2 = getActivity().getSharedPreferences(MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
		String language = prefs2.getString("LANG_MYAN_ENG", "");
		// No choice yet (empty) or "0" selects Myanmar; any other value selects English.
		boolean myanmar = TextUtils.equals(language, "") || TextUtils.equals(language, "0");
		Typeface myfont = MyAudio.ZawGyiFont;

		// The fragment must be created with these three string arguments, which become the query's
		// parameters.
		String chap_no = getArguments().getString("chap_no");
		String ques_type_no = getArguments().getString("ques_type_no");
		String block_type_no = getArguments().getString("block_type_no");

		LinearLayout rootView = new LinearLayout(getActivity());
		rootView.setOrientation(LinearLayout.VERTICAL);

		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			// A missing or unreadable script aborts with an Error instead of showing an empty
			// block.
			throw new Error("Unable to create database");
		}
		SQLiteDatabase db = myDbHelper.OpenMyReadableDatabase();
		// SELECT * over the join lists tbl_Main's columns first, so the column indexes 6 to 11
		// used below depend on the column order of both tables.
		Cursor cur = db.rawQuery("SELECT * FROM tbl_Main,tbl_CategoryType On tbl_Main.QuesType = tbl_CategoryType.SerialNo Where tbl_Main.Unit_No = ? And tbl_Main.QuesType = ? And tbl_Main.BlockCode = ?",
				new String[] { String.valueOf(chap_no), String.valueOf(ques_type_no), String.valueOf(block_type_no) });

		while (cur.moveToNext()) {
			TextView koreanText = new TextView(getActivity());
			koreanText.setText(cur.getString(6));
			koreanText.setTextSize(textSize);
			koreanText.setPadding(25, 10, 5, 0);
			koreanText.setTextColor(getResources().getColorStateList(R.color.title_color));
			rootView.addView(koreanText);

			TextView langText = new TextView(getActivity());
			// Column 8 holds the Myanmar text, shown in MyAudio.ZawGyiFont; column 7 holds the
			// English text.
			langText.setText(cur.getString(myanmar ? 8 : 7));
			if (myanmar) {
				langText.setTypeface(myfont);
			}
			langText.setTextSize(textSize);
			langText.setPadding(25, 5, 5, 10);
			rootView.addView(langText);

			// getIdentifier returns 0 when column 9 names no drawable, and then no picture is
			// added.
			int resID = getActivity().getResources().getIdentifier(cur.getString(9), "drawable", getActivity().getPackageName());
			if (resID != 0) {
				ImageView picture = new ImageView(getActivity());
				LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				picParams.gravity = Gravity.CENTER_HORIZONTAL;
				picture.setLayoutParams(picParams);
				picture.setImageResource(resID);
				rootView.addView(picture);
			}

			final String audioName = cur.getString(11);
			// Empty names and the markers "Example" and "UseThis" get no audio button.
			if (!TextUtils.isEmpty(audioName) && !TextUtils.equals(audioName, "Example") && !TextUtils.equals(audioName, "UseThis")) {
				ImageView audioButton = new ImageView(getActivity());
				audioButton.setImageResource(R.drawable.with_audio);
				audioButton.setTag(audioName);
				// audioName is a final local, so each button plays its own row's file through the
				// application, which must be a MyAudio.
				audioButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((MyAudio) getActivity().getApplication()).PlayMyAudio(getActivity(), audioName);
					}
				});
				rootView.addView(audioButton);
			}
		}
		// The cursor is closed first, then the database; by this point every row is already in
		// views.
		cur.close();
		db.close();
		myDbHelper.close();

		return rootView;
	}

	/**
	 * Stops the application's player when this block's views are torn down, so audio does not
	 * outlive them.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		((MyAudio) getActivity().getApplication()).StopMyAudio();
	}
}
