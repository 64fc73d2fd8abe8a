/*
 * Builds a drag-and-drop matching exercise from the rows of one unit, question type and block in
 * the bundled SQLite database. onCreateView loads those rows into parallel lists, shows rows 0 and
 * 1 as headings, and places each later row into numbered slots of the inflated layout. For slot
 * types 1 to 8, the row's picture goes into Pic_n, its Korean text into Text_n and its fixed text
 * into Pic_B_n, and a long press on the picture starts a drag. MyDragListener judges a drop on
 * Text_n or Pic_B_n by finding the dragged picture's row in the static lists and comparing its
 * stored answer with the slot's text. It then sets a status mark and plays a sound, so the lists
 * must be filled before any drop.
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
import android.view.View.DragShadowBuilder;
import android.view.View.OnDragListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import java.io.IOException;
import java.util.ArrayList;

public class ExerciseDoubleDropFragment extends Fragment {
	
	private TextView QuestionTitle_1;
	private TextView QuestionTitle_2;
	private TextView QuestionTitle_3;
	
	private TextView QuestionTag;
	private TextView AnswerTextView_1;
	
	
	private TextView MainTitle;
	private TextView firstValue;
	private TextViewEx firstValueEx;
	private TextView secondValue;
	private TextView thirdValue ;
	
	private LinearLayout myLInearLayout;
	private LinearLayout AnswerLInearLayout;
	private LinearLayout QuestionTagLInearLayout;
	private LinearLayout LanguageHelpLInearLayout;
	
	private ImageView LanguageImage;
	private Button valueB;
	private ImageView myImage;
	/**
	 * These lists are filled in cursor order, so index i of each list comes from the same database
	 * row. They are static, so every instance of this fragment and every MyDragListener shares
	 * them. Each onCreateView replaces them, and a drop is judged against the lists of the most
	 * recently created fragment.
	 */
	static  ArrayList<String> KoreaItems ;
	/**
	 * FixedTextItems holds column 8, the text shown in the Pic_B slots. FixedTextItems2 holds
	 * column 7, the value that a drop on a Pic_B slot is compared against.
	 */
	static ArrayList<String> FixedTextItems; 
	static ArrayList<String> FixedTextItems2; 
	/**
	 * Picture names are kept as stored, not lower-cased, because they double as drag tags. indexOf
	 * on this list is how a dragged image is mapped back to its row.
	 */
	static ArrayList<String> PictureItems ;
	
	/**
	 * Column 5 is the expected answer for a drop on a Text slot, and also the HTML shown in the
	 * rows of type 11, 22, 33, 44 and 55.
	 */
	static ArrayList<String> ExtraItems ; 
	static int unit_section_resID;
    String BeginStr = "<![CDATA[";
    
    /**
     * This is the preferences file named after MenuMainActivity. Its LANG_MYAN_ENG entry, when
     * empty or "0", selects column 8 and the Myanmar typeface for translations; any other value
     * selects column 7.
     */
    static SharedPreferences prefs2;
    
    private LinearLayout FirstLInearLayout;
    static String stringValue ="";
    /**
     * Screen width in pixels, set at the start of onCreateView. Below 799 the pictures are sized
     * 170 by 130 pixels, otherwise 200 by 200.
     */
    int DevicewidthPixels =0;
	
	 /**
	  * Reads the settings and arguments, loads every matching row, and then builds the view tree.
	  * The layout must contain Text_n, Pic_n, Pic_B_n, Status_n and Status_B_n for every slot
	  * number a row uses, because those lookups are cast and used without null checks.
	  */
	 @Override
	 public View onCreateView(LayoutInflater inflater, final ViewGroup container,
		        Bundle savedInstanceState) {
		 
		 
		  DisplayMetrics metrics = getResources().getDisplayMetrics();
		  DevicewidthPixels = metrics.widthPixels;

	        
	        ArrayList<String> validation =  new ArrayList<String>();
	        // MyanmarItems holds whichever translation column the language setting selects. It
	        // stays local, unlike the lists the drag listener needs at drop time.
	        ArrayList<String> MyanmarItems = new ArrayList<String>();
	        PictureItems = new ArrayList<String>();
	        
	        ArrayList<String> SubTypeList = new ArrayList<String>();
	        ArrayList<String> QuesTypeList = new ArrayList<String>();
	        ArrayList<String> QuesBlankList = new ArrayList<String>();
	        
	        KoreaItems = new ArrayList<String>();
	        ExtraItems = new ArrayList<String>();
	        FixedTextItems = new ArrayList<String>();
	        FixedTextItems2 = new ArrayList<String>();
	        
	        MyUtilities myUti = new MyUtilities();
	        // Korean text and the top title are drawn two units larger than the saved TextSize, so
	        // "16" gives 18 for them and 16 for the translations. A missing or non-numeric
	        // preference makes parseInt throw.
	        int korFontSize =  Integer.parseInt(myUti.getPreferenceValue(getActivity(),"TextSize")) + 2;
	        int engFontSize = Integer.parseInt(myUti.getPreferenceValue(getActivity(),"TextSize"));
	        
	        
	        
		    DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
			// The three arguments become the query's bound parameters. A missing key gives null,
			// which String.valueOf turns into the text "null", so no row matches and the heading
			// reads below then throw.
			String unit_section = getArguments().getString("chap_no");
			String ques_type = getArguments().getString("ques_type_no");
			String blocktype = getArguments().getString("block_type_no");
			prefs2 = getActivity().getSharedPreferences(
				      MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
			
	        try {
	        	// The database must be prepared before it is opened. An IOException here becomes
	        	// an Error, which stops the fragment instead of showing an empty exercise.
	        	myDbHelper.createDataBase();
	 		}
	 		catch (IOException ioe) {
	 			throw new Error("Unable to create database");
	 		}
			
			  try {
				  
				  SQLiteDatabase myDb = myDbHelper.OpenMyReadableDatabase(); 
				  // Joins each main row to its category row and keeps the rows of the chosen unit,
				  // question type and block. The order in which rows come back decides which rows
				  // are headings (indexes 0 and 1) and which slot number z each later row
				  // receives.
				  Cursor myCursor = myDb.rawQuery
						  ("SELECT * FROM tbl_Main,tbl_CategoryType " +
								  "On tbl_Main.QuesType = tbl_CategoryType.SerialNo Where " +
								  "tbl_Main.Unit_No = ?" + 
							" And tbl_Main.QuesType = ?" + 
							" And tbl_Main.BlockCode = ?",
							new String[] {String.valueOf(unit_section), String.valueOf(ques_type), String.valueOf(blocktype)}); 

				  while	(myCursor.moveToNext())
					{
					    // Column indexes are positions in the joined row produced by SELECT *, so
					    // adding or reordering columns in either table shifts every index used
					    // here.
					    KoreaItems.add(myCursor.getString(6));
					    // The language test picks the display column for each row. Both columns
					    // are also stored on their own in FixedTextItems2 and FixedTextItems
					    // whatever the setting is.
					    if (TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""), "") || 
					    		TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""), "0")) 
					    MyanmarItems.add(myCursor.getString(8));
					    else MyanmarItems.add(myCursor.getString(7));
					    FixedTextItems2.add(myCursor.getString(7));
						FixedTextItems.add(myCursor.getString(8));
						PictureItems.add(myCursor.getString(9));
					    
					    SubTypeList.add(myCursor.getString(14));
					    QuesTypeList.add(myCursor.getString(2));
					    
					    ExtraItems.add(myCursor.getString(5));
					    QuesBlankList.add(myCursor.getString(11));

					}
				  
				  
			      // The cursor, database and helper are all closed here. Everything after this
			      // point works only from the in-memory lists.
			      myCursor.close();myDb.close(); myDbHelper.close();
				  
			      
				  } catch (SQLException sqle) {throw sqle;} 

	        View v = inflater.inflate(R.layout.exercise_double_drop_fragment_layout, null);
	        Typeface MyanmarFont ;
	 		// A null typeface, used when the font cannot be read, leaves the Myanmar-mode views in
	 		// the default face.
	 		try {MyanmarFont = MyAudio.ZawGyiFont;
	 		} catch(Exception ex) {ex.printStackTrace();MyanmarFont = null;}
	 		// This one params object is shared by the three titles and by the heading rows, so its
	 		// 20-pixel left margin applies to all of them.
	 		LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	 		LinearLayout mainLayout = (LinearLayout)v.findViewById(R.id.MainlinearLayout1);
	 		
	 		layoutParam.leftMargin = 20;
	 		MainTitle = new TextView(getActivity());
	        // Rows 0 and 1 supply the headings: row 0's translation, then row 1's Korean text and
	        // translation. With fewer than two rows these get calls throw.
	        MainTitle.setText(MyanmarItems.get(0)); MainTitle.setId(2345);
	        MainTitle.setLayoutParams(layoutParam); MainTitle.setPadding(25,10,5,20); 
	        MainTitle.setTextColor(getResources().getColorStateList(R.color.title_color));
	        
	        TextView KoreanMainTitle = new TextView(getActivity());
	        KoreanMainTitle.setText(KoreaItems.get(1)); KoreanMainTitle.setId(2345);
	        KoreanMainTitle.setLayoutParams(layoutParam); KoreanMainTitle.setTextSize(korFontSize);
	        KoreanMainTitle.setPadding(25,10,5,20); 
	        KoreanMainTitle.setTextColor(getResources().getColorStateList(R.color.title_color));
			
			
	        TextView ENGMAINTITLE = new TextView(getActivity());
	        ENGMAINTITLE.setText(MyanmarItems.get(1)); ENGMAINTITLE.setId(2345);
	        ENGMAINTITLE.setLayoutParams(layoutParam); 
	        ENGMAINTITLE.setPadding(25,10,5,20);
	        ENGMAINTITLE.setTextColor(getResources().getColorStateList(R.color.title_color));
	        
	        
			// Both branches set the same sizes. Only the Myanmar setting adds the typeface, with
			// the top title at the larger Korean size.
			if (TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""), "") || 
					TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""), "0")){
				ENGMAINTITLE.setTypeface(MyanmarFont);
				ENGMAINTITLE.setTextSize(engFontSize);
				MainTitle.setTypeface(MyanmarFont);
				MainTitle.setTextSize(korFontSize);
			} else {
				ENGMAINTITLE.setTextSize(engFontSize);
				MainTitle.setTextSize(korFontSize);
			}
	        // The order in which views are added gives the on-screen order: translation title,
	        // Korean title, then the second translation.
	        mainLayout.addView(MainTitle);
	        mainLayout.addView(KoreanMainTitle);
	        mainLayout.addView(ENGMAINTITLE);
	        
	        
	        // z counts from 1 and always equals i - 1. It numbers the answer ids (200 + z and 3000
	        // + z) and the Text_z and MylinearLayout_z lookups. For example, row i = 2 gives z = 1
	        // and the ids 201 and 3001.
	        int z=1;
	        for (int i =  2 ; i < MyanmarItems.size(); i++) {
	        	 
	        	 LinearLayout MainlinearLayout = new LinearLayout(getActivity());
	        	 MainlinearLayout.setId(1001);
	             MainlinearLayout.setOrientation(LinearLayout.VERTICAL);
	             LayoutParams mytitleParam22 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	             mytitleParam22.gravity = Gravity.CENTER_HORIZONTAL;
	             MainlinearLayout.setLayoutParams(mytitleParam22);
	             MainlinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        	 FirstLInearLayout = new LinearLayout(getActivity());
	        	 FirstLInearLayout.setId(1001);
	        	 FirstLInearLayout.setOrientation(LinearLayout.VERTICAL);
	        	 LayoutParams firsttitleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        	 firsttitleParam.gravity = Gravity.CENTER_HORIZONTAL;
	             FirstLInearLayout.setLayoutParams(firsttitleParam);
	             FirstLInearLayout.setTag(KoreaItems.get(i));
	             
		         // This container collects a type 11, 22, 33, 44 or 55 row's HTML text, Korean
		         // text and show button. Other row types leave it unused.
		         LinearLayout linearLayout = new LinearLayout(getActivity());
		         linearLayout.setOrientation(LinearLayout.VERTICAL);
		        LayoutParams myparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        myparams.gravity = Gravity.CENTER;
		        linearLayout.setLayoutParams(myparams);
		        
		        LayoutParams myparams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        	firstValue=new TextView(getActivity());
	        	// The Korean text is parsed as HTML, so a stored <br /> appears as a line break.
	        	// The drop check turns line breaks back into <br /> before it compares.
	        	firstValue.setText(Html.fromHtml(KoreaItems.get(i)), BufferType.SPANNABLE);
	        	// The id 200 + z is how the show button and the Text slot drop check find this
	        	// view again through the activity. The tag holds the same number as an Integer.
	        	firstValue.setId(200 + z);
	        	myparams1.gravity = Gravity.CENTER_HORIZONTAL;
	            firstValue.setLayoutParams(myparams1);
	            firstValue.setTextSize(korFontSize);
	            firstValue.setPadding(20,0,10,0);
	            firstValue.setTag(firstValue.getId());

	        	  
	        	 
	        	LayoutParams myparams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        	myparams2.gravity = Gravity.CENTER; 
	        	secondValue=new TextView(getActivity());
	        	secondValue.setText(MyanmarItems.get(i));
	        	secondValue.setId(234235);
	            secondValue.setLayoutParams(myparams2);
	            secondValue.setGravity(Gravity.CENTER_HORIZONTAL);
	            secondValue.setTag(1);

	        	 
	        	// This fixed text from column 8 is found by id 3000 + z when a picture is dropped
	        	// on a Pic_B slot.
	        	thirdValue=new TextView(getActivity());
	        	thirdValue.setId(3000 + z);
	        	thirdValue.setText(FixedTextItems.get(i));
	        	LayoutParams myparamsfixed = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        	myparamsfixed.gravity = Gravity.CENTER; 
	            thirdValue.setLayoutParams(myparams2);
	            
	            thirdValue.setGravity(Gravity.CENTER_HORIZONTAL); thirdValue.setTextSize(engFontSize);
	            
	            
	            thirdValue.setTag(thirdValue.getId());
	        	if (TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""), "") || 
	        			TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""), "0")){
	        		secondValue.setTypeface(MyanmarFont);
	        		secondValue.setTextSize(engFontSize);
	        		
	        	} else { 
	        		secondValue.setTextSize(engFontSize);
	        	      
	        	} 


	        	try {
		        	// The drawable is looked up by the lower-cased picture name. An unknown or missing name
		        	// gives id 0, and the image is left empty.
		        	String mDrawableName = PictureItems.get(i) == null ? "" : PictureItems.get(i).toLowerCase();
		        	int resID = getActivity().getApplicationContext().getResources().getIdentifier(mDrawableName , "drawable", getActivity().getApplicationContext().getPackageName()); 
		        	myImage = new ImageView(getActivity().getApplicationContext());
		        	LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        	vp.topMargin = 10; vp.gravity = Gravity.CENTER_HORIZONTAL;
		            myImage.setLayoutParams(vp);
		            myImage.setPadding(5, 15, 0, 15); 
		            // The width test picks fixed pixel sizes that are not scaled for density. For
		            // example, a screen 720 pixels wide gets 170 by 130, and one 1080 pixels wide
		            // gets 200 by 200.
		            if (DevicewidthPixels  < 799 ) {
		            	myImage.getLayoutParams().height = 130; myImage.getLayoutParams().width = 170;
		            } else {
		            	myImage.getLayoutParams().height = 200; myImage.getLayoutParams().width = 200;
		            }
		            
		            
		        	// The tag is the raw picture name, matching the PictureItems entry exactly, so
		        	// that indexOf finds the row on drop. It also becomes the drag clip's label.
		        	myImage.setImageResource(resID); myImage.setTag(PictureItems.get(i));
	        	}
	        	catch (Exception ex) {}


				// This is the show button. Its tag is the Integer id of this row's Korean text,
				// 200 + z.
				ImageView valueImageB = new ImageView(getActivity().getApplicationContext());
				LayoutParams showButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				showButtonParams.topMargin = 10;
				showButtonParams.gravity = Gravity.CENTER;
	        	valueImageB.setLayoutParams(showButtonParams);
	        	valueImageB.setImageResource(R.drawable.show_buttom_pressed);
	        	valueImageB.setTag(firstValue.getId());
	        	
				valueImageB.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View showButton) {
						// The tag's text is digits such as "201". getIdentifier turns a purely
						// numeric name straight into that number, so findViewById returns the
						// Korean TextView. The lookup goes through the activity, so the fragment's
						// view must be attached when the button is tapped.
						int resID = getResources().getIdentifier(showButton.getTag().toString(), "id", getActivity().getPackageName());
						TextView textAnswer = (TextView) getActivity().findViewById(resID);
						// Reveals the hidden answer and hides the button. INVISIBLE keeps the
						// button's space, so the rest of the row does not move.
						textAnswer.setVisibility(View.VISIBLE);
						showButton.setVisibility(View.INVISIBLE);
						
					}
				});
	        	
				// These params are applied to whichever Pic_n layout this row fills, adding a
				// 30-pixel right margin.
				LayoutParams imageparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				imageparams.rightMargin=30;
				imageparams.gravity = Gravity.CENTER;
				
	        	
	        	// The QuesType text picks slot n, from 1 to 8. The drop checks for slot n read ids
	        	// 200 + n and 3000 + n, so they compare against this row's views only when n
	        	// equals z. For example, the row with QuesType "3" must sit at index 4.
	        	if (TextUtils.equals(QuesTypeList.get(i), "1")) {

	            	
	            	
	            	// Each slot branch does the same work with its own ids: the picture goes into
	            	// Pic_n, the Korean text into Text_n and the fixed text into Pic_B_n, and both
	            	// status marks are reset to blank.
	            	LinearLayout TextLayout = (LinearLayout) v.findViewById(R.id.Text_1);
					LinearLayout PicLayout = (LinearLayout) v.findViewById(R.id.Pic_1);
					LinearLayout FixedPicLayout = (LinearLayout) v.findViewById(R.id.Pic_B_1);
					
					PicLayout.setLayoutParams(imageparams);
					// Only the picture is draggable. Text_n and Pic_B_n are the drop targets;
					// Pic_n has no drag listener, so a drop on it is never checked.
					myImage.setOnLongClickListener(new MyClickListener());
	    			TextLayout.setOnDragListener(new MyDragListener());
					FixedPicLayout.setOnDragListener(new MyDragListener());

					// Each row builds fresh views, so each can be added to a parent once. Two rows
					// with the same QuesType would put both sets of views into one slot.
					PicLayout.addView(myImage);
					TextLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					TextLayout.addView(firstValue);
					
					FixedPicLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					FixedPicLayout.addView(thirdValue);
					// Both marks start blank, and a drop replaces them with the right or wrong
					// image.
					ImageView statusView1 = (ImageView) v.findViewById(R.id.Status_1);
					statusView1.setImageResource(R.drawable.right_wrong_blank);
					
					ImageView statusView2 = (ImageView) v.findViewById(R.id.Status_B_1);
					statusView2.setImageResource(R.drawable.right_wrong_blank);
	            	
	        	}
	        	
	        	else if (TextUtils.equals(QuesTypeList.get(i), "2")) {

	            	
	            	
	            	// Slot 2 takes the row whose QuesType is "2". Its checks read ids 202 and
	            	// 3002, which belong to row index 3.
	            	LinearLayout TextLayout = (LinearLayout) v.findViewById(R.id.Text_2);
					LinearLayout PicLayout = (LinearLayout) v.findViewById(R.id.Pic_2);
					LinearLayout FixedPicLayout = (LinearLayout) v.findViewById(R.id.Pic_B_2);
					
					PicLayout.setLayoutParams(imageparams);
					myImage.setOnLongClickListener(new MyClickListener());
	    			TextLayout.setOnDragListener(new MyDragListener());
					FixedPicLayout.setOnDragListener(new MyDragListener());

					PicLayout.addView(myImage);
					TextLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					TextLayout.addView(firstValue);
					
					FixedPicLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					FixedPicLayout.addView(thirdValue);
					ImageView statusView1 = (ImageView) v.findViewById(R.id.Status_2);
					statusView1.setImageResource(R.drawable.right_wrong_blank);
					
					ImageView statusView2 = (ImageView) v.findViewById(R.id.Status_B_2);
					statusView2.setImageResource(R.drawable.right_wrong_blank);
	            	
	        	}
	        	
	        	else if (TextUtils.equals(QuesTypeList.get(i), "3")) {

	            	
	            	
	            	LinearLayout TextLayout = (LinearLayout) v.findViewById(R.id.Text_3);
					LinearLayout PicLayout = (LinearLayout) v.findViewById(R.id.Pic_3);
					LinearLayout FixedPicLayout = (LinearLayout) v.findViewById(R.id.Pic_B_3);
					
					PicLayout.setLayoutParams(imageparams);
					myImage.setOnLongClickListener(new MyClickListener());
	    			TextLayout.setOnDragListener(new MyDragListener());
					FixedPicLayout.setOnDragListener(new MyDragListener());

					PicLayout.addView(myImage);
					TextLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					TextLayout.addView(firstValue);
					
					FixedPicLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					FixedPicLayout.addView(thirdValue);
					ImageView statusView1 = (ImageView) v.findViewById(R.id.Status_3);
					statusView1.setImageResource(R.drawable.right_wrong_blank);
					
					ImageView statusView2 = (ImageView) v.findViewById(R.id.Status_B_3);
					statusView2.setImageResource(R.drawable.right_wrong_blank);
	            	
	        	}
	        	else if (TextUtils.equals(QuesTypeList.get(i), "4")) {

	            	
	            	
	            	// Slot 4 pairs with ids 204 and 3004, the views of row index 5.
	            	LinearLayout TextLayout = (LinearLayout) v.findViewById(R.id.Text_4);
					LinearLayout PicLayout = (LinearLayout) v.findViewById(R.id.Pic_4);
					LinearLayout FixedPicLayout = (LinearLayout) v.findViewById(R.id.Pic_B_4);
					
					PicLayout.setLayoutParams(imageparams);
					myImage.setOnLongClickListener(new MyClickListener());
	    			TextLayout.setOnDragListener(new MyDragListener());
					FixedPicLayout.setOnDragListener(new MyDragListener());

					PicLayout.addView(myImage);
					TextLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					TextLayout.addView(firstValue);
					
					FixedPicLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					FixedPicLayout.addView(thirdValue);
					ImageView statusView1 = (ImageView) v.findViewById(R.id.Status_4);
					statusView1.setImageResource(R.drawable.right_wrong_blank);
					
					ImageView statusView2 = (ImageView) v.findViewById(R.id.Status_B_4);
					statusView2.setImageResource(R.drawable.right_wrong_blank);
	            	
	        	}
	        	
	        	else if (TextUtils.equals(QuesTypeList.get(i), "5")) {

	            	
	            	
	            	LinearLayout TextLayout = (LinearLayout) v.findViewById(R.id.Text_5);
					LinearLayout PicLayout = (LinearLayout) v.findViewById(R.id.Pic_5);
					LinearLayout FixedPicLayout = (LinearLayout) v.findViewById(R.id.Pic_B_5);
					
					PicLayout.setLayoutParams(imageparams);
					myImage.setOnLongClickListener(new MyClickListener());
	    			TextLayout.setOnDragListener(new MyDragListener());
					FixedPicLayout.setOnDragListener(new MyDragListener());

					PicLayout.addView(myImage);
					TextLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					TextLayout.addView(firstValue);
					
					FixedPicLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					FixedPicLayout.addView(thirdValue);
					ImageView statusView1 = (ImageView) v.findViewById(R.id.Status_5);
					statusView1.setImageResource(R.drawable.right_wrong_blank);
					
					ImageView statusView2 = (ImageView) v.findViewById(R.id.Status_B_5);
					statusView2.setImageResource(R.drawable.right_wrong_blank);
	            	
	        	}
	        	else if (TextUtils.equals(QuesTypeList.get(i), "6")) {

	            	
	            	
	            	LinearLayout TextLayout = (LinearLayout) v.findViewById(R.id.Text_6);
					LinearLayout PicLayout = (LinearLayout) v.findViewById(R.id.Pic_6);
					LinearLayout FixedPicLayout = (LinearLayout) v.findViewById(R.id.Pic_B_6);
					
					PicLayout.setLayoutParams(imageparams);
					myImage.setOnLongClickListener(new MyClickListener());
	    			TextLayout.setOnDragListener(new MyDragListener());
					FixedPicLayout.setOnDragListener(new MyDragListener());

					PicLayout.addView(myImage);
					TextLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					TextLayout.addView(firstValue);
					
					FixedPicLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					FixedPicLayout.addView(thirdValue);
					ImageView statusView1 = (ImageView) v.findViewById(R.id.Status_6);
					statusView1.setImageResource(R.drawable.right_wrong_blank);
					
					ImageView statusView2 = (ImageView) v.findViewById(R.id.Status_B_6);
					statusView2.setImageResource(R.drawable.right_wrong_blank);
	            	
	        	}
	        	else if (TextUtils.equals(QuesTypeList.get(i), "7")) {

	            	
	            	
	            	LinearLayout TextLayout = (LinearLayout) v.findViewById(R.id.Text_7);
					LinearLayout PicLayout = (LinearLayout) v.findViewById(R.id.Pic_7);
					LinearLayout FixedPicLayout = (LinearLayout) v.findViewById(R.id.Pic_B_7);
					
					PicLayout.setLayoutParams(imageparams);
					myImage.setOnLongClickListener(new MyClickListener());
	    			TextLayout.setOnDragListener(new MyDragListener());
					FixedPicLayout.setOnDragListener(new MyDragListener());

					PicLayout.addView(myImage);
					TextLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					TextLayout.addView(firstValue);
					
					FixedPicLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					FixedPicLayout.addView(thirdValue);
					ImageView statusView1 = (ImageView) v.findViewById(R.id.Status_7);
					statusView1.setImageResource(R.drawable.right_wrong_blank);
					
					ImageView statusView2 = (ImageView) v.findViewById(R.id.Status_B_7);
					statusView2.setImageResource(R.drawable.right_wrong_blank);
	            	
	        	}
	        	else if (TextUtils.equals(QuesTypeList.get(i), "8")) {

	            	
	            	
	            	// Slot 8 is the last one handled. A QuesType outside "1" to "8" and outside
	            	// the cases below gets no views, but still uses up a z number.
	            	LinearLayout TextLayout = (LinearLayout) v.findViewById(R.id.Text_8);
					LinearLayout PicLayout = (LinearLayout) v.findViewById(R.id.Pic_8);
					LinearLayout FixedPicLayout = (LinearLayout) v.findViewById(R.id.Pic_B_8);
					
					PicLayout.setLayoutParams(imageparams);
					myImage.setOnLongClickListener(new MyClickListener());
	    			TextLayout.setOnDragListener(new MyDragListener());
					FixedPicLayout.setOnDragListener(new MyDragListener());

					PicLayout.addView(myImage);
					TextLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					TextLayout.addView(firstValue);
					
					FixedPicLayout.setBackgroundResource(R.drawable.exercise_back_drop);
					FixedPicLayout.addView(thirdValue);
					ImageView statusView1 = (ImageView) v.findViewById(R.id.Status_8);
					statusView1.setImageResource(R.drawable.right_wrong_blank);
					
					ImageView statusView2 = (ImageView) v.findViewById(R.id.Status_B_8);
					statusView2.setImageResource(R.drawable.right_wrong_blank);
	            	
	        	}
	        	
	        	 
	                // A row with an empty QuesType becomes a section heading inside Text_z, chosen
	                // by the row's position rather than by a type number. Its Korean text is
	                // plain, not HTML, and its sizes come from string resources instead of the
	                // TextSize preference.
	                if (TextUtils.equals(QuesTypeList.get(i), "")){
		        		
	                	try {	
	                		
		            		TextView myKorTextView = new TextView(getActivity());
		            		myKorTextView.setText(KoreaItems.get(i));
		        	        myKorTextView.setId(2345);
		        	        myKorTextView.setLayoutParams(layoutParam);
		        	        // The KoreanFontSize resource must hold a whole number for parseInt.
		        	        // Any failure inside this block is printed, and the heading is
		        	        // skipped.
		        	        myKorTextView.setTextSize(Integer.parseInt((getResources().getString(R.string.KoreanFontSize))));
		        	        myKorTextView.setPadding(25,10,5,20);
		        	        myKorTextView.setTextColor(getResources().getColorStateList(R.color.title_color));
		        	        
		        	        
		        	        TextView ENGTextone = new TextView(getActivity());
		        	        ENGTextone.setText(MyanmarItems.get(i)); ENGTextone.setId(2345);
		        	        ENGTextone.setLayoutParams(layoutParam);
		        	        ENGTextone.setPadding(25,10,5,20);
		        	        ENGTextone.setTextColor(getResources().getColorStateList(R.color.title_color));
		        			
		        			if (TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""), "") || 
		        					TextUtils.equals(prefs2.getString("LANG_MYAN_ENG", ""), "0")){ 
		        				// In Myanmar mode the translation uses the MyanmarFontSize
		        				// resource; otherwise it uses EnglishFontSize.
		        				int KoreanFontSize = Integer.parseInt((getResources().getString(R.string.MyanmarFontSize)));
		        				ENGTextone.setTypeface(MyanmarFont);
		        				ENGTextone.setTextSize(KoreanFontSize);
		        			} else {
		        				ENGTextone.setTextSize(Integer.parseInt((getResources().getString(R.string.EnglishFontSize))));
		        			}
		        			
		        			LinearLayout titleLinearLayout = new LinearLayout(getActivity());
		        			titleLinearLayout.setOrientation(LinearLayout.VERTICAL);
		        		    LayoutParams mytitleParam2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        		    mytitleParam2.gravity = Gravity.CENTER;
		        		    titleLinearLayout.setLayoutParams(mytitleParam2);
		        		    titleLinearLayout.addView(myKorTextView);
		        		    titleLinearLayout.addView(ENGTextone);
		        		    // The layout is looked up by name. For example, z = 3 looks up
		        		    // "Text_3". A missing name gives id 0, findViewById returns null, and
		        		    // the exception thrown here is caught and printed.
		        		    LinearLayout mylinearLayout = (LinearLayout) v.findViewById(getResources().getIdentifier("Text_" + String.valueOf(z) , "id", getActivity().getPackageName()));
		        		    mylinearLayout.addView(titleLinearLayout);
		        		} catch(Exception ex) {ex.printStackTrace();}
		        		
		        	}
		        	
		        	
		        	
		        	
		        	else if ((TextUtils.equals(QuesTypeList.get(i), "")) 
		        			|| (TextUtils.equals(QuesTypeList.get(i), "11"))
		        			|| (TextUtils.equals(QuesTypeList.get(i), "22"))
		        			|| (TextUtils.equals(QuesTypeList.get(i), "33"))
		        			|| (TextUtils.equals(QuesTypeList.get(i), "44"))
		        			|| (TextUtils.equals(QuesTypeList.get(i), "55"))
		        			) {
		        	
		            	// Because the empty case is taken above, this branch runs only for 11, 22,
		            	// 33, 44 and 55. It clears MylinearLayout_z and rebuilds it with the
		            	// column 5 HTML, the Korean answer and, unless the row is an example, a
		            	// show button.
		            	try {
		            		
		            		LinearLayout mylinearLayout = 
		        		        (LinearLayout) v.findViewById(getResources().getIdentifier("MylinearLayout_" + String.valueOf(z) , "id", getActivity().getPackageName())
		        		         );  
		        		    // removeAllViews drops whatever the layout file placed here, so the
		        		    // row's content replaces it instead of being added after it.
		        		    mylinearLayout.removeAllViews();
		    				LayoutParams mytitleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    	        	mytitleParam.gravity = Gravity.CENTER;
		    	            mylinearLayout.setGravity(Gravity.CENTER);
		        	        TextView mywriteTxt = new TextView(getActivity());
		        	        // The column 5 text is rendered as HTML above the answer, at the
		        	        // KoreanFontSize resource size.
		        	        mywriteTxt.setText(Html.fromHtml(ExtraItems.get(i)), BufferType.SPANNABLE); 
		        	        
		        	        mywriteTxt.setTextSize(Integer.parseInt((getResources().getString(R.string.KoreanFontSize))));
		        	        mywriteTxt.setGravity(Gravity.CENTER_HORIZONTAL);
		        	        mywriteTxt.setPadding(5,0,15,15); 
		        	        linearLayout.addView(mywriteTxt);
		        	        
		        	        // An example row shows its answer at once, while other rows hide it
		        	        // until the show button is tapped. String.valueOf turns a null blank
		        	        // value into the text "null", so such a row counts as a non-example.
		        	        if (TextUtils.equals(String.valueOf(QuesBlankList.get(i)), "Example")) firstValue.setVisibility(View.VISIBLE);  
		        	        else firstValue.setVisibility(View.INVISIBLE);  
		        	        
		        	    	// An INVISIBLE answer still takes up its space, so revealing it does
		        	    	// not shift the layout.
		        	    	linearLayout.addView(firstValue);
		        	    	if (!TextUtils.equals(String.valueOf(QuesBlankList.get(i)), "Example")) 
		        	    		linearLayout.addView(valueImageB); 
		        	    	// The wrap-content params make the rebuilt container shrink to its
		        	    	// content and sit centred.
		        	    	mylinearLayout.setLayoutParams(mytitleParam);
		        	    	mylinearLayout.addView(linearLayout);
			        	        
			        	    // The background is set after the content is added, and only rows of
			        	    // this type receive it.
			        	    mylinearLayout.setBackgroundResource(R.drawable.listening_background);
		        	        
		        	        } catch (Exception ex) {ex.printStackTrace();}
		        	        }
	 
	       // z advances for every row, including headings and unmatched types, so each row's
	       // numbers stay tied to its position.
	       z = z + 1; 
	        }

	 
        // The inflated view is returned with every slot already filled. Drops are handled
        // afterwards through the activity's view tree.
        return v;
    }
	
	
	  /**
	   * Starts a drag of the long-pressed picture. The picture's tag becomes both the clip label
	   * and its plain-text item, and the view itself is passed as local state, which is how the
	   * drop handler learns which picture moved.
	   */
	  @SuppressWarnings("deprecation")
	private final class MyClickListener implements OnLongClickListener {

		    @Override
		    public boolean onLongClick(View v) {

		        // The cast needs the tag to be a String. A null picture name makes the toString
		        // call on the next line throw.
		        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
		        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
		        // The clip is described as plain text. The drop handler does not read the clip,
		        // only the local state.
		        ClipData data = new ClipData(v.getTag().toString(),mimeTypes,item);
		        DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

		        // No drag flags are passed, and the pressed view becomes the drag shadow.
		        v.startDrag(data,shadowBuilder,v,0);
		        
		        // Returning true consumes the long press.
		        return true;
		    }
	  }
	  
	  
	  

	  /**
	   * Each drop target gets its own instance. A drop is identified by comparing the target view
	   * with the activity's Text_n and Pic_B_n views for n from 1 to 8, and it is then judged
	   * against the static lists.
	   */
	  class MyDragListener implements OnDragListener {
	        Drawable normalShape = getResources().getDrawable(R.drawable.circle_btn_blank);
	        Drawable targetShape = getResources().getDrawable(R.drawable.circle_btn_blank);

	        // Answer TextViews are found by their numeric ids: 200 + row for texts, 3000 + row for fixed texts.
	        @Override
	        public boolean onDrag(View v, DragEvent event) {
	            // Only ACTION_DROP is acted on. Every other event falls through to the final
	            // return.
	            switch (event.getAction()) {
	                case DragEvent.ACTION_DROP:
	                    // The local state is the ImageView that was passed to startDrag, and its
	                    // tag is the picture name.
	                    View view = (View) event.getLocalState();
	                    
	                    
	                    // Targets are matched by object identity against views found through the
	                    // activity, so the check needs this fragment's layout to be attached.
	                    if (v == (LinearLayout) getActivity().findViewById(R.id.Text_1 ) ) {
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_1);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_1);
	           		        
	           			    // indexOf returns the first row with that picture name, so duplicate
	           			    // names are judged by the earliest row. A name missing from the
	           			    // current static list gives -1, and the next get throws.
	           			    int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	           			    // The expected answer for a Text slot is column 5 of the dragged
	           			    // picture's row.
	           			    String myUnicodeString = ExtraItems.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("201" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        // The slot's text comes back from TextView 201, which holds the Korean
	                        // text of row index 2. Html.fromHtml turned <br /> into line breaks,
	                        // so they are turned back before comparing. For example, a stored
	                        // "A<br />B" displays on two lines and reads back as "A<br />B". Other
	                        // markup is not restored.
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        // TextUtils.equals compares the exact text, including case and spaces.
	                        // A match shows the right image and plays sound 1; otherwise the wrong
	                        // image is shown and sound 0 plays.
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
               		}  
	                    }
	                    else if (v == (LinearLayout)  getActivity().findViewById(R.id.Pic_B_1 ) ) {

	           			    // A drop on Pic_B_1 marks Status_B_1. It uses the same comparison as
	           			    // the Text slots, but with different columns.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_1);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_B_1);
	           		        
	                    	int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	                    	// Here the dragged picture's column 7 is compared with TextView 3001,
	                    	// which shows column 8 of row index 2. Only a picture whose column 7
	                    	// equals that row's column 8 counts as right.
	                    	String myUnicodeString = FixedTextItems2.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("3001" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
               		}  
	                    	
	                    }
	                    
	                    
	                    else if (v == (LinearLayout) getActivity().findViewById(R.id.Text_2 ) ) {
		           			    // Slot 2 repeats the Text check against id 202, the Korean text of
		           			    // row index 3, and marks Status_2.
		           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_2);
		           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_2);
		           		        
		           			    int pictureIndex = PictureItems.indexOf(view.getTag().toString());
		           			    String myUnicodeString = ExtraItems.get(pictureIndex);
		           			    int resID = getResources().getIdentifier("202" , "id", getActivity().getPackageName());
		           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
		                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
		                  		
		                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
		                 	   Status.setImageResource(R.drawable.right);
		               			 MyAudio.PlayRightWrong(v.getContext(), 1);
		                        } else { 
		                 	   Status.setImageResource(R.drawable.wrong);
		               			 MyAudio.PlayRightWrong(v.getContext(), 0);
	               		}  
		                    }
	                    else if (v == (LinearLayout)  getActivity().findViewById(R.id.Pic_B_2 ) ) {

	           			    // Pic_B_2 compares against id 3002, the fixed text of row index 3.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_2);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_B_2);
	           		        
	                    	int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	                    	String myUnicodeString = FixedTextItems2.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("3002" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
                		}  
	                    	
	                    }
	                    
	                    else if (v == (LinearLayout) getActivity().findViewById(R.id.Text_3 ) ) {
	           			    // Slot 3 reads id 203, the Korean text of row index 4, and sets
	           			    // Status_3.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_3);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_3);
	           		        
	           			    int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	           			    String myUnicodeString = ExtraItems.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("203" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
               		}  
	                    }
	                    else if (v == (LinearLayout)  getActivity().findViewById(R.id.Pic_B_3 ) ) {

	           			    // Pic_B_3 reads id 3003 and marks Status_B_3.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_3);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_B_3);
	           		        
	                    	int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	                    	String myUnicodeString = FixedTextItems2.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("3003" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
                		}  
	                    	
	                    }
	                    
	                    else if (v == (LinearLayout) getActivity().findViewById(R.id.Text_4 ) ) {
	           			    // Slot 4 reads id 204, the Korean text of row index 5.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_4);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_4);
	           		        
	           			    int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	           			    String myUnicodeString = ExtraItems.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("204" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
               		}  
	                    }
	                    else if (v == (LinearLayout)  getActivity().findViewById(R.id.Pic_B_4 ) ) {

	           			    // Pic_B_4 reads id 3004 and marks Status_B_4.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_4);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_B_4);
	           		        
	                    	int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	                    	String myUnicodeString = FixedTextItems2.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("3004" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
                		}  
	                    	
	                    }
	                    
	                    else if (v == (LinearLayout) getActivity().findViewById(R.id.Text_5 ) ) {
	           			    // Slot 5 reads id 205, the Korean text of row index 6.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_5);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_5);
	           		        
	           			    int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	           			    String myUnicodeString = ExtraItems.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("205" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
               		}  
	                    }
	                    else if (v == (LinearLayout)  getActivity().findViewById(R.id.Pic_B_5 ) ) {

	           			    // Pic_B_5 reads id 3005 and marks Status_B_5.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_5);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_B_5);
	           		        
	                    	int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	                    	String myUnicodeString = FixedTextItems2.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("3005" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
                		}  
	                    	
	                    }
	                    
	                    
	                    else if (v == (LinearLayout) getActivity().findViewById(R.id.Text_6 ) ) {
	           			    // Slot 6 reads id 206, the Korean text of row index 7.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_6);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_6);
	           		        
	           			    int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	           			    String myUnicodeString = ExtraItems.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("206" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
               		}  
	                    }
	                    else if (v == (LinearLayout)  getActivity().findViewById(R.id.Pic_B_6 ) ) {

	           			    // Pic_B_6 reads id 3006 and marks Status_B_6.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_6);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_B_6);
	           		        
	                    	int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	                    	String myUnicodeString = FixedTextItems2.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("3006" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
                		}  
	                    	
	                    }
	                    
	                    
	                    else if (v == (LinearLayout) getActivity().findViewById(R.id.Text_7 ) ) {
	           			    // Slot 7 reads id 207, the Korean text of row index 8.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_7);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_7);
	           		        
	           			    int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	           			    String myUnicodeString = ExtraItems.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("207" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
               		}  
	                    }
	                    else if (v == (LinearLayout)  getActivity().findViewById(R.id.Pic_B_7 ) ) {

	           			    // Pic_B_7 reads id 3007 and marks Status_B_7.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_7);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_B_7);
	           		        
	                    	int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	                    	String myUnicodeString = FixedTextItems2.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("3007" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
                		}  
	                    	
	                    }
	                    
	                    
	                    else if (v == (LinearLayout) getActivity().findViewById(R.id.Text_8 ) ) {
	           			    // Slot 8 reads id 208, the Korean text of row index 9, so a full
	           			    // exercise uses rows 0 to 9.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_8);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_8);
	           		        
	           			    int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	           			    String myUnicodeString = ExtraItems.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("208" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
               		}  
	                    }
	                    else if (v == (LinearLayout)  getActivity().findViewById(R.id.Pic_B_8 ) ) {

	           			    // Pic_B_8 reads id 3008 and marks Status_B_8, the last of the sixteen
	           			    // targets.
	           			    LinearLayout container = (LinearLayout) getActivity().findViewById(R.id.Text_8);
	           			    ImageView Status = (ImageView) getActivity().findViewById(R.id.Status_B_8);
	           		        
	                    	int pictureIndex = PictureItems.indexOf(view.getTag().toString());
	                    	String myUnicodeString = FixedTextItems2.get(pictureIndex);
	           			    int resID = getResources().getIdentifier("3008" , "id", getActivity().getPackageName());
	           			    TextView myAnswer = (TextView) getActivity().findViewById(resID);
	                        String GetAnswerValue = (myAnswer.getText().toString()).replace("\n", "<br />");
	                  		
	                        if (TextUtils.equals(myUnicodeString, GetAnswerValue)){
	                 	   Status.setImageResource(R.drawable.right);
	               			 MyAudio.PlayRightWrong(v.getContext(), 1);
	                        } else { 
	                 	   Status.setImageResource(R.drawable.wrong);
	               			 MyAudio.PlayRightWrong(v.getContext(), 0);
                		}  
	                    	
	                    }
	                    
	                    
	                    // A drop on a view that matches none of the sixteen targets leaves every
	                    // status mark unchanged and plays no sound.
	                    break;
	            }
	            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view
	            // in the drag so that the later ACTION_DROP reaches it.
	            return true;
	        }
	    }
}
