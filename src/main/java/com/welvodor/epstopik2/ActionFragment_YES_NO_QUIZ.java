/*
 * Builds one yes/no quiz screen. It reads the rows for a chapter, question type and block from the
 * bundled SQLite database into parallel lists, inflates a fixed layout with numbered slots, and
 * fills the slots whose name suffix equals each row's index. Row 0 supplies the heading, and each
 * later row becomes a text block, a score label, a picture or a numbered question, according to
 * its type column. Yes and No image buttons get a tag holding the expected answer and a click
 * listener that hides that row's buttons, marks the row right or wrong, plays a sound and adds to
 * the static totalMark. The score TextView with id 2000000 is looked up again on every click and
 * is reset to 0 at the end of each view build.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Expects arguments holding the strings chap_no, ques_type_no and block_type_no. If getArguments()
 * returns null, onCreateView throws a NullPointerException before any view is built.
 */
public class ActionFragment_YES_NO_QUIZ extends Fragment {
	private TextView QuestionTitle_1,QuestionTitle_2,QuestionTitle_3,AnswerTextView_1,QuestionTag,LanguageDes,MainTitle;
	private ImageView LanguageImage,myImage;
	private LinearLayout QuestionTagLInearLayout,LanguageHelpLInearLayout,myLInearLayout;
	String BeginStr = "<![CDATA[";
	private TextView firstValue ,secondValue;
	private Button valueB;
	/**
	 * Preferences stored under MenuMainActivity's simple name. They are reassigned on every view
	 * build and read for LANG_MYAN_ENG, where an empty or "0" value selects the Burmese column and
	 * the ZawGyi typeface.
	 */
	static SharedPreferences prefs2;
	
	/**
	 * Reassigned inside the Yes click listener on every click. Each field holds the clicked view
	 * only when its id matches that field's numbered id, and null otherwise, so together they
	 * record one comparison rather than keeping lasting references.
	 */
	ImageView my_btn_Yes_1 =null;ImageView my_btn_Yes_2 =null;ImageView my_btn_Yes_3 =null;ImageView my_btn_Yes_4 =null;ImageView my_btn_Yes_5 =null;
	ImageView my_btn_Yes_6 =null;ImageView my_btn_Yes_7 =null;ImageView my_btn_Yes_8 =null;ImageView my_btn_Yes_9 =null;ImageView my_btn_Yes_10 =null;
	ImageView my_btn_Yes_11 =null;ImageView my_btn_Yes_12 =null;ImageView my_btn_Yes_13 =null;
	
	/**
	 * Same role as the Yes fields, filled in by the No click listener.
	 */
	ImageView my_btn_No_1 =null;ImageView my_btn_No_2 =null;ImageView my_btn_No_3 =null;ImageView my_btn_No_4 =null;ImageView my_btn_No_5 =null;
	ImageView my_btn_No_6 =null;ImageView my_btn_No_7 =null;ImageView my_btn_No_8 =null;ImageView my_btn_No_9 =null;ImageView my_btn_No_10 =null;
	ImageView my_btn_No_11 =null;ImageView my_btn_No_12 =null;ImageView my_btn_No_13 =null;
	private TextViewEx firstValueEx;
	static String stringValue ="";
	/**
	 * totalMark is the running score for the current screen. Being static, one counter is shared
	 * by every listener and every instance of this fragment, and onCreateView sets it back to 0
	 * after wiring the rows.
	 */
	static int totalMark = 0,unit_section_resID =0 ;
	
	 /**
	  * Opened for the row query and closed again before any view is built.
	  */
	 SQLiteDatabase db;
	 /**
	  * Does all the work in one pass: query, copy the cursor into lists, close the database,
	  * inflate the layout, fill the heading and every numbered slot, wire the answer buttons, then
	  * reset the score display. The returned view is the inflated layout. The listeners reach back
	  * into it through container and the activity at click time, not through references kept here.
	  */
	 @Override  
	    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	        Bundle savedInstanceState) {
		 
		 // Parallel lists: index k in each list comes from the same cursor row, so query row k
		 // drives layout slot k. MultiLanguage holds the translation in the chosen language.
		 // MultiLanguage_2 is shown in the number circle and is tested for emptiness before the
		 // buttons are wired.
		 ArrayList<String> vocab_list_MultiLanguage = new ArrayList<String>();
		 ArrayList<String> vocab_list_MultiLanguage_2 = new ArrayList<String>();
		 ArrayList<String> vocab_list_MultiLanguage_3 = new ArrayList<String>();
		 
		 // Kor holds the statement, which is both displayed and compared with "YES" and "NO" as
		 // the answer key. kind marks Example rows, PCT names a drawable, and PCT_2 picks the row
		 // type.
		 ArrayList<String> vocab_list_English = new ArrayList<String>();
		 ArrayList<String> vocab_list_Kor = new ArrayList<String>();
		 ArrayList<String> vocab_kind = new ArrayList<String>();
		 ArrayList<String> vocab_list_PCT = new ArrayList<String>();
		 ArrayList<String> vocab_list_PCT_2 = new ArrayList<String>();
		 
		 MyUtilities myutil = new MyUtilities();
			// Title text is two sizes larger than content text: a stored TextSize of "16" gives 18
			// for titles and 16 for content. A preference that is not a decimal integer makes
			// parseInt throw NumberFormatException here.
			int textSize_Title = Integer.parseInt(myutil.getPreferenceValue(getActivity(), "TextSize")) + 2;
			int textSize_Content = Integer.parseInt(myutil.getPreferenceValue(getActivity(), "TextSize"));
			
			prefs2 = getActivity().getSharedPreferences(MenuMainActivity.class.getSimpleName(),  Context.MODE_PRIVATE);
		 
		DataBaseHelper my_db_helper = new DataBaseHelper(getActivity());
		
 		// A missing key gives null here. String.valueOf then turns it into the text "null" for the
 		// query binding, so the query is not run with SQL NULL.
 		String chap_no = getArguments().getString("chap_no");
 		String ques_type_no = getArguments().getString("ques_type_no");
 		String block_type_no = getArguments().getString("block_type_no");
 
 		
 		// createDataBase must run before the database is opened. An IOException from it is
 		// rethrown as an Error, which ends the build rather than continuing with no data.
 		try {
 			my_db_helper.createDataBase();
 		} catch (IOException ioe) {
 			throw new Error("Unable to create database");
 		}

 		try {
 			db = my_db_helper.OpenMyReadableDatabase();
 			
 			// The positional cursor indexes below depend on SELECT * returning tbl_Main's columns
 			// first and tbl_CategoryType's after them. Adding or reordering columns in either
 			// table shifts every index read in the loop.
 			String sqlStr = "SELECT * FROM tbl_Main,tbl_CategoryType" + " On tbl_Main.QuesType = tbl_CategoryType.SerialNo "
 					+ "Where tbl_Main.Unit_No = ? And tbl_Main.QuesType = ? And tbl_Main.BlockCode = ?";
 			
 			Cursor cursor = db.rawQuery(sqlStr, new String[] { String.valueOf(chap_no), String.valueOf(ques_type_no), String.valueOf(block_type_no) });
 			// Each row adds one entry to every list. Column 6 is the statement, 11 the kind, 13
 			// and 2 the extra language columns, 9 the picture name and 5 the row type.
 			while (cursor.moveToNext()){
 				
 				vocab_list_Kor.add(cursor.getString(6));
 				
 				// The language choice is read once per row, but it is the same for every row. The
 				// default empty string counts as Burmese, so column 8 is used unless the
 				// preference holds something other than "0", which switches to column 7.
 				String language = prefs2.getString("LANG_MYAN_ENG", "");
 				if (TextUtils.equals(language, "") || TextUtils.equals(language, "0")) { // Burmese
 					vocab_list_MultiLanguage.add(cursor.getString(8));
 					
 				} else {
 					vocab_list_MultiLanguage.add(cursor.getString(7));
 					
 				}
 				
 				vocab_kind.add(cursor.getString(11));
 				
 				vocab_list_MultiLanguage_3.add(cursor.getString(13));
 				vocab_list_MultiLanguage_2.add(cursor.getString(2));
 				
 				vocab_list_PCT.add(cursor.getString(9));
 				vocab_list_PCT_2.add(cursor.getString(5));
 			}
 			// Cursor, database and helper are all closed before any view work, so everything after
 			// this point reads only the lists.
 			cursor.close();
 			db.close();
 			my_db_helper.close();
 		
 		} catch (SQLException sqle) {
 			throw sqle;
 		}
 		
 		
 		
		  // Inflate the layout for this fragment 
		  View layout = inflater.inflate(R.layout.action_fragment_tf_b, null);  
		  // The ZawGyi typeface held by MyAudio is applied to Burmese titles, and to firstValue
		  // whatever the language setting.
		  Typeface myanmar_typefae = MyAudio.ZawGyiFont;
		  LinearLayout.LayoutParams layoutParams_DES = new LinearLayout.LayoutParams(
  	    			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		  
		  
		  // myList hosts the heading. The inflated layout, built with a null root and attached by
		  // the fragment framework after return, also holds the numbered slots that the row loop
		  // fills by resource name.
		  LinearLayout myList = (LinearLayout) layout.findViewById(R.id.MainlinearLayout1); 
		  
		  // Runs once, for row 0, which supplies the heading rather than a question. It also reads
		  // index 1 from two lists, so the query must return at least two rows or get throws
		  // IndexOutOfBoundsException.
		  for(int i=0;i<1;i++ ){
		  	 			layoutParams_DES.leftMargin = 20;
		 				MainTitle = new TextView(getActivity());
		 				TextView QuestionTitle_2 = new TextView(getActivity());
		 				TextView QuestionTitle_3 = new TextView(getActivity());
		 	    		MainTitle.setText(vocab_list_MultiLanguage.get(i));
		 	    		MainTitle.setId(2345);
		 	    		MainTitle.setLayoutParams(layoutParams_DES);
		 	    		MainTitle.setPadding(25, 10, 5, 20);
		 	    		MainTitle.setTextColor(getResources().getColorStateList(R.color.title_color));
		 	    		
		 	    		QuestionTitle_2.setText(vocab_list_Kor.get(i+1));
		 	    		QuestionTitle_2.setId(2345);
		 	    		QuestionTitle_2.setLayoutParams(layoutParams_DES);		 	    		 	    		
		 	    		QuestionTitle_2.setTextSize(Integer.parseInt(getResources().getString(R.string.KoreanFontSize)));
		 	    		QuestionTitle_2.setPadding(25, 10, 5, 20);
		 	    		QuestionTitle_2.setTextColor(getResources().getColorStateList(R.color.title_color));
		 	    		
		 	    		QuestionTitle_3.setText(vocab_list_MultiLanguage.get(i+1));
		 	    		QuestionTitle_3.setLayoutParams(layoutParams_DES);
		 	    		QuestionTitle_3.setPadding(25, 10, 5, 20);
		 	    		QuestionTitle_3.setTextColor(getResources().getColorStateList(R.color.title_color));
 	    		
 					String language = prefs2.getString("LANG_MYAN_ENG", "");
 					
 					
 				// In the Burmese case the ZawGyi face is added to the heading. Both branches apply
 				// the same sizes, so only the typeface differs.
 				if(TextUtils.equals(language, "") || TextUtils.equals(language, "0")){ // Burmese
 					 	QuestionTitle_3.setTypeface(myanmar_typefae);		 	    	
 		 	    		QuestionTitle_3.setTextSize(textSize_Content);
 		 	    		
 		 	    		MainTitle.setTypeface(myanmar_typefae);
		 	    		MainTitle.setTextSize(textSize_Title);
 					
 				}
 				else
 				{
 					
 		 	    		
 		 	    		QuestionTitle_3.setTextSize(textSize_Content);
 		 	    		
		 	    		MainTitle.setTextSize(textSize_Title);
 				}
		 	    		// The heading is the one view this pass adds to myList.
		 	    		myList.addView(MainTitle);
		  }
  		LinearLayout layoutMainVertical = new LinearLayout(getActivity());
		layoutMainVertical.setId(61);
		layoutMainVertical.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
  	    			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutMainVertical.setLayoutParams(layoutParams);
		 	
		// Rows from index 1 on are questions, and row i fills the layout slots whose names end in
		// i. With five rows, slots 1 to 4 are filled and any higher slots keep their layout
		// defaults. The listeners below recognise buttons only for slots 1 to 13.
		for(int i=1;i<vocab_list_Kor.size();i++ ){
  	        
  				// layout_Num wraps layout_CS, which stacks secondValue over firstValue. Both are
  				// attached only in the final numbered-question branch.
  				LinearLayout layout_Num = new LinearLayout(getActivity());
  				layout_Num.setOrientation(LinearLayout.VERTICAL);
  				LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
  	    			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  				
  				layoutParams1.setMargins(10, 30, 10, 30);
  				layoutParams1.gravity = Gravity.CENTER;
  				layout_Num.setLayoutParams(layoutParams1);
  				layout_Num.setGravity(Gravity.CENTER_HORIZONTAL);
  				
  				// layout_Pic carries the row's picture into the Pic_i slot, in the
  				// numbered-question branch only.
  				LinearLayout layout_Pic = new LinearLayout(getActivity());
  				layout_Pic.setOrientation(LinearLayout.VERTICAL);
  				LinearLayout.LayoutParams layoutParams_pic = new LinearLayout.LayoutParams(
  	    			LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  				layoutParams_pic.gravity = Gravity.CENTER_HORIZONTAL;
  				layout_Pic.setLayoutParams(layoutParams_pic);
  				layout_Pic.setGravity(Gravity.CENTER_HORIZONTAL);
  				
  				LinearLayout layout_for_CS = new LinearLayout(getActivity());
  				layout_for_CS.setOrientation(LinearLayout.VERTICAL);
  				LinearLayout.LayoutParams layoutParams_CS = new LinearLayout.LayoutParams(
  	    			LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  				layoutParams_CS.gravity = Gravity.CENTER;
  				layout_for_CS.setLayoutParams(layoutParams_CS);
  				
  				LinearLayout layout_CS = new LinearLayout(getActivity());
  				layout_CS.setOrientation(LinearLayout.VERTICAL);
  				LinearLayout.LayoutParams layoutParams_CS_2 = new LinearLayout.LayoutParams(
  	    			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  				
  				layout_CS.setGravity(Gravity.CENTER_HORIZONTAL);
  				layout_CS.setLayoutParams(layoutParams_CS_2);
  				
  				// firstValue and secondValue are fields, but each pass replaces them. The
  				// listeners never read them, so every row keeps its own views.
  				firstValue = new TextView (getActivity());   
  				// Html.fromHtml lets the statement column carry markup, and the spannable buffer
  				// keeps the parsed spans.
  				firstValue.setText(Html.fromHtml(vocab_list_Kor.get(i)), TextView.BufferType.SPANNABLE);
  				
  				
  				
  				LinearLayout.LayoutParams layoutParams_FX = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  				// Ids are offset by 100, so row 3's statement gets id 103.
  				firstValue.setId(i+100);
  				
  				layoutParams_FX.gravity = Gravity.CENTER;
  				firstValue.setLayoutParams(layoutParams_FX);
  				firstValue.setTextSize(textSize_Content);
  				firstValue.setTypeface(myanmar_typefae);
  				firstValue.setGravity(Gravity.CENTER_HORIZONTAL);
  				
  				secondValue = new TextView (getActivity());   
  				// Shows the row-type column itself. This text appears above the statement in
  				// numbered questions, the only branch that attaches secondValue.
  				secondValue.setText(vocab_list_PCT_2.get(i));
  				secondValue.setId(234235);
  				LinearLayout.LayoutParams layoutParams_SX = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  				
  				layoutParams_SX.gravity = Gravity.CENTER;
  				secondValue.setLayoutParams(layoutParams_SX);
  				
  				secondValue.setTextSize(textSize_Content);
  				secondValue.setGravity(Gravity.CENTER);
  				
  				String imgName_01 = vocab_list_PCT.get(i);
  				
  				// Looks up the drawable by the name in column 9. An unknown name gives 0, and the
  				// picture then shows no image.
  				int imgResID = getActivity().getApplicationContext().getResources().getIdentifier(imgName_01,
       	    	          "drawable", getActivity().getApplicationContext().getPackageName());
  				
  				// Created for each row with the application context. It goes into Pic_i for
  				// numbered questions or MylinearLayout_i for "pic" rows, and is not attached for
  				// the other row types.
  				ImageView myImage = new ImageView(getActivity().getApplicationContext());
  				LayoutParams layoutParamsp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  				
  				layoutParamsp.topMargin = 10;
  				layoutParamsp.bottomMargin = 20;
  				
  				layoutParamsp.gravity = Gravity.CENTER;
  				myImage.setLayoutParams(layoutParamsp);
  				myImage.setImageResource(imgResID);
  				
  				// An empty column 2 means the row has no answer buttons: no image, tag or listener
  				// is set on its my_btn views. The same test guards the No button below.
  				if(TextUtils.equals(vocab_list_MultiLanguage_2.get(i), "")){
  					
  					}
  				else{
  					Context context = getActivity().getApplicationContext();
  					// The Yes button for row i is found by the name "my_btn_Yes_" plus i, so row 4
  					// uses my_btn_Yes_4.
  					ImageView imgView = (ImageView) layout.findViewById(context.getResources().getIdentifier("my_btn_Yes_"+String.valueOf(i), "id", context.getPackageName()));
  			
	  				LayoutParams layoutParamsYES = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	  				
	  				layoutParamsYES.topMargin = 10;
	  				
	  				layoutParamsYES.gravity = Gravity.CENTER;
	  				imgView.setImageResource(R.drawable.btn_true_pressed_1);
	  				imgView.setPadding(0, 0, 35, 0);
	  				
	  				// The tag stores the answer this button stands for: "YES" only when the
	  				// statement is exactly "YES", otherwise "-". A row whose statement is "NO"
	  				// therefore tags its Yes button "-". Any other statement text makes both
	  				// buttons score as wrong.
	  				if(TextUtils.equals("YES", vocab_list_Kor.get(i)))
	  					imgView.setTag("YES");
	  				else
	  					imgView.setTag("-");
	  				
	  				
	  				// Each row gets a new listener, but every one has the same body. It works out
	  				// which row was clicked by itself instead of capturing i.
	  				imgView.setOnClickListener(new OnClickListener(){
			             @Override
			             public void onClick(View v) {
			            	 // On an ImageView, findViewById returns the view itself when the id
			            	 // matches and null otherwise, since it has no children. So when v is
			            	 // one of my_btn_Yes_1 to my_btn_Yes_13, exactly one field equals v,
			            	 // and that field selects the row branch below.
			            	 my_btn_Yes_1 = (ImageView)v.findViewById(R.id.my_btn_Yes_1);
			            	 my_btn_Yes_2 = (ImageView)v.findViewById(R.id.my_btn_Yes_2);
			            	 my_btn_Yes_3 = (ImageView)v.findViewById(R.id.my_btn_Yes_3);
			            	 my_btn_Yes_4 = (ImageView)v.findViewById(R.id.my_btn_Yes_4);
			            	 my_btn_Yes_5 = (ImageView)v.findViewById(R.id.my_btn_Yes_5);
			            	 my_btn_Yes_6 = (ImageView)v.findViewById(R.id.my_btn_Yes_6);
			            	 my_btn_Yes_7 = (ImageView)v.findViewById(R.id.my_btn_Yes_7);
			            	 my_btn_Yes_8 = (ImageView)v.findViewById(R.id.my_btn_Yes_8);
			            	 my_btn_Yes_9 = (ImageView)v.findViewById(R.id.my_btn_Yes_9);
			            	 my_btn_Yes_10 = (ImageView)v.findViewById(R.id.my_btn_Yes_10);
			            	 my_btn_Yes_11 = (ImageView)v.findViewById(R.id.my_btn_Yes_11);
			            	 my_btn_Yes_12 = (ImageView)v.findViewById(R.id.my_btn_Yes_12);
			            	 my_btn_Yes_13 = (ImageView)v.findViewById(R.id.my_btn_Yes_13);
			            	 
			            	 // Status marks are looked up in the whole activity, so they must be
			            	 // in the activity's view tree at click time. All thirteen are looked
			            	 // up on every click, although only the clicked row's mark is changed.
			            	 ImageView my_Status_1 = (ImageView)getActivity().findViewById(R.id.my_Status_1);
			            	 ImageView my_Status_2 = (ImageView)getActivity().findViewById(R.id.my_Status_2);
			            	 ImageView my_Status_3 = (ImageView)getActivity().findViewById(R.id.my_Status_3);
			            	 ImageView my_Status_4 = (ImageView)getActivity().findViewById(R.id.my_Status_4);
			            	 ImageView my_Status_5 = (ImageView)getActivity().findViewById(R.id.my_Status_5);
			            	 ImageView my_Status_6 = (ImageView)getActivity().findViewById(R.id.my_Status_6);
			            	 ImageView my_Status_7 = (ImageView)getActivity().findViewById(R.id.my_Status_7);
			            	 ImageView my_Status_8 = (ImageView)getActivity().findViewById(R.id.my_Status_8);
			            	 ImageView my_Status_9 = (ImageView)getActivity().findViewById(R.id.my_Status_9);
			            	 ImageView my_Status_10 = (ImageView)getActivity().findViewById(R.id.my_Status_10);
			            	 ImageView my_Status_11 = (ImageView)getActivity().findViewById(R.id.my_Status_11);
			            	 ImageView my_Status_12 = (ImageView)getActivity().findViewById(R.id.my_Status_12);
			            	 ImageView my_Status_13 = (ImageView)getActivity().findViewById(R.id.my_Status_13);
			            	 
			            	 // Row button layouts are found through container, the parent passed
			            	 // to onCreateView. This needs a non-null container that holds the
			            	 // inflated layout when the click happens.
			            	 LinearLayout myButtonLayout_1 = (LinearLayout) container.findViewById(R.id.myButtonLayout_1);
			            	 LinearLayout myButtonLayout_2 = (LinearLayout) container.findViewById(R.id.myButtonLayout_2);
			            	 LinearLayout myButtonLayout_3 = (LinearLayout) container.findViewById(R.id.myButtonLayout_3);
			            	 LinearLayout myButtonLayout_4 = (LinearLayout) container.findViewById(R.id.myButtonLayout_4);
			            	 LinearLayout myButtonLayout_5 = (LinearLayout) container.findViewById(R.id.myButtonLayout_5);
			            	 LinearLayout myButtonLayout_6 = (LinearLayout) container.findViewById(R.id.myButtonLayout_6);
			            	 LinearLayout myButtonLayout_7 = (LinearLayout) container.findViewById(R.id.myButtonLayout_7);
			            	 LinearLayout myButtonLayout_8 = (LinearLayout) container.findViewById(R.id.myButtonLayout_8);
			            	 LinearLayout myButtonLayout_9 = (LinearLayout) container.findViewById(R.id.myButtonLayout_9);
			            	 LinearLayout myButtonLayout_10 = (LinearLayout) container.findViewById(R.id.myButtonLayout_10);
			            	 LinearLayout myButtonLayout_11 = (LinearLayout) container.findViewById(R.id.myButtonLayout_11);
			            	 LinearLayout myButtonLayout_12 = (LinearLayout) container.findViewById(R.id.myButtonLayout_12);
			            	 LinearLayout myButtonLayout_13 = (LinearLayout) container.findViewById(R.id.myButtonLayout_13);
			            	 
			            	 Context mContext = getActivity().getApplicationContext();
		  	    	    	 // The name "2000000" resolves to id 2000000, the id given to the
		  	    	    	 // score value built in the "mylabel" branch. That row must exist, or
		  	    	    	 // question is null and a correct answer throws when setText is
		  	    	    	 // called.
		  	    	    	 int myResID = mContext.getResources().getIdentifier("2000000", "id", mContext.getPackageName());
			            	 TextView question = (TextView) container.findViewById(myResID);	                	 
			
			            	 
			             // Row 1's branch. Rows 2 to 13 repeat it with their own numbered views:
			             // the row's button layout is hidden first, then the tag decides right or
			             // wrong.
			             if (v == my_btn_Yes_1){
			            	 myButtonLayout_1.setVisibility(View.INVISIBLE);
			            	 // Right only when the tag is "YES". For example, with statement "YES"
			            	 // and a score of 2, the score becomes 3 and the score view shows "3".
			            	 // A "-" tag counts as wrong and leaves the score unchanged.
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 // The static counter is shared with the No listener, so correct
			            		 // answers from both buttons add to the same total.
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_1.setBackgroundResource(R.drawable.right);
			            		 
			            		 // PlayRightWrong gets 1 for a correct answer and 0 for a wrong
			            		 // one. The status mark is set to the right or wrong drawable to
			            		 // match.
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_1.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_2){
			            	 myButtonLayout_2.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_2.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_2.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_3){
			            	 // Hiding the button row before scoring makes each row answerable
			            	 // only once per view.
			            	 myButtonLayout_3.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_3.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_3.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_4){
			            	 myButtonLayout_4.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_4.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_4.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_5){
			            	 myButtonLayout_5.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_5.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_5.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_6){
			            	 myButtonLayout_6.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_6.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_6.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_7){
			            	 myButtonLayout_7.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_7.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_7.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_8){
			            	 myButtonLayout_8.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_8.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_8.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_9){
			            	 myButtonLayout_9.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_9.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_9.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_10){
			            	 myButtonLayout_10.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_10.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_10.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_11){
			            	 myButtonLayout_11.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_11.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_11.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_Yes_12){
			            	 myButtonLayout_12.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_12.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_12.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			            	 
			             }
			             
			             // Slot 13 also turns the score text red on a correct answer. The reset at
			             // the end of onCreateView sets it back to black for the next build.
			             if (v == my_btn_Yes_13){
			            	 myButtonLayout_13.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "YES")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
                				 question.setTextColor(Color.RED);
			            		 my_Status_13.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_13.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             }
			             });
  				}
  				
  				if(TextUtils.equals(vocab_list_MultiLanguage_2.get(i), "")){
  					
  					}
  				else{
  					Context context = getActivity().getApplicationContext();
  					// Mirror of the Yes setup for row i's No button, with the No image and 35px of
  					// left padding instead of right.
  					ImageView imgView = (ImageView) layout.findViewById(context.getResources().getIdentifier("my_btn_No_"+String.valueOf(i), "id", context.getPackageName()));
  			
	  				LayoutParams layoutParamsYES = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	  				
	  				layoutParamsYES.topMargin = 10;
	  				
	  				layoutParamsYES.gravity = Gravity.CENTER;
	  				imgView.setImageResource(R.drawable.btn_false_pressed_2);
	  				imgView.setPadding(35, 0, 0, 0);
	  				// Tagged "NO" only when the statement is exactly "NO". A statement cannot
	  				// equal both words, so at most one of a row's two buttons holds a matching
	  				// tag.
	  				if(TextUtils.equals("NO", vocab_list_Kor.get(i)))
	  					imgView.setTag("NO");
	  				else
	  					imgView.setTag("-");
	  				
	  				// Same scheme as the Yes listener: the findViewById self-match picks the row,
	  				// and the tag must equal "NO" to score.
	  				imgView.setOnClickListener(new OnClickListener(){
			             @Override
			             public void onClick(View v) {
			            	 
			            	 my_btn_No_1 = (ImageView)v.findViewById(R.id.my_btn_No_1);
			            	 my_btn_No_2 = (ImageView)v.findViewById(R.id.my_btn_No_2);
			            	 my_btn_No_3 = (ImageView)v.findViewById(R.id.my_btn_No_3);
			            	 my_btn_No_4 = (ImageView)v.findViewById(R.id.my_btn_No_4);
			            	 my_btn_No_5 = (ImageView)v.findViewById(R.id.my_btn_No_5);
			            	 my_btn_No_6 = (ImageView)v.findViewById(R.id.my_btn_No_6);
			            	 my_btn_No_7 = (ImageView)v.findViewById(R.id.my_btn_No_7);
			            	 my_btn_No_8 = (ImageView)v.findViewById(R.id.my_btn_No_8);
			            	 my_btn_No_9 = (ImageView)v.findViewById(R.id.my_btn_No_9);
			            	 my_btn_No_10 = (ImageView)v.findViewById(R.id.my_btn_No_10);
			            	 my_btn_No_11 = (ImageView)v.findViewById(R.id.my_btn_No_11);
			            	 my_btn_No_12 = (ImageView)v.findViewById(R.id.my_btn_No_12);
			            	 my_btn_No_13 = (ImageView)v.findViewById(R.id.my_btn_No_13);
			            	 
			            	 ImageView my_Status_1 = (ImageView)getActivity().findViewById(R.id.my_Status_1);
			            	 ImageView my_Status_2 = (ImageView)getActivity().findViewById(R.id.my_Status_2);
			            	 ImageView my_Status_3 = (ImageView)getActivity().findViewById(R.id.my_Status_3);
			            	 ImageView my_Status_4 = (ImageView)getActivity().findViewById(R.id.my_Status_4);
			            	 ImageView my_Status_5 = (ImageView)getActivity().findViewById(R.id.my_Status_5);
			            	 ImageView my_Status_6 = (ImageView)getActivity().findViewById(R.id.my_Status_6);
			            	 ImageView my_Status_7 = (ImageView)getActivity().findViewById(R.id.my_Status_7);
			            	 ImageView my_Status_8 = (ImageView)getActivity().findViewById(R.id.my_Status_8);
			            	 ImageView my_Status_9 = (ImageView)getActivity().findViewById(R.id.my_Status_9);
			            	 ImageView my_Status_10 = (ImageView)getActivity().findViewById(R.id.my_Status_10);
			            	 ImageView my_Status_11 = (ImageView)getActivity().findViewById(R.id.my_Status_11);
			            	 ImageView my_Status_12 = (ImageView)getActivity().findViewById(R.id.my_Status_12);
			            	 ImageView my_Status_13 = (ImageView)getActivity().findViewById(R.id.my_Status_13);
			            	 
			            	 LinearLayout myButtonLayout_1 = (LinearLayout) container.findViewById(R.id.myButtonLayout_1);
			            	 LinearLayout myButtonLayout_2 = (LinearLayout) container.findViewById(R.id.myButtonLayout_2);
			            	 LinearLayout myButtonLayout_3 = (LinearLayout) container.findViewById(R.id.myButtonLayout_3);
			            	 LinearLayout myButtonLayout_4 = (LinearLayout) container.findViewById(R.id.myButtonLayout_4);
			            	 LinearLayout myButtonLayout_5 = (LinearLayout) container.findViewById(R.id.myButtonLayout_5);
			            	 LinearLayout myButtonLayout_6 = (LinearLayout) container.findViewById(R.id.myButtonLayout_6);
			            	 LinearLayout myButtonLayout_7 = (LinearLayout) container.findViewById(R.id.myButtonLayout_7);
			            	 LinearLayout myButtonLayout_8 = (LinearLayout) container.findViewById(R.id.myButtonLayout_8);
			            	 LinearLayout myButtonLayout_9 = (LinearLayout) container.findViewById(R.id.myButtonLayout_9);
			            	 LinearLayout myButtonLayout_10 = (LinearLayout) container.findViewById(R.id.myButtonLayout_10);
			            	 LinearLayout myButtonLayout_11 = (LinearLayout) container.findViewById(R.id.myButtonLayout_11);
			            	 LinearLayout myButtonLayout_12 = (LinearLayout) container.findViewById(R.id.myButtonLayout_12);
			            	 LinearLayout myButtonLayout_13 = (LinearLayout) container.findViewById(R.id.myButtonLayout_13);
			            	 
			            	 Context mContext = getActivity().getApplicationContext();
		  	    	    	 int myResID = mContext.getResources().getIdentifier("2000000", "id", mContext.getPackageName());
			            	 TextView question = (TextView) container.findViewById(myResID);	 
			            	 
			             // Both listeners hide the same myButtonLayout for a given row, so
			             // answering with either button hides that row's button layout.
			             if (v == my_btn_No_1){
			            	 myButtonLayout_1.setVisibility(View.INVISIBLE);
			            	 // With statement "NO" this button's tag is "NO", so the score rises
			            	 // by one. With statement "YES" the tag is "-" and the row is marked
			            	 // wrong.
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_1.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_1.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_2){
			            	 myButtonLayout_2.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_2.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_2.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			            	 
			             }
			             
			             if (v == my_btn_No_3){
			            	 myButtonLayout_3.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_3.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_3.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_4){
			            	 myButtonLayout_4.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_4.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_4.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_5){
			            	 myButtonLayout_5.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_5.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_5.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_6){
			            	 myButtonLayout_6.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_6.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_6.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_7){
			            	 myButtonLayout_7.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_7.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_7.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_8){
			            	 myButtonLayout_8.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_8.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_8.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_9){
			            	 myButtonLayout_9.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_9.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_9.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_10){
			            	 myButtonLayout_10.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_10.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_10.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_11){
			            	 myButtonLayout_11.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_11.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_11.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             
			             if (v == my_btn_No_12){
			            	 myButtonLayout_12.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
			            		 my_Status_12.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_12.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			            	 
			             }
			             
			             if (v == my_btn_No_13){
			            	 myButtonLayout_13.setVisibility(View.INVISIBLE);
			            	 if (TextUtils.equals(v.getTag().toString(), "NO")){
			            		 totalMark = totalMark + 1;
                				 question.setText(String.valueOf(totalMark));
                				 // As on the Yes side, only slot 13 recolours the score red.
                				 question.setTextColor(Color.RED);
			            		 my_Status_13.setBackgroundResource(R.drawable.right);
			            		 
			            		 MyAudio.PlayRightWrong(v.getContext(), 1);
			            	 }
			            	 else{
			            		 my_Status_13.setBackgroundResource(R.drawable.wrong);
			            		 MyAudio.PlayRightWrong(v.getContext(), 0);
			            	 }
			             }
			             }
			             });
  				}
  				// Shows column 2. It is placed in the Number_i circle only for numbered questions.
  				TextView numberValue = new TextView (getActivity());
  				
  				numberValue.setText(vocab_list_MultiLanguage_2.get(i));
  				numberValue.setId(234235);
  				LinearLayout.LayoutParams layoutParams_SX_2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  				
  				layoutParams_SX_2.gravity = Gravity.CENTER;
  				numberValue.setLayoutParams(layoutParams_SX_2);
  				numberValue.setGravity(Gravity.CENTER_HORIZONTAL);
  				
  				// Empty row type: a text block. The statement and the translation are stacked and
  				// replace whatever the MainLayout_i slot held, so the slot's layout defaults are
  				// discarded.
  				if(TextUtils.equals(vocab_list_PCT_2.get(i), "")){
  					TextView QuestionTitle_1 = new TextView(getActivity());
  					TextView QuestionTitle_3 = new TextView(getActivity());
  					
  					String language = prefs2.getString("LANG_MYAN_ENG", "");
  					try{
  						LinearLayout.LayoutParams layoutParams_ML1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  		 	 	    		QuestionTitle_1.setText(vocab_list_Kor.get(i));
  		 	 	    		QuestionTitle_1.setId(2345);
  		 	 	    		QuestionTitle_1.setLayoutParams(layoutParams_ML1);
  		 	 	    		QuestionTitle_1.setTextSize(textSize_Content);
  		 	 	    		QuestionTitle_1.setPadding(25, 10, 5, 10);
  		 	 	    		QuestionTitle_1.setTextColor(getResources().getColorStateList(R.color.title_color));
  		 	 	    		
  		 	 	    		QuestionTitle_3.setText(vocab_list_MultiLanguage.get(i));
  		 	 	    		QuestionTitle_3.setId(2345);
  		 	 	    		QuestionTitle_3.setLayoutParams(layoutParams_ML1);
  		 	 	    		
  		 	 	    		QuestionTitle_3.setPadding(25, 10, 5, 20);
  		 	 	    		QuestionTitle_3.setTextColor(getResources().getColorStateList(R.color.title_color));
  		 	 	    		// The Burmese case adds the ZawGyi face. Both cases use the content
  		 	 	    		// size.
  		 	 	    		if(TextUtils.equals(language, "") || TextUtils.equals(language, "0")){ // Burmese
  		 	 	    			QuestionTitle_3.setTypeface(myanmar_typefae);		 	    	
  		 	 	    			QuestionTitle_3.setTextSize(textSize_Content);
  		 	 	    		}
  		 	 	    		else
  		 	 	    			QuestionTitle_3.setTextSize(textSize_Content);
  		 	 	    		
  		 	 	    		LinearLayout layout_ML = new LinearLayout(getActivity());
  		 	 	    		layout_ML.setOrientation(LinearLayout.VERTICAL);
  		 	 	    		
  		 	 	    		LinearLayout.LayoutParams layoutParams_ML = new LinearLayout.LayoutParams(
  		 	 	    			    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  		 	 	    		layoutParams_ML.gravity = Gravity.LEFT;
  		 	 	    		layout_ML.setLayoutParams(layoutParams_ML);
  		 	 	    		layout_ML.addView(QuestionTitle_1);
  		 	 	    		layout_ML.addView(QuestionTitle_3);
  		 	 	    		
  		 	 	    		// The slot is found by the name "MainLayout_" plus i, so row 2
  		 	 	    		// replaces the contents of MainLayout_2.
  		 	 	    		String MainLayout = "MainLayout_"+String.valueOf(i);
  		 	 	    		int resID = getResources().getIdentifier(MainLayout, "id", getActivity().getPackageName());
  		 	 	    		LinearLayout layoutvertical_01 = (LinearLayout)layout.findViewById(resID);
  		 	 	    		layoutvertical_01.removeAllViews();
  		 	 	    		
  		 	 	    		
  		 	 	    		layoutvertical_01.addView(layout_ML);
  		 	 	    		
  		 	 	    		
  		                    }
  						    catch (Exception e) { 
  						    		// Any exception in this block, such as one from a missing
  						    		// slot, is printed, and the row keeps whatever state it had
  						    		// reached.
  						    		e.printStackTrace(); 
  						    }
  					
  				}
  				
  				else if(TextUtils.equals(vocab_list_PCT_2.get(i), "mylabel")){
  					// "mylabel" row: builds the score line, the statement followed by " : " and a
  					// value view. For example, a statement "Score" shows as "Score : ".
  					try{
  						LinearLayout.LayoutParams layoutParams_Label = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  						TextView vocab_label = new TextView(getActivity());
  						
  						vocab_label.setText(vocab_list_Kor.get(i)+ " : ");
  						vocab_label.setLayoutParams(layoutParams_Label);
  						vocab_label.setTextSize(textSize_Content);
  						vocab_label.setPadding(25, 10, 5, 0);
  						vocab_label.setTextColor(getResources().getColorStateList(R.color.title_color));
  						
  						TextView vocab_Value = new TextView(getActivity()); 						
  						// The value starts as "8", but the end of onCreateView changes it to "0".
  						// Id 2000000 is what every click listener and the final reset look up to
  						// show totalMark.
  						vocab_Value.setText("8");
  						vocab_Value.setId(2000000);
  						vocab_Value.setLayoutParams(layoutParams_Label);
  						vocab_Value.setTextSize(textSize_Content);
  						vocab_Value.setPadding(0, 10, 5, 0);
  						vocab_Value.setTextColor(getResources().getColorStateList(R.color.title_color));
  						
  						LinearLayout vertical_label = new LinearLayout(getActivity());
  						vertical_label.setOrientation(LinearLayout.HORIZONTAL);
  						LinearLayout.LayoutParams layoutParams_vertical_label = new LinearLayout.LayoutParams(
	  		 	 	    			    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
  						layoutParams_vertical_label.gravity = Gravity.CENTER;
  						
  						vertical_label.setLayoutParams(layoutParams_vertical_label);
  						vertical_label.addView(vocab_label);
  						vertical_label.addView(vocab_Value);
	  		 	 	    
  						String MainLayout = "MainLayout_"+String.valueOf(i);
  						
	  		 	 	    int resID = getResources().getIdentifier(MainLayout, "id", getActivity().getPackageName());
	  		 	 	    LinearLayout vertical_0 = (LinearLayout)layout.findViewById(resID);
	  		 	 	    // The slot is cleared first, so the label replaces the layout's default
	  		 	 	    // content instead of being added after it.
	  		 	 	    vertical_0.removeAllViews();
	  		 	 	    
	  		 	 	    vertical_label.setGravity(Gravity.CENTER);
	  		 	 	    // The centred label sits on its own background drawable inside the cleared
	  		 	 	    // slot.
	  		 	 	    vertical_label.setBackgroundResource(R.drawable.chp_36_act_01);
	  		 	 	    
	  		 	 	    vertical_0.addView(vertical_label);
	  		 	 	    
	  		 	 	    
  					}catch (Exception e) {
  			    		 // Exceptions while building the label are printed. Without this view, the
  			    		 // later lookups for id 2000000 find nothing.
  			    		 e.printStackTrace(); 
  			    	}
  					
  				}
  				
  				else if(TextUtils.equals(vocab_list_PCT_2.get(i), "pic")){
	  		 	        
	  		 	 	    // "pic" row: a picture-only row. Its answer buttons are hidden and the
	  		 	 	    // image goes into MylinearLayout_i. Unlike the other branches, this one
	  		 	 	    // has no try, so its exceptions are not caught here.
	  		 	 	    String MainLayout = "MainLayout_"+String.valueOf(i);
	  		 	 	    
	  		 	 	    int resID = getResources().getIdentifier(MainLayout, "id", getActivity().getPackageName());
	  		 	 	    LinearLayout layoutvertical_01 = (LinearLayout)layout.findViewById(resID);
	  		 	 		
	  		 	        String MylayoutId = "myButtonLayout_"+String.valueOf(i);
	  		 	 	    int resID_2 = getResources().getIdentifier(MylayoutId, "id", getActivity().getPackageName());
	  		 	 	    LinearLayout layout_MyButton = (LinearLayout)layout.findViewById(resID_2);
	  		 	 	    
	  		 	 	    // GONE rather than INVISIBLE, so the button row takes no space. Rows
	  		 	 	    // hidden after answering use INVISIBLE and keep their space.
	  		 	 	    layout_MyButton.setVisibility(View.GONE);
	  		 	        
	  		 	        String MylinearLayout = "MylinearLayout_"+ String.valueOf(i);
	  		 	        int resID_id_MylinearLayoutA = getResources().getIdentifier(MylinearLayout, "id", getActivity().getPackageName());	
	  		 	        LinearLayout l_MylinearLayoutA = (LinearLayout)layout.findViewById(resID_id_MylinearLayoutA);
	  		 	        l_MylinearLayoutA.addView(myImage);
	  		 	        
  				}
  				else
  				{
		 	        // Any other row type is a numbered question. The number circle, picture,
		 	        // row-type text and statement go into the Number_i, Pic_i and MylinearLayout_i
		 	        // slots, and MainLayout_i gets the listening background.
		 	        try
		 	        {
		 	        String MainLayout = "MainLayout_"+String.valueOf(i);
		 	 	    int resID = getResources().getIdentifier(MainLayout, "id", getActivity().getPackageName());
		 	 	    LinearLayout layoutvertical_02 = (LinearLayout)layout.findViewById(resID);
		 	 	    
		 	 	    String MylayoutId = "Number_"+String.valueOf(i);
		 	 	    int resID1 = getResources().getIdentifier(MylayoutId, "id", getActivity().getPackageName());
		 	 	    LinearLayout Number = (LinearLayout)layout.findViewById(resID1);
		 	 	    
		 	 	   String MylayoutId1 = "Pic_"+String.valueOf(i);
	 	 	    int resID13 = getResources().getIdentifier(MylayoutId1, "id", getActivity().getPackageName());
	 	 	    LinearLayout Number1 = (LinearLayout)layout.findViewById(resID13);
		 	 	    
		 	 	   String MylinearLayout = "MylinearLayout_"+ String.valueOf(i);
	 	 	       int resID_id_MylinearLayout = getResources().getIdentifier(MylinearLayout, "id", getActivity().getPackageName());
	 	 	       
	 	 	       
	 	 	       LinearLayout l_MylinearLayoutA = (LinearLayout)layout.findViewById(resID_id_MylinearLayout);
	 	 	       
	 	 	       // The number text sits inside the circle background, and the picture goes
	 	 	       // through layout_Pic into the Pic_i slot.
	 	 	       Number.addView(numberValue);
	 	 	       Number.setBackgroundResource(R.drawable.circle_in_white);
	 	 	       layout_Pic.addView(myImage);
	 	 	       Number1.addView(layout_Pic);
	 	 	       layoutvertical_02.setBackgroundResource(R.drawable.listening_background);	 	 	       
	 	 	       
	 	 	       // The statement, which is also the answer key, stays invisible unless the row
	 	 	       // kind is "Example". INVISIBLE keeps its space, so rows of both kinds keep the
	 	 	       // same layout.
	 	 	       if(!TextUtils.equals(vocab_kind.get(i), "Example")){
		 	 	       firstValue.setVisibility(View.INVISIBLE);
		 	 	    } 	 	       
	 	 	       
	 	 	      // Adding order sets the stacking: the row-type text appears above the statement.
	 	 	      layout_CS.addView(secondValue);
	 	 	      layout_CS.addView(firstValue);
	 	 	       
	 	 	      if(TextUtils.equals(vocab_kind.get(i), "Example")){
	 	 	    	  	    	  
	 	 	      }
	 	 	       
	 	 	       layout_Num.addView(layout_CS);
	 	 	       
	 	 	       // The number column, holding the type text and the statement, is added to
	 	 	       // MylinearLayout_i after anything the layout already has there.
	 	 	       l_MylinearLayoutA.addView(layout_Num);
		            
		        } 
	 	        catch (Exception e) { 
		            // Exceptions here are printed, and the row keeps whatever views had been added
		            // before the failure.
		            e.printStackTrace(); 
		        }
 	       
  				}
  				
  			}
	  	    	
	  	    	// Runs after every row is wired. It finds the score view from the "mylabel" row,
	  	    	// resets the shared totalMark and shows a black 0, so each rebuild of the view
	  	    	// starts scoring from zero. Without a "mylabel" row, question is null and setText
	  	    	// throws.
	  	    	Context context = getActivity().getApplicationContext();
	  	    	int myResID = context.getResources().getIdentifier("2000000", "id", context.getPackageName());
	  	    	TextView question = (TextView) layout.findViewById(myResID);
	  	    	totalMark = 0;
	  	    	question.setText(String.valueOf(0));
	  	    	question.setTextColor(Color.BLACK);	                	 
		
		 // Returns the inflated layout, with the heading in myList and each row in its named
		 // slots.
		 return layout;
	    }
	

	}
