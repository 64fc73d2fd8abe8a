/*
 * Builds a drag-and-drop matching exercise from rows of a local SQLite database and checks each
 * drop. onCreateView queries the rows for the chapter, question type and block given in the
 * fragment arguments, and splits each row's columns into parallel lists. It shows the first three
 * rows as a heading and two lead-ins, then places every later row into numbered slots of the
 * inflated layout according to its level value. Pictures start a drag on long press, and
 * MyDragListener, attached to the text slots, finds the dropped picture's row and marks the slot
 * right or wrong with an icon and a sound. The picture and answer lists are static, so the
 * listener reads whatever the latest onCreateView stored.
 */
package com.welvodor.epstopik2;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Fragment holding one exercise page; every view is built in onCreateView, and the arguments
 * chap_no, ques_type_no and block_type_no must be set before it is shown.
 */
public class ActionDropFragment_2 extends Fragment {
	
	private LinearLayout myLInearLayout;
	private LinearLayout FirstLInearLayout;
	private ImageView myImage;
	private TextView QuestionTitle_1,QuestionTitle_2,QuestionTitle_3;
	private LinearLayout QuestionTagLInearLayout;
	private TextViewEx firstValueEx;
	private TextView QuestionTag,firstValue,secondValue;
	private TextView LanguageDes,AnswerTextView_1;
	private ImageView LanguageImage;
	private Button valueB;
	private LinearLayout AnswerLInearLayout,LanguageHelpLInearLayout;
	private TextView MainTitle;
	String BeginStr = "<![CDATA[";
	/**
	 * Extra text per row (column 5), kept parallel to PictureItems and KoreaItems so that one
	 * index names the same query row in each list. Static, so every instance's drop handler reads
	 * the lists written by the most recent onCreateView.
	 */
	static ArrayList<String> ExtraItems;
	/**
	 * Picture resource names per row, in the spelling stored in the database; the drop handler
	 * finds a dragged picture's row by the first equal entry in this list.
	 */
	static ArrayList<String> PictureItems;
	/**
	 * Korean text per row (column 6), used for the heading lines, the slot texts and the
	 * descriptions.
	 */
	static ArrayList<String> KoreaItems;
	/**
	 * Screen width in raw pixels; below 799 the pictures and the picture-column margins use the
	 * smaller sizes.
	 */
	int DevicewidthPixels=0;
	/**
	 * Preferences read for LANG_MYAN_ENG, which picks both the text column and the typeface.
	 */
	static SharedPreferences prefs2;
	static int unit_section_resID;
	static String stringValue="";
	@Override
	public View onCreateView(LayoutInflater inflater,final ViewGroup container, Bundle savedInstanceState) {

		// widthPixels counts physical pixels, not density-independent units, so the 799 threshold
		// depends on screen density as well as screen size.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		DevicewidthPixels=metrics.widthPixels;
		
		// Receives column 8 or column 7 of each row, depending on the language preference; all
		// lists are filled in the same loop pass, so index i in each refers to the same row.
		ArrayList<String> Items = new ArrayList<String>();
		PictureItems = new ArrayList<String>();
		ArrayList<String> AudioItems = new ArrayList<String>();
		ArrayList<String> TagItems = new ArrayList<String>();
		ArrayList<String> LevelItems = new ArrayList<String>();
		MyUtilities myutilities = new MyUtilities();
		// The preference must parse as an int, otherwise NumberFormatException ends view creation.
		// The title uses two points more than the rest: a stored "16" gives 18 for the title and
		// 16 elsewhere.
		int titleTextSize = Integer.parseInt(myutilities.getPreferenceValue(getActivity(),"TextSize"));
		titleTextSize =titleTextSize+2;
		int textSize = Integer.parseInt(myutilities.getPreferenceValue(getActivity(),"TextSize"));
		// Both counters start at 1 and rise once per looped row, so for row index counterIn they
		// equal counterIn - 2; the first looped row (index 3) gets answer id 201 and slot number
		// 1.
		int ViewFlag=1,DisplayFlag=1;
		ArrayList<String> GeneralItems = new ArrayList<String>();
		
		KoreaItems = new ArrayList<String>();
		ExtraItems = new ArrayList<String>();
		

		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		
		// The three values are bound in this order to Unit_No, QuesType and BlockCode;
		// getArguments() must not be null here.
		String chap_no = getArguments().getString("chap_no");
		String ques_type_no = getArguments().getString("ques_type_no");
		String block_type_no = getArguments().getString("block_type_no");
		
		// The file is named after MenuMainActivity, so screens reading that file see the same
		// LANG_MYAN_ENG value.
		prefs2 = getActivity().getSharedPreferences(
				MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
		
		try {
			// The database must be created before it is opened below; an IOException becomes an
			// Error, which propagates out of onCreateView uncaught.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			SQLiteDatabase db = myDbHelper.OpenMyReadableDatabase();
			// Joins each main row to its category row by QuesType; the columns below are read by
			// position, so the column order of SELECT * across both tables decides which value
			// lands in which list.
			String queryTopic = "SELECT * FROM tbl_Main,tbl_CategoryType On tbl_Main.QuesType = tbl_CategoryType.SerialNo Where tbl_Main.Unit_No = ? And tbl_Main.QuesType = ? And tbl_Main.BlockCode = ?";
			Cursor cursor = db.rawQuery(queryTopic, new String[] { String.valueOf(chap_no), String.valueOf(ques_type_no), String.valueOf(block_type_no) });

			// Rows are kept in cursor order, and with no ORDER BY that order comes straight from
			// SQLite; the layout depends on it, since rows 0 to 2 form the heading and later rows
			// fill numbered slots.
			while (cursor.moveToNext()) {			
				
				KoreaItems.add(cursor.getString(6));
				
				// An empty or "0" value takes column 8 and any other value takes column 7; the
				// same test later gives the ZawGyi typeface to the text taken from column 8.
				String LANG_MYAN_ENG_Str = prefs2.getString("LANG_MYAN_ENG", "");
				
				if(TextUtils.equals(LANG_MYAN_ENG_Str, "") || TextUtils.equals(LANG_MYAN_ENG_Str, "0")){

					Items.add(cursor.getString(8));
				}
				else{

					Items.add(cursor.getString(7));
				}
				
				// Column 9 holds the picture name, 2 the level that picks the slot, 5 the extra
				// text checked on drop, and 11 the tag that decides whether an answer starts
				// visible.
				PictureItems.add(cursor.getString(9));
				AudioItems.add(cursor.getString(14));
				LevelItems.add(cursor.getString(2));
				ExtraItems.add(cursor.getString(5));
				TagItems.add(cursor.getString(11));
				

			}

			// Cursor, database and helper are closed before any view is built, so everything after
			// this point works only from the lists.
			cursor.close();
			db.close();
			myDbHelper.close();
		} catch (SQLException sqle) {
			throw sqle;
		}
		
		// Inflated with a null parent, so layout attributes on the root element are not applied by
		// a container.
		View rootView = inflater.inflate(R.layout.exercise_drop_fragment_layout, null);
		
		Typeface ZawGyiStofont = MyAudio.ZawGyiFont;
		
		LinearLayout MylinearLayoutM = (LinearLayout)rootView.findViewById(R.id.MainlinearLayout1);
		
		// This one params object is shared by the heading views and by the description views made
		// in the loop; changing it changes all of them.
		LinearLayout.LayoutParams paramsM_T = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		paramsM_T.leftMargin = 20;
		
		
		MainTitle = new TextView(getActivity());
		// Rows 0, 1 and 2 are read unconditionally, so a query returning fewer than three rows
		// throws IndexOutOfBoundsException here or a few lines below.
		MainTitle.setText(Items.get(0));
		MainTitle.setId(2345);
		MainTitle.setLayoutParams(paramsM_T);
		MainTitle.setPadding(25, 10, 5, 20);
		MainTitle.setTextColor(getResources().getColorStateList(R.color.title_color));
		
		// Row 1 supplies the first lead-in: its Korean text, then its language text, then its
		// picture.
		TextView inputFieldKo_F = new TextView(getActivity());
		inputFieldKo_F.setText(KoreaItems.get(1));
		inputFieldKo_F.setId(2345);
		inputFieldKo_F.setLayoutParams(paramsM_T);
		
		inputFieldKo_F.setTextSize(textSize);
		inputFieldKo_F.setPadding(25, 10, 5, 20);
		inputFieldKo_F.setTextColor(getResources().getColorStateList(R.color.title_color));
		
		
		TextView inputField_F = new TextView(getActivity());
		inputField_F.setText(Items.get(1));
		inputField_F.setId(2345);
		inputField_F.setLayoutParams(paramsM_T);
		inputField_F.setPadding(25, 10, 5, 20);
		inputField_F.setTextColor(getResources().getColorStateList(R.color.title_color));
		
		String LANG_MYAN_ENG = prefs2.getString("LANG_MYAN_ENG", "");
		
		// getIdentifier returns 0 when no drawable has this name; unlike the looped rows, this
		// name is not lowercased before the lookup.
		int resID = getActivity().getApplicationContext().getResources().getIdentifier(PictureItems.get(1), "drawable", getActivity().getApplicationContext().getPackageName()); 
		
		ImageView myImage_F = new ImageView(getActivity().getApplicationContext());
		LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);		
		paramsImage.topMargin = 10;
		paramsImage.gravity = Gravity.CENTER;
		myImage_F.setLayoutParams(paramsImage);
		myImage_F.setImageResource(resID);
		
		// Row 2 supplies the second lead-in, which has no picture.
		TextView inputFieldKo_L = new TextView(getActivity());
		inputFieldKo_L.setText(KoreaItems.get(2));
		inputFieldKo_L.setId(2345);
		inputFieldKo_L.setLayoutParams(paramsM_T);
		inputFieldKo_L.setTextSize(textSize);
		inputFieldKo_L.setPadding(25, 10, 5, 20);
		inputFieldKo_L.setTextColor(getResources().getColorStateList(R.color.title_color));
		
		TextView inputField_L = new TextView(getActivity());
		inputField_L.setText(Items.get(2));
		inputField_L.setId(2345);
		inputField_L.setLayoutParams(paramsM_T);
		inputField_L.setPadding(25, 10, 5, 20);
		inputField_L.setTextColor(getResources().getColorStateList(R.color.title_color));
		
		// Only the texts taken from Items get the ZawGyi typeface; the Korean lines keep the
		// default face, and sizes are set in both branches.
		if(TextUtils.equals(LANG_MYAN_ENG, "") || TextUtils.equals(LANG_MYAN_ENG, "0") ){
			inputField_F.setTypeface(ZawGyiStofont);
			inputField_F.setTextSize(textSize);
			
			inputField_L.setTypeface(ZawGyiStofont);
			inputField_L.setTextSize(textSize);
			
			MainTitle.setTypeface(ZawGyiStofont);
			MainTitle.setTextSize(titleTextSize);
		}
		else{
			inputField_F.setTextSize(textSize);
			MainTitle.setTextSize(titleTextSize);
			inputField_L.setTextSize(textSize);
			
		}
		
		MylinearLayoutM.addView(MainTitle);	
		MylinearLayoutM.addView(inputFieldKo_F);	
		MylinearLayoutM.addView(inputField_F);	
		// The picture is added only when its name is not equal to the empty string; a null name
		// also passes this test.
		if(!TextUtils.equals(PictureItems.get(1), "")){
			MylinearLayoutM.addView(myImage_F);	
		}			
		MylinearLayoutM.addView(inputFieldKo_L);	
		MylinearLayoutM.addView(inputField_L);
			
		// Every row from index 3 on goes into a drop slot (levels "1" to "8"), becomes a
		// description (level "") or becomes a listening item ("11" to "55"); with any other level
		// its views are built but none is attached.
		for (int counterIn = 3; counterIn < Items.size(); counterIn++) {

			
			LinearLayout myHLInearLayout = new LinearLayout(getActivity());
			myHLInearLayout.setId(1001);
			myHLInearLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams paramsH = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			paramsH.setMargins(10, 10, 10, 10);
			paramsH.gravity = Gravity.CENTER_HORIZONTAL;
			myHLInearLayout.setLayoutParams(paramsH);
			myHLInearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			
							
			LinearLayout.LayoutParams paramsM_C = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			
			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setId(1001);
			FirstLInearLayout.setOrientation(LinearLayout.VERTICAL);
			android.widget.LinearLayout.LayoutParams second_params = new LinearLayout.LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			second_params.gravity = Gravity.CENTER_HORIZONTAL;
			FirstLInearLayout.setLayoutParams(second_params);
			FirstLInearLayout.setTag(KoreaItems.get(counterIn));
			
			LinearLayout LinCon = new LinearLayout(getActivity());
			LinCon.setOrientation(LinearLayout.VERTICAL);
			android.widget.LinearLayout.LayoutParams lin_params = new LinearLayout.LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			lin_params.gravity = Gravity.CENTER;
			LinCon.setLayoutParams(lin_params);
			
								
			firstValue = new TextView(getActivity());
			// The Korean text is parsed as HTML, so br tags become line breaks; the drop check
			// turns them back before comparing.
			firstValue.setText(Html.fromHtml(KoreaItems.get(counterIn)),TextView.BufferType.SPANNABLE);
			// Id and tag are both 200+ViewFlag, the number by which the show button and the drop
			// check for slot N look this view up.
			firstValue.setId(200+ViewFlag);
			
			paramsM_C.gravity = Gravity.CENTER_HORIZONTAL;
			firstValue.setLayoutParams(paramsM_C);
			firstValue.setTextSize(textSize);
			firstValue.setPadding(20, 0, 10, 0);					
			firstValue.setTag(200+ViewFlag);
			
			
			secondValue = new TextView(getActivity());
			secondValue.setText(Items.get(counterIn));
			secondValue.setId(234235);
			LinearLayout.LayoutParams secondparamsM_C = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			secondparamsM_C.gravity = Gravity.CENTER;
			secondValue.setLayoutParams(secondparamsM_C);
			secondValue.setGravity(Gravity.CENTER_HORIZONTAL);
			secondValue.setTag(1);
			
			
			LANG_MYAN_ENG = prefs2.getString("LANG_MYAN_ENG", "");
			
			if(TextUtils.equals(LANG_MYAN_ENG, "") || TextUtils.equals(LANG_MYAN_ENG, "0") ){

				secondValue.setTypeface(ZawGyiStofont);
				secondValue.setTextSize(textSize);
			}
			else{

				secondValue.setTextSize(textSize);
			}
			
			
			try{
			
				// The name is lowercased for the lookup because drawable resource names are lower
				// case, while the tag set below keeps the database spelling that
				// PictureItems.indexOf must match; a null name becomes "" and finds no resource.
				int resID_Multi = getActivity().getApplicationContext().getResources().getIdentifier(PictureItems.get(counterIn) == null ? "" : PictureItems.get(counterIn).toLowerCase(), "drawable", getActivity().getApplicationContext().getPackageName()); 
				
				myImage = new ImageView(getActivity().getApplicationContext());
				LinearLayout.LayoutParams paramsImage_Multi = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);		
				paramsImage_Multi.topMargin = 10;
				paramsImage_Multi.gravity = Gravity.CENTER_HORIZONTAL;
				myImage.setLayoutParams(paramsImage_Multi);
				myImage.setPadding(0, 5, 0, 5);
				
				// Narrow screens get 170 wide by 140 high, others 210 by 210, all in raw pixels.
				if(DevicewidthPixels<799){
					myImage.getLayoutParams().height =140;
					myImage.getLayoutParams().width =170;
					
				}
				else{
					myImage.getLayoutParams().height =210;
					myImage.getLayoutParams().width =210;
					
				}
				
				myImage.setImageResource(resID_Multi);
				myImage.setTag(PictureItems.get(counterIn));
			}catch(Exception ex){}

			
			// A show button is built for every row but attached only to listening items whose tag
			// is not "Example"; its tag matches this row's firstValue id.
			ImageView imageAnswer = new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);		
			par.topMargin = 10;
			par.gravity = Gravity.CENTER;
			imageAnswer.setLayoutParams(par);
			imageAnswer.setImageResource(R.drawable.show_buttom_pressed);
			imageAnswer.setTag(200+ViewFlag);
			imageAnswer.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// the tag holds the id of the hidden answer text
					int AnswersResID = getResources().getIdentifier(
							v.getTag().toString(), "id",
							getActivity().getPackageName());
					// The lookup searches the whole activity, so the answer text must already be
					// attached; the button then hides itself but keeps its space, since INVISIBLE
					// is used rather than GONE.
					TextView tv = (TextView) getActivity().findViewById(AnswersResID);
					tv.setVisibility(View.VISIBLE);
					v.setVisibility(View.INVISIBLE);

				}
			});
			
			
			LinearLayout.LayoutParams Layoutpar = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			
			// Right margin of the picture column: 20 pixels on narrow screens, 120 otherwise; a
			// new object per row, set on that row's picture slot.
			if(DevicewidthPixels<799)
				Layoutpar.rightMargin = 20;
			else
				Layoutpar.rightMargin = 120;
			
			
			// Level "1" to "8" picks slot N: the picture goes to Pic_N with a long-press drag
			// start, the Korean text goes to Text_N, which accepts drops, and Status_N starts
			// blank. The drop check for Text_N reads view id 200+N, so it sees this text only when
			// the level-N row is the N-th looped row; for example a level "1" row at index 3 has
			// id 201.
			if(TextUtils.equals(LevelItems.get(counterIn), "1")){
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(R.id.Text_1);
					LinearLayout PicParent = (LinearLayout)rootView.findViewById(R.id.Pic_1);
					PicParent.setLayoutParams(Layoutpar);
					
					myImage.setOnLongClickListener(new MyClickListener());
					TextParent.setOnDragListener(new MyDragListener());
					PicParent.addView(myImage);
				    TextParent.setBackgroundResource(R.drawable.exercise_back_drop);
					TextParent.addView(firstValue);
					
					ImageView Status = (ImageView) rootView.findViewById(R.id.Status_1);
					Status.setImageResource(R.drawable.right_wrong_blank);
					
			}
			else if(TextUtils.equals(LevelItems.get(counterIn), "2")){
				
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(R.id.Text_2);
					LinearLayout PicParent = (LinearLayout)rootView.findViewById(R.id.Pic_2);
					PicParent.setLayoutParams(Layoutpar);
					
					myImage.setOnLongClickListener(new MyClickListener());
					TextParent.setOnDragListener(new MyDragListener());
					PicParent.addView(myImage);
				    TextParent.setBackgroundResource(R.drawable.exercise_back_drop);
					TextParent.addView(firstValue);
				    
				    ImageView Status = (ImageView) rootView.findViewById(R.id.Status_2);
					Status.setImageResource(R.drawable.right_wrong_blank);
			}
			else if(TextUtils.equals(LevelItems.get(counterIn), "3")){
				
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(R.id.Text_3);
					LinearLayout PicParent = (LinearLayout)rootView.findViewById(R.id.Pic_3);
					PicParent.setLayoutParams(Layoutpar);
					
					myImage.setOnLongClickListener(new MyClickListener());
					TextParent.setOnDragListener(new MyDragListener());
					PicParent.addView(myImage);
					TextParent.setBackgroundResource(R.drawable.exercise_back_drop);
					TextParent.addView(firstValue);
				    
				    ImageView Status = (ImageView) rootView.findViewById(R.id.Status_3);
					Status.setImageResource(R.drawable.right_wrong_blank);
			}
			else if(TextUtils.equals(LevelItems.get(counterIn), "4")){
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(R.id.Text_4);
					LinearLayout PicParent = (LinearLayout)rootView.findViewById(R.id.Pic_4);
					PicParent.setLayoutParams(Layoutpar);
					
					myImage.setOnLongClickListener(new MyClickListener());
					TextParent.setOnDragListener(new MyDragListener());
					PicParent.addView(myImage);
					TextParent.setBackgroundResource(R.drawable.exercise_back_drop);
					TextParent.addView(firstValue);
				    
				    ImageView Status = (ImageView) rootView.findViewById(R.id.Status_4);
					Status.setImageResource(R.drawable.right_wrong_blank);
			}
			else if(TextUtils.equals(LevelItems.get(counterIn), "5")){
				
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(R.id.Text_5);
					LinearLayout PicParent = (LinearLayout)rootView.findViewById(R.id.Pic_5);
					PicParent.setLayoutParams(Layoutpar);
					
					myImage.setOnLongClickListener(new MyClickListener());
					TextParent.setOnDragListener(new MyDragListener());
					PicParent.addView(myImage);
					TextParent.setBackgroundResource(R.drawable.exercise_back_drop);
					TextParent.addView(firstValue);
				    
				    ImageView Status = (ImageView) rootView.findViewById(R.id.Status_5);
					Status.setImageResource(R.drawable.right_wrong_blank);
			}
			else if(TextUtils.equals(LevelItems.get(counterIn), "6")){
				
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(R.id.Text_6);
					LinearLayout PicParent = (LinearLayout)rootView.findViewById(R.id.Pic_6);
					PicParent.setLayoutParams(Layoutpar);
					
					myImage.setOnLongClickListener(new MyClickListener());
					TextParent.setOnDragListener(new MyDragListener());
					PicParent.addView(myImage);
				    TextParent.setBackgroundResource(R.drawable.exercise_back_drop);
					TextParent.addView(firstValue);
				    
				    ImageView Status = (ImageView) rootView.findViewById(R.id.Status_6);
					Status.setImageResource(R.drawable.right_wrong_blank);
					
			}
			else if(TextUtils.equals(LevelItems.get(counterIn), "7")){
				
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(R.id.Text_7);
					LinearLayout PicParent = (LinearLayout)rootView.findViewById(R.id.Pic_7);
					PicParent.setLayoutParams(Layoutpar);
					
					myImage.setOnLongClickListener(new MyClickListener());
					TextParent.setOnDragListener(new MyDragListener());
					PicParent.addView(myImage);
					TextParent.setBackgroundResource(R.drawable.exercise_back_drop);
					TextParent.addView(firstValue);
				    
				    ImageView Status = (ImageView) rootView.findViewById(R.id.Status_7);
					Status.setImageResource(R.drawable.right_wrong_blank);
			}
			else if(TextUtils.equals(LevelItems.get(counterIn), "8")){
				
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(R.id.Text_8);
					LinearLayout PicParent = (LinearLayout)rootView.findViewById(R.id.Pic_8);
					PicParent.setLayoutParams(Layoutpar);
					
					myImage.setOnLongClickListener(new MyClickListener());
					TextParent.setOnDragListener(new MyDragListener());
					PicParent.addView(myImage);
					TextParent.setBackgroundResource(R.drawable.exercise_back_drop);
					TextParent.addView(firstValue);
				    
				    ImageView Status = (ImageView) rootView.findViewById(R.id.Status_8);
					Status.setImageResource(R.drawable.right_wrong_blank);
			}

			
			// A description row goes into the slot named Text_ plus DisplayFlag, found by name at
			// runtime; a missing slot or any other failure is printed and the loop goes on.
			if(TextUtils.equals(LevelItems.get(counterIn), "")){
				
				try{

					TextView inputField_DES = new TextView(getActivity());
					inputField_DES.setText(KoreaItems.get(counterIn));
					inputField_DES.setId(2345);
					inputField_DES.setLayoutParams(paramsM_T);
					
					inputField_DES.setTextSize(textSize);
					inputField_DES.setPadding(25, 10, 5, 20);
					inputField_DES.setTextColor(getResources().getColorStateList(R.color.title_color));
					
					
					TextView inputField = new TextView(getActivity());
					inputField.setText(Items.get(counterIn));
					inputField.setId(2345);
					inputField.setLayoutParams(paramsM_T);
					inputField.setPadding(25, 10, 5, 20);
					inputField.setTextColor(getResources().getColorStateList(R.color.title_color));
					
					LinearLayout myHLInearLayout_1 = new LinearLayout(getActivity());
					myHLInearLayout_1.setOrientation(LinearLayout.VERTICAL);
					android.widget.LinearLayout.LayoutParams lin_params_1 = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					lin_params_1.gravity = Gravity.CENTER;
					myHLInearLayout_1.setLayoutParams(lin_params_1);
					
					myHLInearLayout_1.addView(inputField_DES);
					// Same language rule as the heading: the text from Items gets ZawGyi only for
					// an empty or "0" preference.
					if(TextUtils.equals(LANG_MYAN_ENG, "") || TextUtils.equals(LANG_MYAN_ENG, "0") ){
						inputField.setTypeface(ZawGyiStofont);
						inputField.setTextSize(textSize);
						
					}else{
						
						inputField.setTextSize(textSize);	
					}
					myHLInearLayout_1.addView(inputField);
					
					// For the looped row at index 5, DisplayFlag is 3, so this resolves the id
					// named Text_3.
					int AnswersResID_DES = getResources().getIdentifier("Text_"+String.valueOf(DisplayFlag), "id",getActivity().getPackageName());
					LinearLayout TextParent = (LinearLayout)rootView.findViewById(AnswersResID_DES);
					TextParent.addView(myHLInearLayout_1);
				
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			else if((TextUtils.equals(LevelItems.get(counterIn), "")) || (TextUtils.equals(LevelItems.get(counterIn), "11")) || (TextUtils.equals(LevelItems.get(counterIn), "22")) || (TextUtils.equals(LevelItems.get(counterIn), "33"))|| (TextUtils.equals(LevelItems.get(counterIn), "44")) || (TextUtils.equals(LevelItems.get(counterIn), "55"))){
				try{
				
						int AnswersResID = getResources().getIdentifier("MylinearLayout_"+String.valueOf(DisplayFlag), "id",getActivity().getPackageName());
						LinearLayout parentLin_BG = (LinearLayout)rootView.findViewById(AnswersResID);
						// Clears whatever the inflated layout had in this container before the
						// exercise views are added.
						parentLin_BG.removeAllViews();
						LinearLayout.LayoutParams paramsw = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
						paramsw.gravity = Gravity.CENTER;
						parentLin_BG.setGravity(Gravity.CENTER);
						
						 TextView inputField = new TextView(getActivity());
						 // The extra text is parsed as HTML for display; the drop check searches
						 // the unparsed string in ExtraItems instead.
						 inputField.setText(Html.fromHtml(ExtraItems.get(counterIn)),TextView.BufferType.SPANNABLE);
						 inputField.setTextSize(textSize);
						 inputField.setGravity(Gravity.CENTER_HORIZONTAL);
						 inputField.setPadding(5, 0, 15, 15);
						 LinCon.addView(inputField);
						
						 // A row tagged "Example" shows its answer at once with no button; any
						 // other tag hides it behind imageAnswer.
						 if (TextUtils.equals(TagItems.get(counterIn), "Example")) {
							
								firstValue.setVisibility(View.VISIBLE);
								LinCon.addView(firstValue);
								parentLin_BG.setLayoutParams(paramsw);
								parentLin_BG.addView(LinCon);
								parentLin_BG.setBackgroundResource(R.drawable.listening_background);
						  }
						  else{
							   // the answer stays hidden until the show button is tapped
							   firstValue.setVisibility(View.INVISIBLE);
							   LinCon.addView(firstValue);
							   LinCon.addView(imageAnswer);
							   parentLin_BG.setLayoutParams(paramsw);
							   parentLin_BG.addView(LinCon);
							   parentLin_BG.setBackgroundResource(R.drawable.listening_background);
							   
						 }
					
						
				  }catch(Exception ex){
					ex.printStackTrace();
				  }
			}
			
			// Both counters advance for every row, even rows whose level attaches nothing, so ids
			// and slot names stay tied to the row index.
			DisplayFlag=DisplayFlag+1;
			ViewFlag=ViewFlag+1;
		}
				
		return rootView;
	}
	
	/**
	 * Starts a drag of the long-pressed picture. Its tag, the picture name, serves as both the
	 * clip label and the clip text, and the cast needs that tag to be a CharSequence. The view
	 * itself goes in as local state, which the drop handler reads, and returning true consumes the
	 * long press.
	 */
	private final class MyClickListener implements View.OnLongClickListener {

	    @Override
	    public boolean onLongClick(View v) {
	      ClipData.Item item = new ClipData.Item((CharSequence)v.getTag());
	      String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };
	      ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);
	      View.DragShadowBuilder dragshadow = new View.DragShadowBuilder(v);
	      v.startDrag(data, dragshadow, v, 0);
	      return true;
	    }
	  }

	  /**
	   * Handles drag events on the text slots Text_1 to Text_8. onDrag returns true for every
	   * action, including ACTION_DRAG_STARTED, which Android requires for a view to keep receiving
	   * the drag up to the drop; only ACTION_DROP does any work.
	   */
	  class MyDragListener implements View.OnDragListener {

	    Drawable normalShape = getResources().getDrawable(
	        R.drawable.circle_btn_blank);
	    Drawable targetShape = getResources().getDrawable(
	        R.drawable.circle_btn_blank);

	    @Override
	    public boolean onDrag(View v, DragEvent event) {
	      switch (event.getAction()) {
	      
	      case DragEvent.ACTION_DROP:
	        // the dragged picture's tag finds its answer, which is compared with the text in the target slot
	        View view = (View) event.getLocalState();
	        
	        // The target is identified by comparing it with each slot found in the activity; a
	        // drop on a view that matches none of them changes nothing.
	        if (v == getActivity().findViewById(R.id.Text_1)){
	        	
	        	LinearLayout TextParent = (LinearLayout)getActivity().findViewById(R.id.Text_1);
	        	ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_1);
	        	
	        	// indexOf takes the first row whose picture name equals the tag, so two rows with
	        	// the same picture both use the first row's extra text.
	        	int AnswerPos = PictureItems.indexOf(view.getTag().toString());
				String ActualAnswer = ExtraItems.get(AnswerPos);
				
				int AnswersResID = getResources().getIdentifier("201", "id",
						getActivity().getPackageName());
				TextView tv = (TextView) getActivity().findViewById(AnswersResID);
				
				// Html.fromHtml turned br tags into newlines; they are written back as "<br />" so
				// that multi-line answers can match raw text written that way. The test is a
				// substring match: slot text "A\nB" becomes "A<br />B" and counts as right if the
				// extra text contains it, and an empty slot text matches any picture.
				String NewStr=tv.getText().toString().replace("\n", "<br />");
				if(ActualAnswer.contains(NewStr)){
					Status.setImageResource(R.drawable.right);
					// PlayRightWrong gets 1 for a match and 0 otherwise. Only the status icon
					// changes; the picture is not moved into the slot, so it can be dragged again.
					MyAudio.PlayRightWrong(v.getContext(), 1);
				}
				else{
					Status.setImageResource(R.drawable.wrong);
					MyAudio.PlayRightWrong(v.getContext(), 0);
				}
	        }
	        else if (v == getActivity().findViewById(R.id.Text_2)){
	        	LinearLayout TextParent = (LinearLayout)getActivity().findViewById(R.id.Text_2);
	        	ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_2);
	        	int AnswerPos = PictureItems.indexOf(view.getTag().toString());
				String ActualAnswer = ExtraItems.get(AnswerPos);
				
				int AnswersResID = getResources().getIdentifier("202", "id",
						getActivity().getPackageName());
				TextView tv = (TextView) getActivity().findViewById(AnswersResID );
				
				String NewStr=tv.getText().toString().replace("\n", "<br />");
				
				if(ActualAnswer.contains(NewStr)){
					Status.setImageResource(R.drawable.right);
					MyAudio.PlayRightWrong(v.getContext(), 1);
				}
				else{
					
					Status.setImageResource(R.drawable.wrong);
					MyAudio.PlayRightWrong(v.getContext(), 0);
				}
	        }
	        else if (v == getActivity().findViewById(R.id.Text_3)){
	        	LinearLayout TextParent = (LinearLayout)getActivity().findViewById(R.id.Text_3);
	        	ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_3);
	        	
	        	int AnswerPos = PictureItems.indexOf(view.getTag().toString());
				String ActualAnswer = ExtraItems.get(AnswerPos);
				
				int AnswersResID = getResources().getIdentifier("203", "id",
						getActivity().getPackageName());
				TextView tv = (TextView) getActivity().findViewById(AnswersResID);
				
				String NewStr=tv.getText().toString().replace("\n", "<br />");
				
				if(ActualAnswer.contains(NewStr)){
					Status.setImageResource(R.drawable.right);
					MyAudio.PlayRightWrong(v.getContext(), 1);
				}
				else{
					Status.setImageResource(R.drawable.wrong);
					MyAudio.PlayRightWrong(v.getContext(), 0);
				}	
	        }
	        else if (v == getActivity().findViewById(R.id.Text_4)){
	        	LinearLayout TextParent = (LinearLayout)getActivity().findViewById(R.id.Text_4);
	        	ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_4);
	        	
	        	int AnswerPos = PictureItems.indexOf(view.getTag().toString());
				String ActualAnswer = ExtraItems.get(AnswerPos);
				
				int AnswersResID = getResources().getIdentifier("204", "id",
						getActivity().getPackageName());
				TextView tv = (TextView) getActivity().findViewById(AnswersResID);
				
				String NewStr=tv.getText().toString().replace("\n", "<br />");
				
				if(ActualAnswer.contains(NewStr)){
					Status.setImageResource(R.drawable.right);
					MyAudio.PlayRightWrong(v.getContext(), 1);
				}
				else{
					Status.setImageResource(R.drawable.wrong);
					MyAudio.PlayRightWrong(v.getContext(), 0);
				}	
	        }
	        else if (v == getActivity().findViewById(R.id.Text_5)){
	        	LinearLayout TextParent = (LinearLayout)getActivity().findViewById(R.id.Text_5);
	        	ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_5);
	        	
	        	int AnswerPos = PictureItems.indexOf(view.getTag().toString());
				String ActualAnswer = ExtraItems.get(AnswerPos);
				
				int AnswersResID = getResources().getIdentifier("205", "id",
						getActivity().getPackageName());
				TextView tv = (TextView) getActivity().findViewById(AnswersResID);
				
				String NewStr=tv.getText().toString().replace("\n", "<br />");
				
				if(ActualAnswer.contains(NewStr)){
					Status.setImageResource(R.drawable.right);
					MyAudio.PlayRightWrong(v.getContext(), 1);
				}
				else{
					Status.setImageResource(R.drawable.wrong);
					MyAudio.PlayRightWrong(v.getContext(), 0);
				}	
	        }
	        else if (v == getActivity().findViewById(R.id.Text_6)){
	        	LinearLayout TextParent = (LinearLayout)getActivity().findViewById(R.id.Text_6);
	        	ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_6);
	        	int AnswerPos = PictureItems.indexOf(view.getTag().toString());
				String ActualAnswer = ExtraItems.get(AnswerPos);
				
				int AnswersResID = getResources().getIdentifier("206", "id",
						getActivity().getPackageName());
				TextView tv = (TextView) getActivity().findViewById(AnswersResID);
				
				String NewStr=tv.getText().toString().replace("\n", "<br />");
				
				if(ActualAnswer.contains(NewStr)){
					Status.setImageResource(R.drawable.right);
					MyAudio.PlayRightWrong(v.getContext(), 1);
				}
				else{
					Status.setImageResource(R.drawable.wrong);
					MyAudio.PlayRightWrong(v.getContext(), 0);
				}	
	        }
	        else if (v == getActivity().findViewById(R.id.Text_7)){
	        	LinearLayout TextParent = (LinearLayout)getActivity().findViewById(R.id.Text_7);
	        	ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_7);
	        	int AnswerPos = PictureItems.indexOf(view.getTag().toString());
				String ActualAnswer = ExtraItems.get(AnswerPos);
				
				int AnswersResID = getResources().getIdentifier("207", "id",
						getActivity().getPackageName());
				TextView tv = (TextView) getActivity().findViewById(AnswersResID);
				
				String NewStr=tv.getText().toString().replace("\n", "<br />");
				
				if(ActualAnswer.contains(NewStr)){
					Status.setImageResource(R.drawable.right);
					MyAudio.PlayRightWrong(v.getContext(), 1);
				}
				else{
					Status.setImageResource(R.drawable.wrong);
					MyAudio.PlayRightWrong(v.getContext(), 0);
				}	
	        }
	        else if (v == getActivity().findViewById(R.id.Text_8)){
	        	LinearLayout TextParent = (LinearLayout)getActivity().findViewById(R.id.Text_8);
	        	ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_8);
	        	int AnswerPos = PictureItems.indexOf(view.getTag().toString());
				String ActualAnswer = ExtraItems.get(AnswerPos);
				
				int AnswersResID = getResources().getIdentifier("208", "id",
						getActivity().getPackageName());
				TextView tv = (TextView) getActivity().findViewById(AnswersResID);
				
				String NewStr=tv.getText().toString().replace("\n", "<br />");
				
				if(ActualAnswer.contains(NewStr)){
					Status.setImageResource(R.drawable.right);
					MyAudio.PlayRightWrong(v.getContext(), 1);
				}
				else{
					Status.setImageResource(R.drawable.wrong);
					MyAudio.PlayRightWrong(v.getContext(), 0);
				}	
	        }
	        
	        // Any other drag action falls through to the shared return true.
	        break;
	      default:
	        break;
	      }
	      return true;
	    }
	  }
	

}
