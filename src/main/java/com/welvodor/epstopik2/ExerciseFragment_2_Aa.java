/*
 * Builds one exercise screen from a local SQLite database by querying every row that matches the
 * chapter, question type and block passed in the fragment arguments. Each row's fields are copied
 * into parallel lists that share one index, and the cursor and database are closed before any view
 * is made. The loop then walks the lists and, depending on the row's Content value, fills numbered
 * containers of the inflated layout with a text-and-image block, a picture alone, or a numbered
 * card. On a card, the question text stays hidden behind an image button until it is tapped. The
 * LANG_MYAN_ENG preference picks both the answer column and whether the MyAudio.ZawGyiFont
 * typeface is applied.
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
import java.util.List;

/**
 * Needs the arguments chap_no, ques_type_no and block_type_no. All of the work happens in one pass
 * of onCreateView, and nothing is refreshed afterwards.
 */
public class ExerciseFragment_2_Aa extends Fragment{
	

	 private TextView MainTitle;
	 private TextView QuestionTitle_1;
	 private TextView QuestionTitle_2;
	 private TextView QuestionTitle_3;
	 private TextView QuestionTag;
	 private TextView AnswerTextView_1;
	 private TextView LanguageDes;
	 private ImageView LanguageImage;
	 private LinearLayout QuestionTagLInearLayout;
	 private LinearLayout LanguageHelpLInearLayout;
	 private LinearLayout myLInearLayout;
	 static int unit_section_resID;
	 private TextView firstValue;
	 private TextView secondValue;
	 private ImageView myImage;
	 private TextViewEx firstValueEx;
	 private Button valueB;
	 String BeginStr  = "<![CDATA[";	 
	 /**
	  * setColor takes its text only from this static value, not from its own parameters.
	  */
	 static String stringValue = "";
	 /**
	  * Holds the database only for the query in onCreateView; it is closed before the views are
	  * built.
	  */
	 SQLiteDatabase db;
	 /**
	  * Static, so every instance shares it, and each onCreateView replaces it. Both the
	  * answer-column choice and the typeface choice read LANG_MYAN_ENG from here, so the two stay
	  * consistent.
	  */
	 static SharedPreferences prefs2;
	 
		@Override
		public View onCreateView(	final LayoutInflater inflater,final ViewGroup container, Bundle savedInstanceState) {
		    // Carries the id given to the current row's question TextView into the reveal button's
		    // tag.
		    int AnswerPlace=0 ;
		    List<String> MM_Eng = new ArrayList<String>();
		    List<String> question = new ArrayList<String>();
		    List<String> ImagePath = new ArrayList<String>();
		    List<String> Content = new ArrayList<String>();
		    List<String> QuestionType = new ArrayList<String>();
		    List<String> Unit= new ArrayList<String>();
		    List<String> Bank = new ArrayList<String>();
		    MyUtilities myUtilities = new MyUtilities();
		    // The TextSize preference must hold an integer string, or parseInt throws
		    // NumberFormatException before anything is drawn.
		    int textSize = Integer.parseInt(myUtilities.getPreferenceValue(getActivity(),"TextSize"));
		    prefs2 = getActivity().getSharedPreferences(MenuMainActivity.class.getSimpleName(),Context.MODE_PRIVATE);
		    DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		    // Missing arguments are not checked; String.valueOf on a null String binds the text
		    // "null" rather than SQL NULL.
		    String chap_no = getArguments().getString("chap_no");
		    String ques_type_no = getArguments().getString("ques_type_no");
		    String block_type_no = getArguments().getString("block_type_no");
		 try {
			 
			 // Failure to create the database is turned into an Error, which ends the screen
			 // instead of showing an empty list.
			 myDbHelper.createDataBase();
		 } catch (IOException ioe) {
		 
			 throw new Error("Unable to create database");
		 
		 }
		 	try {
		 		db = myDbHelper.OpenMyReadableDatabase();
		 		// SELECT * over the join makes the column indices read below depend on the full
		 		// column order of both tables, so any schema change shifts them.
		 		Cursor cursor = 	     	
				 db.rawQuery("SELECT * FROM tbl_Main,tbl_CategoryType On tbl_Main.QuesType = tbl_CategoryType.SerialNo Where tbl_Main.Unit_No = ?"
				 		+ " And tbl_Main.QuesType = ? And tbl_Main.BlockCode = ?",
				 		new String[]{String.valueOf(chap_no), String.valueOf(ques_type_no), String.valueOf(block_type_no)});
			   
			           // Each row adds exactly one entry to every list, so index i refers to the
			           // same row in all of them.
			           while (cursor.moveToNext()) {
			        		question.add(cursor.getString(6));
			        		// An unset ("") or "0" LANG_MYAN_ENG value selects column 8; any other
			        		// value, for example "1", selects column 7.
			        		if(TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""),"")
			        				|| TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""),"0") ){
			        			MM_Eng.add(cursor.getString(8)); 
			        		}else{
			        			MM_Eng.add(cursor.getString(7));
			        		}
			        		
			        		QuestionType.add(cursor.getString(11));
			        		Bank.add(cursor.getString(13));
			        		Unit.add(cursor.getString(2));
			        		ImagePath.add(cursor.getString(9));
			        		Content.add(cursor.getString(5));
			          }
		   
		         
		           // The database is closed here, before any view is built, so the layout code
		           // below never touches it.
		           cursor.close();
		           db.close();
		       		
		           myDbHelper.close();
		       }catch (SQLException e) {
		        
		         // Rethrown unchanged, so a query failure ends onCreateView.
		         throw e;
		       }
		 
		 
			 // With a null parent, the root layout params from the XML are not applied.
			 View rootView = inflater.inflate(R.layout.exercise_fragment_2_aa, null);
			 Typeface tf = null;
			 try{
				 
				 // If reading the font throws, tf stays null and setTypeface(null) falls back to
				 // the default typeface.
				 tf = MyAudio.ZawGyiFont;
			 }catch(Exception e ){
				 e.printStackTrace();
			 }
			 // One LayoutParams object is shared by the title views here and by the text views of
			 // each empty-Content row, so the leftMargin set below applies to all of them.
			 LinearLayout.LayoutParams params_wc = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);			 
		    
			    
			 LinearLayout mylinearLayout = (LinearLayout)rootView.findViewById(R.id.MainlinearLayout1);
		     
			    	params_wc.leftMargin = 20;
			        MainTitle = new TextView(getActivity());
			        // A block with fewer than two rows leaves these titles empty.
			        MainTitle.setText(MM_Eng.size() > 0 ? MM_Eng.get(0) : "");
			        MainTitle.setId(2345);
			        MainTitle.setLayoutParams(params_wc);
			        MainTitle.setTextSize(textSize);
			        MainTitle.setPadding(25, 10, 5, 20);
			        MainTitle.setTextColor(getResources().getColorStateList(R.color.title_color));
			        
			        
			        QuestionTitle_1 = new TextView(getActivity());
			        QuestionTitle_1.setText(question.size() > 1 ? question.get(1) : "");
			        QuestionTitle_1.setId(2345);
			        QuestionTitle_1.setLayoutParams(params_wc);
			        QuestionTitle_1.setTextSize(textSize);
			        QuestionTitle_1.setPadding(25, 10, 5, 20);
			        QuestionTitle_1.setTextColor(getResources().getColorStateList(R.color.title_color));
		      
			        AnswerTextView_1 = new TextView(getActivity());
			        AnswerTextView_1.setText(MM_Eng.size() > 1 ? MM_Eng.get(1) : "");
			        AnswerTextView_1.setLayoutParams(params_wc);
			        AnswerTextView_1.setPadding(25, 10, 5, 20);
			        AnswerTextView_1.setTextColor(getResources().getColorStateList(R.color.title_color));
			        if(TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""),"")
	        				|| TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""),"0") ){
			        	AnswerTextView_1.setTypeface(tf);
			        	AnswerTextView_1.setTextSize(textSize);
			        	MainTitle.setTypeface(tf);
			        	MainTitle.setTextSize(textSize);
		        	}else{
		        		AnswerTextView_1.setTextSize(textSize);
		        		MainTitle.setTextSize(textSize);
		        	}
			        
			     final LinearLayout Q_one = new LinearLayout(getActivity());
			     Q_one.setId(61);
			     Q_one.setOrientation(LinearLayout.HORIZONTAL);
			     Q_one.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
			    
			         // LL always equals i + 1 and selects the numbered layout containers; row 0
			         // uses the suffix 1 and question id 1101.
			         int LL = 1;
				     for (int i = 0; i < question.size(); i++) {
				    	 
				    	 LinearLayout QuestionALinearLayout = new LinearLayout(getActivity());
						 QuestionALinearLayout.setOrientation(LinearLayout.VERTICAL);
						 LinearLayout.LayoutParams params_c = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 					
						 
						 // A fixed width of 350 pixels replaces the MATCH_PARENT width given in
						 // the constructor.
						 params_c.width=350;
						 params_c.setMargins(10, 30, 10, 30);
						 params_c.gravity = Gravity.CENTER;
						 QuestionALinearLayout.setLayoutParams(params_c);
						 QuestionALinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
						 
						 
						 LinearLayout PicAlinearLayout = new LinearLayout(getActivity());
						 PicAlinearLayout.setOrientation(LinearLayout.VERTICAL);
						 LinearLayout.LayoutParams params_c3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 params_c3.gravity = Gravity.CENTER_HORIZONTAL;
						 
						 PicAlinearLayout.setLayoutParams(params_c3);
						 PicAlinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
						 
						 LinearLayout WPicAlinearLayout = new LinearLayout(getActivity());
						 WPicAlinearLayout.setOrientation(LinearLayout.VERTICAL);
						 LinearLayout.LayoutParams params_c4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 params_c4.gravity = Gravity.CENTER;
						 
						 WPicAlinearLayout.setLayoutParams(params_c4);
						 
						 
						  
						 
						 LinearLayout LinearLayout1 = new LinearLayout(getActivity());
						 LinearLayout1.setOrientation(LinearLayout.VERTICAL);
						 LinearLayout.LayoutParams params_w = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 LinearLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
						 LinearLayout1.setLayoutParams(params_w);
				 
				 
						 
						 firstValue = new TextView(getActivity());						 
						 // The question column is parsed as HTML, so tags in the stored text
						 // become styling.
						 firstValue.setText(Html.fromHtml(question.get(i)),TextView.BufferType.SPANNABLE);
						 LinearLayout.LayoutParams params_c2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 params_c2.gravity = Gravity.CENTER;
						 // Gives each row's question text a distinct id, 1100 + LL, which the
						 // reveal button later uses to find it.
						 firstValue.setId(1100+LL);
						 AnswerPlace  = 1100+LL;
						 firstValue.setLayoutParams(params_c2);
						 firstValue.setTextSize(textSize);
						 firstValue.setTypeface(tf);						 
						 firstValue.setGravity(Gravity.CENTER_HORIZONTAL);
						 
						 
						 secondValue = new TextView(getActivity());
						 // The Content column is shown as HTML above the question on numbered
						 // cards.
						 secondValue.setText(Html.fromHtml(Content.get(i)),TextView.BufferType.SPANNABLE);
						 secondValue.setId(234235); 
						 LinearLayout.LayoutParams params_c_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 params_c_2.gravity = Gravity.CENTER;
						 secondValue.setLayoutParams(params_c_2);
						 secondValue.setTextSize(textSize);
						 
						 // getIdentifier returns 0 when no drawable has the name stored in the
						 // row's image path.
						 int resIco = getActivity().getApplicationContext().getResources().getIdentifier(ImagePath.get(i) , "drawable", getActivity().getApplicationContext().getPackageName()); 
						 
						 
						 ImageView PicA = new ImageView(getActivity().getApplicationContext());
						 LinearLayout.LayoutParams params_c2_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 params_c2_2.topMargin = 10;						 
						 params_c2_2.gravity= Gravity.CENTER;
						 PicA.setLayoutParams(params_c2_2);	
						 PicA.setImageResource(resIco); 
						 
						 myImage = new ImageView(getActivity().getApplicationContext());
						 LinearLayout.LayoutParams params_c2_3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 params_c2_3.topMargin = 10;						
						 params_c2_3.gravity= Gravity.CENTER;
						 myImage.setLayoutParams(params_c2_3);						 
						 myImage.setImageResource(R.drawable.show_buttom_pressed); 
						 // The tag carries the id as a string, for example "1103" for the third
						 // row, so the listener needs no reference to this row's views.
						 myImage.setTag(AnswerPlace+"");
						 // Reveals the answer text whose id is stored in the button's tag
						 myImage.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								// The view is found through the activity, so this works only once
								// the fragment's view is attached. The listener reads v rather
								// than the reused fields, so each button reveals only its own row.
								final TextView myanmar_text = (TextView) getActivity().findViewById(getResources().getIdentifier(v.getTag().toString(), "id", getActivity().getPackageName()));

								myanmar_text.setVisibility(View.VISIBLE);
								myanmar_text.setPadding(0, 10, 0, 0);
								myanmar_text.setTextColor(Color.BLUE);
								// INVISIBLE keeps the button's space in the layout, so nothing
								// below it shifts when the answer appears.
								v.setVisibility(View.INVISIBLE);
							}
						 });
						 
						 
						 
						 TextView Number = new TextView(getActivity());
						 // Shows the row's column 2 value inside the circular number badge.
						 Number.setText(Unit.get(i));
						 Number.setId(234235); 
						 LinearLayout.LayoutParams params_c2_5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 params_c2_5.gravity = Gravity.CENTER;
						 Number.setLayoutParams(params_c2_5);
						 Number.setGravity(Gravity.CENTER_HORIZONTAL);
						 
						
					// Content chooses the layout: "" gives a title, an answer and an image; "pic"
					// gives a picture alone; anything else gives a numbered card with a hidden
					// question.
					if(TextUtils.equals(Content.get(i), "")){
						

						try{
						
							TextView TitleView1 = new TextView(getActivity());
					        TitleView1.setText(question.get(i));
					        TitleView1.setId(2345);
							TitleView1.setLayoutParams(params_wc);
							TitleView1.setTextSize(textSize);
							TitleView1.setPadding(25, 10, 5, 20);
							TitleView1.setTextColor(getResources().getColorStateList(R.color.title_color));
				        
					        TextView AnswerTitleView1 = new TextView(getActivity());
					        // Shows the column picked by LANG_MYAN_ENG, and that same setting
					        // decides the typeface below.
					        AnswerTitleView1.setText(MM_Eng.get(i));
					        AnswerTitleView1.setId(2345);
							AnswerTitleView1.setLayoutParams(params_wc);
							
							AnswerTitleView1.setPadding(25, 10, 5, 20);
					        AnswerTitleView1.setTextColor(getResources().getColorStateList(R.color.title_color));
					        
							
							int resID1 = getActivity().getApplicationContext().getResources().getIdentifier(ImagePath.get(i) , "drawable", getActivity().getApplicationContext().getPackageName()); 
							 
							 
							 ImageView MyNewImage = new ImageView(getActivity().getApplicationContext());
							 LinearLayout.LayoutParams params_c2_MyNewImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
							 params_c2_MyNewImage.topMargin=10;
							 params_c2_MyNewImage.bottomMargin=10;
							 params_c2_MyNewImage.gravity = Gravity.CENTER;
							 MyNewImage.setLayoutParams(params_c2_MyNewImage);						
							 MyNewImage.setImageResource(resID1);
							 
							
							 if(TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""),"")
						        				|| TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""),"0") ){
								 			AnswerTitleView1.setTypeface(tf);
								 			AnswerTitleView1.setTextSize(textSize);
						        	}else{
						        		AnswerTitleView1.setTextSize(textSize);
						        		
						        	}
							 
							LinearLayout PicLinearLayout = new LinearLayout(getActivity());
								 PicLinearLayout.setOrientation(LinearLayout.VERTICAL);
								 LinearLayout.LayoutParams params_ccc = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
								 params_ccc.gravity = Gravity.CENTER;
								 PicLinearLayout.setLayoutParams(params_ccc);
				            
				            
				            PicLinearLayout.addView(TitleView1);
				            
				            PicLinearLayout.addView(AnswerTitleView1);
				            
				            // The container is looked up by name, for example row index 2 reads
				            // MainLayout_A_3. If the layout has no such id, findViewById returns
				            // null and the catch below only prints the trace.
				            final LinearLayout MyQuestion_A = (LinearLayout)rootView.findViewById(getResources().getIdentifier("MainLayout_A_"+String.valueOf(LL), "id", getActivity().getPackageName())); 
							 // Clears whatever the inflated layout placed in the container, so
							 // only this row's views remain.
							 MyQuestion_A.removeAllViews();
								MyQuestion_A.addView(PicLinearLayout);
								MyQuestion_A.addView(MyNewImage);
								
				    }catch(Exception e){
				    	e.printStackTrace();
				    }
					
					
					}else if(TextUtils.equals(Content.get(i), "pic")){
						int resID1 = getActivity().getApplicationContext().getResources().getIdentifier(ImagePath.get(i) , "drawable", getActivity().getApplicationContext().getPackageName()); 
						 
						 
						 ImageView myImagesss = new ImageView(getActivity().getApplicationContext());
						 LinearLayout.LayoutParams params_c2_88 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						 params_c2_88.topMargin = 5;
						 params_c2_88.bottomMargin = 55;
						
						 // Replaces the centred params set earlier with wrap-content ones, with a
						 // 5 top margin and a 55 bottom margin.
						 WPicAlinearLayout.setLayoutParams(params_c2_88);						
						 myImagesss.setImageResource(resID1);
						 WPicAlinearLayout.addView(myImagesss);						 
						
						
						final LinearLayout MyPicLayout = (LinearLayout)rootView.findViewById(getResources().getIdentifier("MainLayout_A_"+String.valueOf(LL), "id", getActivity().getPackageName())); 
						 // Removes the layout's own children first, so the picture is the
						 // container's only content.
						 MyPicLayout.removeAllViews();
							MyPicLayout.addView(WPicAlinearLayout);
						 
					}else{
						try{
						LinearLayout MyQuestion_A = (LinearLayout)rootView.findViewById(getResources().getIdentifier("MainLayout_A_"+String.valueOf(LL), "id", getActivity().getPackageName())); 
						// Each card uses four separate numbered containers, and all four must
						// exist; a missing one throws inside this try and skips the rest of the
						// card.
						LinearLayout Number_A = (LinearLayout)rootView.findViewById(getResources().getIdentifier("Number_A_"+String.valueOf(LL), "id", getActivity().getPackageName())); 
						LinearLayout Pic_A = (LinearLayout)rootView.findViewById(getResources().getIdentifier("Pic_A_"+String.valueOf(LL), "id", getActivity().getPackageName()));
						LinearLayout mylinearLayout_A = (LinearLayout)rootView.findViewById(getResources().getIdentifier("MylinearLayout_A_"+String.valueOf(LL), "id", getActivity().getPackageName()));
				      
						
						
						
					   
						Number_A.addView(Number);
						Number_A.setBackgroundResource(R.drawable.circle_in_white);
						PicAlinearLayout.addView(PicA);
						Pic_A.addView(PicAlinearLayout);
						MyQuestion_A.setBackgroundResource(R.drawable.listening_background);
						
						
				        // Rows whose QuestionType is "Example" show their question at once and get
				        // no button. All other rows hide it until the button is tapped.
				        if(!TextUtils.equals(QuestionType.get(i), "Example")){
				        	firstValue.setVisibility(View.INVISIBLE);
				        }
						// The order of addView sets the vertical order: content first, then
						// question, then the button.
						LinearLayout1.addView(secondValue);
						LinearLayout1.addView(firstValue);
						if(!TextUtils.equals(QuestionType.get(i), "Example")){
							LinearLayout1.addView(myImage);
						}
				 
					 
					 
					 QuestionALinearLayout.addView(LinearLayout1);
					 mylinearLayout_A.addView(QuestionALinearLayout);
					}catch(Exception e){
				    	e.printStackTrace();
				    }	
					}
					
					// Incremented outside the branches, so the container numbering stays tied to
					// the row index even when a branch fails.
					LL++;
				     }
				     
				   
		// Returns the layout with all rows already attached; onCreateView does no later update.
		return rootView;
	}
	     
	   
	  

	  

	 private void setColor(TextView tv, String fulltext, String subtext, int color) {
		  // Ignores fulltext and subtext; the text comes from stringValue parsed as HTML.
		  tv.setText(Html.fromHtml(stringValue), TextView.BufferType.SPANNABLE);
		    Spannable str = (Spannable)tv.getText();
		    // Colors characters 0 to 16, so the parsed text must have at least 16 characters, or
		    // setSpan throws IndexOutOfBoundsException.
		    str.setSpan(new ForegroundColorSpan(color), 0, 16,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	   }
}
