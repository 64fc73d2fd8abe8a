/*
 * Builds one exercise screen from rows of a bundled SQLite database. onCreateView reads unit,
 * question-type and block codes from the fragment arguments, queries tbl_Main joined with
 * tbl_CategoryType, and copies chosen columns into parallel lists, one entry per row. It then
 * inflates a fixed layout and, for each row in order, fills placeholder containers whose ids are
 * named "MainLayout_n", "Number_n", "Pic_n" and "MylinearLayout_n", with n counting from 1, in a
 * style chosen by the row's kind column. The language preference decides which title column is
 * read and whether the Zawgyi typeface is applied.
 */
package com.welvodor.epstopik2;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class ExerciseFragment_With_Drop extends Fragment {
	/**
	 * Opened and closed inside onCreateView; it is not held open after the view is built.
	 */
	SQLiteDatabase db;
	private TextView QuestionTitle_1,QuestionTitle_2,QuestionTitle_3,QuestionTag;
	private LinearLayout myLInearLayout,QuestionTagLInearLayout;
	private ImageView myImage;
	private Button valueB;
	private TextView MainTitle;
	private TextView AnswerTextView_1,firstValue,secondValue;
	String BeginStr = "<![CDATA[";
	/**
	 * Static, so one value is shared by every instance of this fragment; setColor renders it.
	 */
	static String stringValue="";
	private TextViewEx firstValueEx;
	private LinearLayout LanguageHelpLInearLayout;
	private ImageView LanguageImage;
	private TextView LanguageDes;
	static int unit_section_resID;
	/**
	 * Static and reassigned on every onCreateView; it is read for the LANG_MYAN_ENG language
	 * setting.
	 */
	static SharedPreferences prefs2 ;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){

		// These lists stay parallel: index i in each one refers to the i-th row returned by the
		// query, in cursor order.
		ArrayList<String> titles = new ArrayList<String>();
		ArrayList<String> contents = new ArrayList<String>();
		ArrayList<String> number = new ArrayList<String>();
		ArrayList<String> pic = new ArrayList<String>();
		ArrayList<String> typeList = new ArrayList<String>();
		ArrayList<String> picNameList = new ArrayList<String>();
		ArrayList<String> kindList = new ArrayList<String>();
		ArrayList<String> answerList = new ArrayList<String>();
		MyUtilities MyUtili = new MyUtilities();
		// Integer.parseInt throws NumberFormatException if the stored TextSize is not numeric. The
		// +2 size is first set on MainTitle, but both language branches below reset MainTitle to
		// the plain size.
		int myTextSize = Integer.parseInt(MyUtili.getPreferenceValue(getActivity(), "TextSize")) + 2;
		int myTextSize_2 = Integer.parseInt(MyUtili.getPreferenceValue(getActivity(), "TextSize"));
		// The preferences file is named after MenuMainActivity's simple class name, so the code
		// that saves the language setting and this reader must use the same file name.
		prefs2 = getActivity().getSharedPreferences(
				MenuMainActivity.class.getSimpleName(),
				Context.MODE_PRIVATE);
		DataBaseHelper myDbHelper= new DataBaseHelper(getActivity());
		String chap_no = getArguments().getString("chap_no");
		String ques_type_no = getArguments().getString("ques_type_no");
		String block_type_no = getArguments().getString("block_type_no");
		// The database must be created or copied before it can be opened; an IOException becomes
		// an Error, which is unchecked and aborts view creation.
		try {
			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}

		try {

			db=myDbHelper.OpenMyReadableDatabase();
			// The column indexes read below are positions in SELECT * over the join, so they
			// depend on the column order of both tables; adding a column to tbl_Main shifts every
			// later index. String.valueOf on a null argument binds the text "null", which then
			// matches no row, so all lists stay empty.
			Cursor cs = db.rawQuery("SELECT * FROM tbl_Main,tbl_CategoryType "
					+ "On tbl_Main.QuesType = tbl_CategoryType.SerialNo "
					+ "Where tbl_Main.Unit_No = ? And tbl_Main.QuesType = ? And tbl_Main.BlockCode = ?",
					new String[]{String.valueOf(chap_no), String.valueOf(ques_type_no), String.valueOf(block_type_no)});
			// Each row adds exactly one entry to each list it fills, which keeps them aligned for
			// the loop below.
			while(cs.moveToNext()){

				contents.add(cs.getString(6));

				// An empty or "0" language setting selects column 8 for the title; any other value
				// selects column 7.
				String language = prefs2.getString("LANG_MYAN_ENG", "");
				if(TextUtils.equals(language, "") || TextUtils.equals(language, "0")){
					titles.add(cs.getString(8));
				}else{
					titles.add(cs.getString(7));
				}

				typeList.add(cs.getString(11));
				answerList.add(cs.getString(13));
				number.add(cs.getString(2));
				picNameList.add(cs.getString(9));
				kindList.add(cs.getString(5));
			}
			// All database work ends here; the view building below reads only the lists.
			cs.close();
			db.close();
			myDbHelper.close();

		}catch(SQLException sqle){

			throw sqle;

		}
		Typeface ZawgyiFont = null;
		View chapterView;
		chapterView = inflater.inflate(R.layout.exercise_fragment_1_1, null); 
		try{
			// If reading the static font fails, ZawgyiFont stays null, and the setTypeface calls
			// below receive null.
			ZawgyiFont = MyAudio.ZawGyiFont;
		}catch(Exception e){
			e.printStackTrace();
		}
		// This one params object is shared by several title views, so changing it affects all of
		// them.
		LinearLayout.LayoutParams MylinearLayout_1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		final LinearLayout MainlinearLayout1;
		MainlinearLayout1 = (LinearLayout)chapterView.findViewById(R.id.MainlinearLayout1);
		MylinearLayout_1Params.leftMargin = 20;
		MainTitle = new TextView(getActivity());
		// A block with fewer than two rows leaves these titles empty.
		MainTitle.setText(titles.size() > 0 ? titles.get(0) : "");
		MainTitle.setId(2345);
		MainTitle.setLayoutParams(MylinearLayout_1Params);

		MainTitle.setTextSize(myTextSize);
		MainTitle.setPadding(25, 10, 5, 20);
		MainTitle.setTextColor(getResources().getColorStateList(
				R.color.title_color));


		TextView MainTitle_1 = new TextView(getActivity());
		MainTitle_1.setText(contents.size() > 1 ? contents.get(1) : "");
		MainTitle_1.setId(2345);
		MainTitle_1.setLayoutParams(MylinearLayout_1Params);
		MainTitle_1.setTextSize(myTextSize_2);
		MainTitle_1.setPadding(25, 10, 5, 20);
		MainTitle_1.setTextColor(getResources().getColorStateList(
				R.color.title_color));




		TextView QuesTitle = new TextView(getActivity());
		QuesTitle.setText(titles.size() > 1 ? titles.get(1) : "");
		QuesTitle.setLayoutParams(MylinearLayout_1Params);
		QuesTitle.setPadding(25, 10, 5, 20);
		QuesTitle.setTextColor(getResources().getColorStateList(
				R.color.title_color));
		// Both branches set the same size, so the language setting changes only the typeface.
		String language = prefs2.getString("LANG_MYAN_ENG", "");
		if(TextUtils.equals(language, "") || TextUtils.equals(language, "0")){
			QuesTitle.setTypeface(ZawgyiFont);
			QuesTitle.setTextSize(myTextSize_2);
			MainTitle.setTypeface(ZawgyiFont);
			MainTitle.setTextSize(myTextSize_2);
		}else{
			QuesTitle.setTextSize(myTextSize_2);
			MainTitle.setTextSize(myTextSize_2);
		}

		LinearLayout mLinear = new LinearLayout(getActivity());
		int mTag=61;
		mLinear.setId(mTag);
		mLinear.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams mLinearParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mLinear.setLayoutParams(mLinearParams);
		// The counter starts at 1 and rises once per row, so row i uses placeholders with suffix
		// i+1 and answer id 100+i+1; for example, the third row (i = 2) fills MainLayout_3 and its
		// answer gets id 103.
		int valueTag = 1;
		for(int i=0;i<contents.size();i++){
			// Each pass builds a fresh set of containers, and each branch below uses only some of
			// them.
			LinearLayout mSingleLinear = new LinearLayout(getActivity());
			mSingleLinear.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams mSingleLinearParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			mSingleLinearParams.setMargins(10, 30, 10, 30);
			mSingleLinearParams.gravity = Gravity.CENTER;
			mSingleLinear.setLayoutParams(mSingleLinearParams);
			mSingleLinear.setGravity(Gravity.CENTER_HORIZONTAL);

			LinearLayout mPicLinear = new LinearLayout(getActivity());
			mPicLinear.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams mPicLinearParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			mPicLinearParams.gravity = Gravity.CENTER_HORIZONTAL;
			mPicLinear.setLayoutParams(mPicLinearParams);
			mPicLinear.setGravity(Gravity.CENTER_HORIZONTAL);

			LinearLayout mPicLinear_mine = new LinearLayout(getActivity());
			mPicLinear_mine.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams mPicLinearParams_mine = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			mPicLinearParams_mine.gravity = Gravity.CENTER;
			mPicLinear_mine.setLayoutParams(mPicLinearParams_mine);

			LinearLayout mValueLinear = new LinearLayout(getActivity());
			mValueLinear.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams mValueLinearParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			mValueLinear.setGravity(Gravity.CENTER_HORIZONTAL);
			mValueLinear.setLayoutParams(mValueLinearParams);

			// The answer text is parsed as HTML and given id 100+valueTag so that the reveal
			// button can find it. The field is reassigned on every pass, so after the loop it
			// holds the last row's view.
			firstValue = new TextView(getActivity());
			firstValue.setText(Html.fromHtml(contents.get(i)),TextView.BufferType.SPANNABLE);
			LinearLayout.LayoutParams firstValueParams=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			firstValue.setId(100+valueTag);
			firstValueParams.gravity = Gravity.CENTER;
			firstValue.setLayoutParams(firstValueParams);
			firstValue.setTextSize(myTextSize_2);
			firstValue.setTypeface(ZawgyiFont);
			firstValue.setGravity(Gravity.CENTER_HORIZONTAL);

			// Shows the row's kind column as HTML; numberText below reuses the same fixed id.
			secondValue = new TextView(getActivity());
			secondValue.setText(Html.fromHtml(kindList.get(i)),TextView.BufferType.SPANNABLE);
			secondValue.setId(234235);
			LinearLayout.LayoutParams secondValueParams=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			secondValueParams.gravity = Gravity.CENTER;
			secondValue.setLayoutParams(secondValueParams);
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setTextSize(myTextSize_2);

			// getIdentifier returns 0 when no drawable has the name stored for this row.
			int imageResource = getActivity().getApplicationContext().getResources().getIdentifier(picNameList.get(i), "drawable", getActivity().getApplicationContext().getPackageName());
			ImageView NumberImageView =new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams NumberimageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			NumberimageParams.topMargin = 10;
			NumberimageParams.gravity = Gravity.CENTER;
			NumberImageView.setLayoutParams(NumberimageParams);
			NumberImageView.setImageResource(imageResource);

			myImage = new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			imageParams.topMargin = 10;
			imageParams.gravity = Gravity.CENTER;
			myImage.setLayoutParams(imageParams);
			myImage.setImageResource(R.drawable.show_buttom_pressed);
			myImage.setTag(String.valueOf(valueTag+100));
			// The tag holds the id of the hidden answer text; tapping reveals it and hides the button
			myImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The lookup goes through the activity's view hierarchy, so it finds the
					// answer view only after this fragment's view has been attached.
					int myViewResId = getResources().getIdentifier(v.getTag().toString(), "id", getActivity().getPackageName());

					TextView view = (TextView)getActivity().findViewById(myViewResId);
					view.setVisibility(View.VISIBLE);
					view.setPadding(0, 10, 0, 0);
					view.setTextColor(Color.BLUE);
					// INVISIBLE keeps the button's space, so the layout does not shift when it
					// disappears.
					v.setVisibility(View.INVISIBLE);
				}
			});

			// The row's number column is shown inside the Number_n circle in the default branch.
			TextView numberText = new TextView(getActivity());
			numberText.setText(number.get(i));
			numberText.setId(234235);
			LinearLayout.LayoutParams numberTextParams=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			numberTextParams.gravity = Gravity.CENTER;
			numberText.setLayoutParams(numberTextParams);
			numberText.setGravity(Gravity.CENTER_HORIZONTAL);





			// The kind column selects the layout: empty gives a text-and-title block with an
			// image, "New_Voc" gives an image above two texts, "pic" gives only an image, and any
			// other value gives a numbered question with a hidden answer. Every branch except
			// "pic" catches exceptions, so a missing placeholder only leaves that row unfilled and
			// the loop goes on.
			if(TextUtils.equals(kindList.get(i), "")){
				try{
					TextView MainTitle_11 = new TextView(getActivity());
					MainTitle_11.setText(contents.get(i));
					MainTitle_11.setId(2345);
					MainTitle_11.setLayoutParams(MylinearLayout_1Params);
					MainTitle_11.setTextSize(myTextSize_2);
					MainTitle_11.setPadding(25, 10, 5, 20);
					MainTitle_11.setTextColor(getResources().getColorStateList(
							R.color.title_color));
					TextView QuesTitle1 = new TextView(getActivity());
					// For this branch the title comes from the same row, not from the first or
					// second row used by the screen headers.
					QuesTitle1.setText(titles.get(i));
					QuesTitle1.setId(2345);
					QuesTitle1.setLayoutParams(MylinearLayout_1Params);
					QuesTitle1.setPadding(25, 10, 5, 20);
					QuesTitle1.setTextColor(getResources().getColorStateList(
							R.color.title_color));


					int imageResource11 = getActivity().getApplicationContext().getResources().getIdentifier(picNameList.get(i), "drawable", getActivity().getApplicationContext().getPackageName());
					ImageView NumberImageView1 =new ImageView(getActivity().getApplicationContext());
					LinearLayout.LayoutParams NumberimageParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					NumberimageParams1.topMargin = 10;
					NumberimageParams1.bottomMargin=10;
					NumberimageParams1.gravity = Gravity.CENTER;
					NumberImageView1.setLayoutParams(NumberimageParams1);
					NumberImageView1.setImageResource(imageResource11);

					// Uses the language value read once after the query, so every row follows the
					// same typeface choice.
					if(TextUtils.equals(language, "") || TextUtils.equals(language, "0")){
						QuesTitle1.setTypeface(ZawgyiFont);
						QuesTitle1.setTextSize(myTextSize_2);
					}else{
						QuesTitle1.setTextSize(myTextSize_2);
					}

					LinearLayout mPicExample = new LinearLayout(getActivity());
					mPicExample.setOrientation(LinearLayout.VERTICAL);
					LinearLayout.LayoutParams mPicExampleParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					mPicExampleParams.gravity = Gravity.CENTER;
					mPicExample.setLayoutParams(mPicExampleParams);

					mPicExample.addView(MainTitle_11);
					mPicExample.addView(QuesTitle1);

					int resId12 = getResources().getIdentifier("MainLayout_"+String.valueOf(valueTag), "id",
							getActivity().getPackageName());
					LinearLayout MylinearLayout_1_12  = (LinearLayout)chapterView.findViewById(resId12);

					// Clears whatever the inflated layout placed in this placeholder, so only the
					// views built here are shown.
					MylinearLayout_1_12.removeAllViews();
					MylinearLayout_1_12.addView(mPicExample);
					MylinearLayout_1_12.addView(NumberImageView1);
				}catch(Exception e){
					e.printStackTrace();
				}
			}else if(TextUtils.equals(kindList.get(i), "New_Voc")){
				try{
					LinearLayout.LayoutParams mPicExampleParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					mPicExampleParams.gravity = Gravity.CENTER;


					// The content text goes above the title and the image goes above both, which
					// reverses the order used for the empty kind.
					TextView image_text_1 = new TextView(getActivity());
					image_text_1.setText(contents.get(i));
					image_text_1.setGravity(Gravity.CENTER);
					image_text_1.setLayoutParams(mPicExampleParams);
					image_text_1.setTextSize(myTextSize_2);
					image_text_1.setTextColor(getResources().getColorStateList(
							R.color.title_color));

					TextView image_text_2 = new TextView(getActivity());
					image_text_2.setText(titles.get(i));
					image_text_2.setGravity(Gravity.CENTER);
					image_text_2.setLayoutParams(mPicExampleParams);


					int imageResource13 = getActivity().getApplicationContext().getResources().getIdentifier(picNameList.get(i), "drawable", getActivity().getApplicationContext().getPackageName());
					ImageView NumberImageView_21 =new ImageView(getActivity().getApplicationContext());
					LinearLayout.LayoutParams NumberimageParams_21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					NumberimageParams_21.topMargin = 30;
					NumberimageParams_21.bottomMargin=10;
					NumberimageParams_21.gravity = Gravity.CENTER;
					NumberImageView_21.setLayoutParams(NumberimageParams_21);
					NumberImageView_21.setImageResource(imageResource13);

					if(TextUtils.equals(language, "") || TextUtils.equals(language, "0")){
						image_text_2.setTypeface(ZawgyiFont);
						image_text_2.setTextSize(myTextSize_2);
					}else{
						image_text_2.setTextSize(myTextSize_2);
					}


					LinearLayout newLayout_text = new LinearLayout(getActivity());
					newLayout_text.setOrientation(LinearLayout.VERTICAL);
					LinearLayout.LayoutParams newLinearParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					newLinearParams.gravity = Gravity.CENTER;
					newLayout_text.setLayoutParams(newLinearParams);
					newLayout_text.addView(image_text_1);
					newLayout_text.addView(image_text_2);


					int resId_21 = getResources().getIdentifier("MainLayout_"+String.valueOf(valueTag), "id",
							getActivity().getPackageName());
					LinearLayout mSingleLinear_new = (LinearLayout)chapterView.findViewById(resId_21);
					// As in the branch above, the placeholder is emptied first, then the image is
					// added, then the two texts.
					mSingleLinear_new.removeAllViews();
					mSingleLinear_new.addView(NumberImageView_21);
					mSingleLinear_new.addView(newLayout_text);
				}catch(Exception e){
					e.printStackTrace();
				}
			}else if(TextUtils.equals(kindList.get(i), "pic")){
				// This branch has no exception handling, so if MainLayout_n is missing, the null
				// container ends onCreateView with an exception.
				int imageResource22 = getActivity().getApplicationContext().getResources().getIdentifier(picNameList.get(i), "drawable", getActivity().getApplicationContext().getPackageName());
				ImageView NumberImageView_2 =new ImageView(getActivity().getApplicationContext());
				LinearLayout.LayoutParams NumberimageParams_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				NumberimageParams_2.topMargin = 5;
				NumberimageParams_2.bottomMargin=55;
				// The margins built for the image are applied to its container, so the 5 and 55
				// pixel gaps surround the container.
				mPicLinear_mine.setLayoutParams(NumberimageParams_2);
				NumberImageView_2.setImageResource(imageResource22);
				mPicLinear_mine.addView(NumberImageView_2);

				int resId_22 = getResources().getIdentifier("MainLayout_"+String.valueOf(valueTag), "id",
						getActivity().getPackageName());
				LinearLayout MylinearLayout_1_2  = (LinearLayout)chapterView.findViewById(resId_22);
				MylinearLayout_1_2.removeAllViews();
				MylinearLayout_1_2.addView(mPicLinear_mine);
			}else{

				try{
					// This branch reads all four placeholders for the row's suffix; MainLayout_n
					// only gets a background, and the content goes into the other three.
					int myViewResId = getResources().getIdentifier("MainLayout_"+String.valueOf(valueTag), "id",
							getActivity().getPackageName());
					LinearLayout MylinearLayout_1_1  = (LinearLayout)chapterView.findViewById(myViewResId);

					int resNumberId = getResources().getIdentifier("Number_"+String.valueOf(valueTag), "id",
							getActivity().getPackageName());
					LinearLayout Number  = (LinearLayout)chapterView.findViewById(resNumberId);

					int resPicId = getResources().getIdentifier("Pic_"+String.valueOf(valueTag), "id",
							getActivity().getPackageName());
					LinearLayout Pic  = (LinearLayout)chapterView.findViewById(resPicId);

					int resId = getResources().getIdentifier("MylinearLayout_"+String.valueOf(valueTag), "id",
							getActivity().getPackageName());
					LinearLayout MylinearLayout_1 = (LinearLayout)chapterView.findViewById(resId);

					// The number goes into the Number_n circle and the row's picture goes into
					// Pic_n.
					Number.addView(numberText);
					Number.setBackgroundResource(R.drawable.circle_in_white);
					mPicLinear.addView(NumberImageView);
					Pic.addView(mPicLinear);

					MylinearLayout_1_1.setBackgroundResource(R.drawable.listening_background);

					// A row whose type is "Example" shows its answer at once and gets no reveal
					// button. Other rows hide the answer as INVISIBLE, so its space is kept, and
					// the reveal image is added beneath it.
					if(!TextUtils.equals(typeList.get(i), "Example")){
						firstValue.setVisibility(View.INVISIBLE);
					}

					// The adding order puts the kind label first, then the answer, then the reveal
					// button.
					mValueLinear.addView(secondValue);
					mValueLinear.addView(firstValue);
					if(!TextUtils.equals(typeList.get(i), "Example")){
						mValueLinear.addView(myImage);
					}
					mSingleLinear.addView(mValueLinear);
					MylinearLayout_1.addView(mSingleLinear);



				}catch(Exception e){
					e.printStackTrace();
				}

			}

			// The counter rises for every row, including those handled by the first three
			// branches, which keeps each suffix tied to its row's position.
			valueTag++;




		}


		// The inflated layout is returned with its placeholders filled in; it is not attached to
		// container here.
		return chapterView;

	}
	/**
	 * Replaces tv's text with the HTML in the static stringValue, then colours characters 0 to 16;
	 * setSpan throws IndexOutOfBoundsException if the rendered text is shorter than 16 characters.
	 */
	private void setColor(TextView tv, String fulltext, String subtext, int color) {
		tv.setText(Html.fromHtml(stringValue),TextView.BufferType.SPANNABLE); 
		((Spannable)tv.getText()).setSpan(new ForegroundColorSpan(color), 0 , 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	} 
}
