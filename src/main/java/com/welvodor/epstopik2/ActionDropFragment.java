/*
 * Builds a picture-to-text matching exercise. onCreateView reads the rows for one chapter,
 * question type and block from the SQLite database into parallel lists, and the first three rows
 * become the title, the main question and the sub-question. Each later row becomes either a
 * draggable picture beside a fixed drop slot or a text card with a reveal button. MyClickListener
 * starts a drag that carries the picture's tag. On a drop, MyDragListener finds that tag in the
 * static PictureItems list, compares the row's ExtraItems text with the text shown in the slot,
 * and marks the slot right or wrong with a sound. Each onCreateView call refills the static lists,
 * and the listeners read them at drop time, so drops use the lists of the most recently built
 * view.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Fills the layout's numbered slot views (Pic_n, Text_n and Status_n for n from 1 to 8, plus
 * Text_i and MylinearLayout_i chosen by slot number). The view fields are reassigned on each pass
 * of the row loop, so after the build they hold the last row's views.
 */
public class ActionDropFragment extends Fragment   {

	
	private LinearLayout FirstLInearLayout ,LanguageHelpLInearLayout, AnswerLInearLayout, myLInearLayout,QuestionTagLInearLayout;
	/**
	 * myImage holds the picture of the row being built. The branches for answer types "1" to "8"
	 * attach it right after it is made, before the next pass replaces it.
	 */
	private ImageView LanguageImage,myImage;
	/**
	 * firstValue and secondValue are replaced on each row. Code that needs a particular row's
	 * answer finds it by view id (200 plus the slot number) instead of through these fields.
	 */
	private TextView LanguageDes, MainTitle,QuestionTag, QuestionTitle_1, QuestionTitle_2, QuestionTitle_3,AnswerTextView_1,firstValue, secondValue;
	private TextViewEx firstValueEx;
	private Button valueB;
	String BeginStr = "<![CDATA[";
	 /**
	  * Screen width in raw pixels, read at the start of onCreateView. Below 799, pictures and
	  * picture-column margins use the smaller sizes.
	  */
	 int DevicewidthPixels = 0;
	
	/**
	 * Static, so every instance shares it. onCreateView reassigns it before it reads the language
	 * choice.
	 */
	static SharedPreferences prefs2;
	
    // Value 
    static int unit_section_resID;
    /**
     * Korean text per row from column 6. It is also the HTML source of each row's answer view, and
     * index k in this list and the others refers to the same query row.
     */
    static ArrayList<String> KoreaItems;
    /**
     * Picture resource names per row from column 9. MyDragListener maps a dropped picture's tag
     * back to its row with indexOf, so when names repeat, the first row with that name is used.
     */
    static ArrayList<String> PictureItems;
    /**
     * Per-row text from column 5. At drop time it is the expected value, compared with the slot's
     * shown text after line breaks are turned back into <br />.
     */
    static ArrayList<String> ExtraItems;
    static String stringValue="";
      
	/**
	 * Reads the exercise rows, then builds the view: rows 0 to 2 feed the heading area, and each
	 * row k from 3 onward becomes slot i = k - 2. It needs the arguments chap_no, ques_type_no and
	 * block_type_no and at least three matching rows, because indexes 0, 1 and 2 are read without
	 * a size check.
	 */
	@Override 
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,Bundle savedInstanceState) {
		//Getting the Device Screen width
					DisplayMetrics metrics = getResources().getDisplayMetrics();
		            // Raw pixels, not density-independent units, so the 799 cutoff used below
		            // depends on the screen's pixel count rather than its physical size.
		            DevicewidthPixels = metrics.widthPixels;
		
		// These lists are filled with one entry per query row in cursor order. Only the language
		// column differs depending on the preference.
		ArrayList<String> QuestionTitleItems = new ArrayList<String>();
		// PictureItems, KoreaItems and ExtraItems are static and replaced here. A later drop
		// therefore looks up rows in the lists from the most recent onCreateView call.
		PictureItems = new ArrayList<String>();
		ArrayList<String> SpeakingItem = new ArrayList<String>();
		ArrayList<String>AnswerTypeItem = new ArrayList<String>() ;
		ArrayList<String>QuestionTypeItem = new ArrayList<String>() ;
		ArrayList<String> ValueItems =new ArrayList<String>() ;
        KoreaItems = new ArrayList<String>();
        ExtraItems = new ArrayList<String>();
        
		MyUtilities myutil = new MyUtilities();
		//Font Size
        int Question_Title_Font_Size=Integer.parseInt(myutil.getPreferenceValue(getActivity(), "TextSize"))+2;
        // The stored TextSize preference must be an integer string or parseInt throws. The title
        // gets two points more, so "16" gives 18 for MainTitle and 16 for the question text.
        int Question_Font_Size=Integer.parseInt(myutil.getPreferenceValue(getActivity(), "TextSize"));
	//DataBase for Getting Question Data
      	 DataBaseHelper myDbHelper;
      	 // createDataBase must run before OpenMyReadableDatabase. The helper is closed again once
      	 // the cursor has been read, so the rest of the build works only from the lists.
      	 myDbHelper = new DataBaseHelper(getActivity());
      	 
      	//Arguments for chapter, question type and block
      	 String unitno=getArguments().getString("chap_no");
      	 String quesno=getArguments().getString("ques_type_no");
      	 String Block=getArguments().getString("block_type_no");
     	// Shared Preferences 
        prefs2 = getActivity().getSharedPreferences(
                MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
     	
      	 
		try {
			myDbHelper.createDataBase(); 
		} catch (IOException ioe) {
			// An IOException is turned into an unchecked Error, so view creation stops instead of
			// going on to read from a database that was not set up.
			throw new Error("Unable to create database");
		} 
		try { 
			SQLiteDatabase mydatabase=myDbHelper.OpenMyReadableDatabase();
			// Joins each tbl_Main row to its tbl_CategoryType row. Columns are read by position
			// from SELECT *, so the indexes used below depend on the column order of both tables.
			Cursor cur=mydatabase.rawQuery("SELECT * FROM tbl_Main,tbl_CategoryType On tbl_Main.QuesType = tbl_CategoryType.SerialNo Where tbl_Main.Unit_No = ? And tbl_Main.QuesType = ? And tbl_Main.BlockCode = ?",
					new String[] { String.valueOf(unitno), String.valueOf(quesno), String.valueOf(Block) });
			 
			// Each row appends exactly one entry to every list, which keeps the lists the same
			// length and aligned by index.
			while(cur.moveToNext()){
				
                //Korean Explanation 
                KoreaItems.add(cur.getString(6));
                //Lanuage Explnanation
				String lang_name=prefs2.getString("LANG_MYAN_ENG", "");  
 		        // An unset or "0" LANG_MYAN_ENG preference selects column 8 (Myanmar); any other
 		        // value selects column 7 (English). The same test later picks the typeface and
 		        // sizes.
 		        if (TextUtils.equals(lang_name, "") || TextUtils.equals(lang_name, "0")){  
 		        	 //Myanmar
 		        	QuestionTitleItems.add(cur.getString(8));
	            } else {
	 	           //English
	 		        	QuestionTitleItems.add( cur.getString(7));
	         }
 		        
 		        PictureItems.add(cur.getString(9));
 		        ValueItems.add(cur.getString(14));
 		       // Column 2 decides how each row from index 3 onward is laid out: "1" to "8" make a
 		       // drag-and-drop slot, an empty value makes a plain text block, and "11" to "55"
 		       // make a text card.
 		       AnswerTypeItem.add(cur.getString(2));
                ExtraItems.add(cur.getString(5));
              
                // Column 11. The value "Example" makes a text card show its answer straight away
                // instead of behind a reveal button.
                QuestionTypeItem.add(cur.getString(11));
 		       
			}
			cur.close();
			mydatabase.close();
 		    myDbHelper.close();
			
		} catch (SQLException sqle) {
			// Rethrown unchanged, so a query failure reaches whoever called onCreateView and no
			// partial view is returned.
			throw sqle;
		} 
	
	// Inflated without a parent. The layout provides the fixed slot views that the row loop fills
	// by id.
	View rootView = inflater.inflate(R.layout.exercise_drop_fragment_layout, null);
	
   // The typeface used whenever the language preference is unset or "0". It is read once here from
   // MyAudio.ZawGyiFont and reused for every language view.
   Typeface myfont = MyAudio.ZawGyiFont;
	
	            // One params object is shared by all the heading views, so the left margin set
	            // just below applies to each of them.
	            LinearLayout.LayoutParams Texview_Params = new LinearLayout.LayoutParams(
	    				LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	            // Main Layout
	             LinearLayout MainlinearLayout =(LinearLayout) rootView.findViewById(R.id.MainlinearLayout1);
	             
	     		// Main Title
	     		  Texview_Params.leftMargin = 20;
	     		  MainTitle = new TextView(getActivity());
	             // Row 0 supplies only the title, in the chosen language.
	             MainTitle .setText(QuestionTitleItems.get(0));
	             MainTitle.setId(2345);
	             MainTitle .setLayoutParams(Texview_Params);
	             MainTitle .setPadding(25, 10, 5, 20);
	             MainTitle .setTextColor(getResources().getColorStateList( R.color.title_color ));
                  // Main Question
                 TextView MaintextView = new TextView(getActivity());
                  // Row 1 gives the main question: the Korean text here, the language text next,
                  // and an optional picture.
                  MaintextView.setText(KoreaItems.get(1));
                  MaintextView.setId(2345);
                  MaintextView.setLayoutParams(Texview_Params);
                  MaintextView.setTextSize(Question_Font_Size);
                  MaintextView.setPadding(25, 10, 5, 20);
                  MaintextView.setTextColor(getResources().getColorStateList( R.color.title_color ));
                 
                 // Main Question in the chosen language
                  TextView MainLangtextView = new TextView(getActivity());
                  MainLangtextView.setText(QuestionTitleItems.get(1));
                  MainLangtextView.setId(2345);
                  MainLangtextView.setLayoutParams(Texview_Params);
                  MainLangtextView.setPadding(25, 10, 5, 20);
                  MainLangtextView.setTextColor(getResources().getColorStateList( R.color.title_color ));

                  // Picture Display
 		           String lang_name=prefs2.getString("LANG_MYAN_ENG", "");  
 		          // Picture Adding
      	           int resIDforpicture = getActivity().getApplicationContext().getResources().getIdentifier(PictureItems.get(1), "drawable", getActivity().getApplicationContext().getPackageName());
                   // Layout Picture
                   ImageView imagelanguage_speaking = new ImageView(getActivity().getApplicationContext());
      	           LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
		            	        LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		            	        layout_params.topMargin = 10;
		            	        layout_params.gravity = Gravity.CENTER;
		            	        imagelanguage_speaking.setLayoutParams(layout_params);
		            	        // The resource id comes from row 1's picture name exactly as
		            	        // stored, without the lowercasing applied to the row pictures.
		            	        // getIdentifier gives 0 when no drawable has that name.
		            	        imagelanguage_speaking.setImageResource(resIDforpicture);

	             TextView SubtextView = new TextView(getActivity());
	             // Row 2 gives the sub-question, first in Korean and then in the chosen language.
	             SubtextView.setText( KoreaItems.get(2));
	             SubtextView.setId(2345);
	             SubtextView.setLayoutParams(Texview_Params);
	             SubtextView.setTextSize(Question_Font_Size);
	             SubtextView.setPadding(25, 10, 5, 20);
	             SubtextView.setTextColor(getResources().getColorStateList( R.color.title_color ));
	             // Lanuage
	             TextView SubLangtextView = new TextView(getActivity());
	             SubLangtextView.setText( QuestionTitleItems.get(2));
	             SubLangtextView.setId(2345);
	             SubLangtextView.setLayoutParams(Texview_Params);
	             SubLangtextView.setPadding(25, 10, 5, 20);
	             SubLangtextView.setTextColor(getResources().getColorStateList( R.color.title_color ));

 		        // Both paths size the views from the TextSize preference. The Myanmar path also
 		        // switches the title and both language views to the shared typeface.
 		        if (!TextUtils.equals(lang_name, "") && !TextUtils.equals(lang_name, "0")){  
 		        	// English
 		        	MainLangtextView.setTextSize(Question_Font_Size);
 		        	MainTitle.setTextSize(Question_Title_Font_Size);
 		        	SubLangtextView.setTextSize(Question_Font_Size);
 		        }else{
 		        	// Myanmar
 		        	MainLangtextView.setTypeface(myfont);
 		        	MainLangtextView.setTextSize(Question_Font_Size);
 		        	SubLangtextView.setTypeface(myfont);
 		        	SubLangtextView.setTextSize(Question_Font_Size);
 		        	MainTitle.setTypeface(myfont);
 		        	MainTitle.setTextSize(Question_Title_Font_Size);
 		        }

	              // The heading is added in this order: title, main question, its translation, the
	              // optional picture, then the sub-question and its translation.
	              MainlinearLayout.addView(MainTitle);
	              MainlinearLayout.addView(MaintextView);
	              MainlinearLayout.addView(MainLangtextView);
                	  if(!TextUtils.equals(PictureItems.get(1), ""))
                      MainlinearLayout.addView(imagelanguage_speaking);
	             MainlinearLayout.addView(SubtextView);
	             MainlinearLayout.addView(SubLangtextView);
      	
             // k indexes the list rows starting at 3, and i is the slot number. Because both are
             // incremented together, i is always k - 2, so row 3 fills slot 1 and row 10 fills
             // slot 8.
             int i = 1;
	        int k= 3;
	        
				// The loop runs to the end of the lists. A row whose answer type matches none of
				// the handled values still has its views built, but none of them are attached.
				while(k<QuestionTitleItems.size()){
					
					// Answer LayOut For Each Picture and Value
		             LinearLayout  secondlinearLayout = new LinearLayout(getActivity());
		             secondlinearLayout.setId(1001);	 
		             secondlinearLayout.setOrientation(LinearLayout.VERTICAL);  
		             LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(
		                     LinearLayout.LayoutParams.WRAP_CONTENT,
		                     LinearLayout.LayoutParams.WRAP_CONTENT);	       
		             int a = 10;
		             linLayoutParam.setMargins(a, a, a, a);
		             linLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
		             secondlinearLayout.setLayoutParams(linLayoutParam);
		            
		             secondlinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	 
		             // First LinearLayout for each horizotal block
		             FirstLInearLayout  = new LinearLayout(getActivity());
		             FirstLInearLayout.setId(1001);	 
		 
		             FirstLInearLayout.setOrientation(LinearLayout.VERTICAL);  
		             LinearLayout.LayoutParams HFirstLinLayoutParam = new LinearLayout.LayoutParams(
		                     LinearLayout.LayoutParams.FILL_PARENT,
		                     LinearLayout.LayoutParams.WRAP_CONTENT);	       
		             HFirstLinLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
		             FirstLInearLayout.setLayoutParams(HFirstLinLayoutParam);
		             FirstLInearLayout.setTag(KoreaItems.get(k));
		
                //Next LinearLayout
		            LinearLayout  SecondLInearLayout = new LinearLayout(getActivity());
		            // SecondLInearLayout stacks the text-card contents for answer types "11" to
		            // "55": the Korean text, then the answer, then the reveal button when there is
		            // one.
		            SecondLInearLayout.setOrientation(LinearLayout.VERTICAL);  
		             LinearLayout.LayoutParams HSecondLinLayoutParam = new LinearLayout.LayoutParams(
		                     LinearLayout.LayoutParams.FILL_PARENT,
		                     LinearLayout.LayoutParams.WRAP_CONTENT);	       
		             HSecondLinLayoutParam.gravity = Gravity.CENTER;
		             SecondLInearLayout.setLayoutParams(HSecondLinLayoutParam);
		       
		             LinearLayout.LayoutParams firstValue_params = new LinearLayout.LayoutParams(
		                     LinearLayout.LayoutParams.WRAP_CONTENT,
		                     LinearLayout.LayoutParams.WRAP_CONTENT);
		               firstValue  = new TextView(getActivity());
		               // The text is parsed as HTML, so a <br /> in the stored text shows as a
		               // line break. MyDragListener turns the line breaks back into <br /> before
		               // it compares texts.
		               firstValue.setText(Html.fromHtml(KoreaItems.get(k)),TextView.BufferType.SPANNABLE);
		             
		                // The id is 200 plus the slot number; for example, slot 3 gets 203.
		                // MyDragListener reads ids 201 to 208 for drops on Text_1 to Text_8, and
		                // the reveal button finds its answer through the same number.
		                firstValue.setId(i+200);
		             
		             firstValue_params.gravity = Gravity.CENTER_HORIZONTAL;
		             firstValue.setLayoutParams(firstValue_params);
		             firstValue.setTextSize(Question_Font_Size);
		             firstValue.setPadding(20, 0, 10, 0);
		             firstValue.setTag(i+200);
		              secondValue  = new TextView(getActivity());
		              secondValue.setText(QuestionTitleItems.get(k));
		              secondValue.setId(234235);
		             
		              // Translation Page
	            	       LinearLayout.LayoutParams Text_view_layout_params = new LinearLayout.LayoutParams(
		   	     	        LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	                  Text_view_layout_params.gravity = Gravity.CENTER;
		              secondValue.setLayoutParams(Text_view_layout_params);
	                  secondValue.setGravity(Gravity.CENTER_HORIZONTAL);
	                  secondValue.setTag(1);
	                  // Each row repeats the language test for its translation view, reading the
	                  // preference again instead of reusing lang_name.
	                  String value_lang_name=prefs2.getString("LANG_MYAN_ENG", "");  
	 		         if (TextUtils.equals(value_lang_name, "") || TextUtils.equals(value_lang_name, "0")){  
	              	    // Myanmar Font
	                    secondValue.setTypeface(myfont);
	                    secondValue.setTextSize(Question_Font_Size);
	 		         }else{
	 		        	// English
	 		        	secondValue.setTextSize(Question_Font_Size);
	 		         }
	 		    
	             try{
                    // Failures while building the image are swallowed, and the row is still built.
                    // A row with no picture name gets an empty image.
                    String Heropic = PictureItems.get(k) == null ? "" : PictureItems.get(k);
                    
                        // Show Hero Image
                        int resID = getActivity().getApplicationContext().getResources()
                                .getIdentifier(Heropic.toLowerCase(),
                                        "drawable",
                                        getActivity().getApplicationContext()
                                                .getPackageName());
                        // A new ImageView is created for each row and replaces the field. It is
                        // attached below only for answer types "1" to "8".
                        myImage = new ImageView(getActivity().getApplicationContext());
                        LinearLayout.LayoutParams Hlayout_params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        Hlayout_params.topMargin = 10;
                        Hlayout_params.gravity = Gravity.CENTER_HORIZONTAL;
                        myImage.setLayoutParams(Hlayout_params);
                        myImage.setPadding(30, 5, 0, 5);
                        // Set Image
                        if (DevicewidthPixels < 799) {
                            // Screens narrower than 799 pixels get a 170 by 130 picture, and wider
                            // ones get 210 by 210. For example, a 720-pixel-wide screen takes the
                            // small size.
                            myImage.getLayoutParams().height = 130;
                            myImage.getLayoutParams().width = 170;

                        } else {

                            myImage.getLayoutParams().height = 210;
                            myImage.getLayoutParams().width = 210;
                        }
                        // Drawable resource names are lowercase, which is why the name was
                        // lowercased for the lookup above. The tag set next keeps the stored case,
                        // because that is the form MyDragListener searches for in PictureItems.
                        myImage.setImageResource(resID);
                        // The picture name identifies the image when it is dropped
                        myImage.setTag(PictureItems.get(k));
		                    
	                 }catch (Exception e) {
	                 }
                        // A reveal button is built for every row, but only text cards that are not
                        // Examples add it to the layout.
                        ImageView show_Button = new ImageView(
                                getActivity().getApplicationContext());
                        // Initialize Picture
                        LinearLayout.LayoutParams show_Button_params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.FILL_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        show_Button_params.topMargin = 10;
                        show_Button_params.gravity = Gravity.CENTER;
                        show_Button.setLayoutParams(show_Button_params);
                        show_Button.setImageResource(R.drawable.show_buttom_pressed);
	            
	                 // Original Explnanation
                        show_Button.setTag(i + 200);
                        show_Button.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // getIdentifier returns a purely numeric name as that number, so
                                // the tag "203" resolves to id 203. The handler therefore finds
                                // this row's answer even though the firstValue field now points to
                                // a later row.
                                int edit_id = getResources().getIdentifier(v.getTag().toString(),
                                        "id", getActivity().getPackageName());

                                // The search runs through the activity's view tree, so it finds
                                // the answer only while this fragment's view is attached.
                                TextView answerText = (TextView) getActivity().findViewById(edit_id);
                                answerText.setVisibility(View.VISIBLE);
                                // The button is hidden with INVISIBLE rather than GONE, so it
                                // keeps its space in the card.
                                v.setVisibility(View.INVISIBLE);

                            }
                        });

	               // Each Value Of Hole
				 LinearLayout.LayoutParams HOValueParams = new LinearLayout.LayoutParams(
	    					LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				// Sets the right margin of the picture column: 50 on screens narrower than 799
				// pixels, otherwise 100.
				if(DevicewidthPixels<799){
					HOValueParams.rightMargin = 50;
				}
				else{
					HOValueParams.rightMargin = 100;
				}
                    
	        	       // Answer types "1" to "8" each fill the fixed slot with that number: the
	        	       // picture goes into Pic_n, the answer text goes into Text_n as the drop
	        	       // target, and Status_n is reset to the blank mark. The slot is taken from
	        	       // the answer type, not from i.
	        	       if(TextUtils.equals(AnswerTypeItem.get(k), "1")){		             
	    			             // Hole body 1
	        	    		     LinearLayout Pic1 = (LinearLayout)rootView.findViewById(R.id.Pic_1);
	        	    		     LinearLayout Text1 = (LinearLayout)rootView.findViewById(R.id.Text_1);
	        	    		     Pic1.setLayoutParams(HOValueParams);
	        	    		     // A long click on the picture starts the drag, and the listener
	        	    		     // on Text_1 judges what is dropped there.
	        	    		     myImage.setOnLongClickListener(new MyClickListener());
		    				     Text1.setOnDragListener(new MyDragListener());
		    				     Pic1.addView(myImage);
		    				     Text1.setBackgroundResource(R.drawable.exercise_back_drop);
		    				     Text1.addView(firstValue);
	        	    		     ImageView statusImage1 = (ImageView)rootView.findViewById(R.id.Status_1);
	        	    		     statusImage1.setImageResource(R.drawable.right_wrong_blank);
	        	    				 
	        	          }else if(TextUtils.equals(AnswerTypeItem.get(k), "2")){
	        	    					// Hole body 2
	        	    					LinearLayout Pic1 = (LinearLayout)rootView.findViewById(R.id.Pic_2);
		        	    		        // Slot 2 repeats the slot 1 steps with Pic_2, Text_2 and
		        	    		        // Status_2.
		        	    		        LinearLayout Text1 = (LinearLayout)rootView.findViewById(R.id.Text_2);
	        	    		           
		        	    		        Pic1.setLayoutParams(HOValueParams);
		        	    		        myImage.setOnLongClickListener(new MyClickListener());
			    				        Text1.setOnDragListener(new MyDragListener());
			    				        Pic1.addView(myImage);
			    				        Text1.setBackgroundResource(R.drawable.exercise_back_drop);
			    				        Text1.addView(firstValue);
	        	    		            ImageView statusImage = (ImageView)rootView.findViewById(R.id.Status_2);
	        	    	                statusImage.setImageResource(R.drawable.right_wrong_blank);
	        	    	                	     
	        	    				}else if(TextUtils.equals(AnswerTypeItem.get(k), "3")){
	        	    					
	        	    					// Hole body 3
	        	    					 LinearLayout	Pic1 = (LinearLayout)rootView.findViewById(R.id.Pic_3);
	        	    					 // Slot 3 repeats the same steps with Pic_3, Text_3 and
	        	    					 // Status_3.
	        	    					 LinearLayout	Text1 = (LinearLayout)rootView.findViewById(R.id.Text_3);
	        	    	    						 
	        	    	    						Pic1.setLayoutParams(HOValueParams);
	        	    	    						myImage.setOnLongClickListener(new MyClickListener());
	        	    			                    Text1.setOnDragListener(new MyDragListener());
	        	    			                    Pic1.addView(myImage);
	        	    			                    Text1.setBackgroundResource(R.drawable.exercise_back_drop);
	        	    			                    Text1.addView(firstValue);
	        	        	    			        ImageView statusImage = (ImageView)rootView.findViewById(R.id.Status_3);
        	    			                        statusImage.setImageResource(R.drawable.right_wrong_blank);
	        	    	                	     
	        	    				}else if(TextUtils.equals(AnswerTypeItem.get(k), "4")){
	        	    					// Hole body 4
	        	    					
	        	    	        	     LinearLayout Pic1 = (LinearLayout)rootView.findViewById(R.id.Pic_4);
	        	    	        	     // Slot 4 repeats the same steps with Pic_4, Text_4 and
	        	    	        	     // Status_4.
	        	    	        	     LinearLayout Text1 = (LinearLayout)rootView.findViewById(R.id.Text_4);
	        	    	        	     Pic1.setLayoutParams(HOValueParams);		        	    		        
	        	    	        	     myImage.setOnLongClickListener(new MyClickListener());
			    				         Text1.setOnDragListener(new MyDragListener());
			    				         Pic1.addView(myImage);
			    				         Text1.setBackgroundResource(R.drawable.exercise_back_drop);
			    				         Text1.addView(firstValue);
	        	    		            ImageView statusImage = (ImageView)rootView.findViewById(R.id.Status_4);
	        	    	                statusImage.setImageResource(R.drawable.right_wrong_blank);
	        	    	                	     
	        	    				}else if(TextUtils.equals(AnswerTypeItem.get(k), "5")){
	        	    					// Hole body 5
	        	    					LinearLayout Pic1 = (LinearLayout)rootView.findViewById(R.id.Pic_5);
	        	    				    // Slot 5 repeats the same steps with Pic_5, Text_5 and
	        	    				    // Status_5.
	        	    				    LinearLayout Text1 = (LinearLayout)rootView.findViewById(R.id.Text_5);
	        	    					Pic1.setLayoutParams(HOValueParams);
	        	    					myImage.setOnLongClickListener(new MyClickListener());
	        	    					Text1.setOnDragListener(new MyDragListener());
	        	    					Pic1.addView(myImage);
	        	    					Text1.setBackgroundResource(R.drawable.exercise_back_drop);
		    				            Text1.addView(firstValue);
        	    				        ImageView statusImage = (ImageView)rootView.findViewById(R.id.Status_5);
        	    						 statusImage.setImageResource(R.drawable.right_wrong_blank);
	        	    	                	     
	        	    				}else if(TextUtils.equals(AnswerTypeItem.get(k), "6")){
	        	    					// Hole body 6
	        	    					LinearLayout Pic1 = (LinearLayout)rootView.findViewById(R.id.Pic_6);
	    				          		// Slot 6 repeats the same steps with Pic_6, Text_6 and
	    				          		// Status_6.
	    				          		LinearLayout Text1 = (LinearLayout)rootView.findViewById(R.id.Text_6);
	    				          		Pic1.setLayoutParams(HOValueParams);
		        	    		        myImage.setOnLongClickListener(new MyClickListener());
			    				        Text1.setOnDragListener(new MyDragListener());
			    				        Pic1.addView(myImage);
			    				        Text1.setBackgroundResource(R.drawable.exercise_back_drop);
			    				        Text1.addView(firstValue);
	        	    	        		 ImageView statusImage = (ImageView)rootView.findViewById(R.id.Status_6);
	        	    	        		 statusImage.setImageResource(R.drawable.right_wrong_blank);
	        	    				}else if(TextUtils.equals(AnswerTypeItem.get(k), "7")){
	        	    					// Hole body 7
	        	    					 LinearLayout Pic1 = (LinearLayout)rootView.findViewById(R.id.Pic_7);
	    				                 // Slot 7 repeats the same steps with Pic_7, Text_7 and
	    				                 // Status_7.
	    				                 LinearLayout Text1 = (LinearLayout)rootView.findViewById(R.id.Text_7);
	        	    					 Pic1.setLayoutParams(HOValueParams);
		     				          	 myImage.setOnLongClickListener(new MyClickListener());
			    				         Text1.setOnDragListener(new MyDragListener());
			    				         Pic1.addView(myImage);
			    				         Text1.setBackgroundResource(R.drawable.exercise_back_drop);
			    				         Text1.addView(firstValue);
		    				      	 
	        	    		             ImageView statusImage = (ImageView)rootView.findViewById(R.id.Status_7);
	        	    		             statusImage.setImageResource(R.drawable.right_wrong_blank);
	        	    	        		              
	        	    				}else if(TextUtils.equals(AnswerTypeItem.get(k), "8")){
	        	    					
	        	    					// Hole body 8
	        	    					LinearLayout Pic1 = (LinearLayout)rootView.findViewById(R.id.Pic_8);
		        	        	        // Slot 8, the highest one; MyDragListener checks drops on
		        	        	        // Text_8 against view id 208.
		        	        	        LinearLayout Text1 = (LinearLayout)rootView.findViewById(R.id.Text_8);
		        	        		    
		        	        		    Pic1.setLayoutParams(HOValueParams);
		        	        		    myImage.setOnLongClickListener(new MyClickListener());
				    					Text1.setOnDragListener(new MyDragListener());
				    					Pic1.addView(myImage);
				    					Text1.setBackgroundResource(R.drawable.exercise_back_drop);
				    					Text1.addView(firstValue);
		        	        		    ImageView statusImage = (ImageView)rootView.findViewById(R.id.Status_8);
	        	        		        statusImage.setImageResource(R.drawable.right_wrong_blank);
				    						 
	        	    				}
	        			
		            // Layout For Each 	
			    if(TextUtils.equals(AnswerTypeItem.get(k), "")){
			             
						// For an empty answer type, a two-line text block (the Korean text, then
						// the language text) is added into Text_i, which is found by slot number i
						// through its resource name.
						try {
				               // Text
		              	       TextView Question_Sub_title_1 = new TextView(getActivity());
				                Question_Sub_title_1.setText(KoreaItems.get(k));
				                Question_Sub_title_1.setId(2345);
				                Question_Sub_title_1.setLayoutParams(Texview_Params);
				                // The Korean size comes from the KoreanFontSize string resource,
				                // which must parse as an integer. It does not depend on the
				                // TextSize preference.
				                Question_Sub_title_1.setTextSize(Integer.parseInt(getResources()
				                 		   .getString(R.string.KoreanFontSize)));
				                Question_Sub_title_1.setPadding(25, 10, 5, 20);
				                Question_Sub_title_1.setTextColor(getResources().getColorStateList( R.color.title_color ));
				                // Lanuage
				                TextView Question_Sub_title_2 = new TextView(getActivity());
				                Question_Sub_title_2.setText( QuestionTitleItems.get(k));
				                Question_Sub_title_2.setId(2345);
				                Question_Sub_title_2.setLayoutParams(Texview_Params);
				                Question_Sub_title_2.setPadding(25, 10, 5, 20);
				                Question_Sub_title_2.setTextColor(getResources().getColorStateList( R.color.title_color ));
			 		        // lang_name was read before the loop, so every plain text block uses
			 		        // the language that was set when the view was built.
			 		        if (!TextUtils.equals(lang_name, "") && !TextUtils.equals(lang_name, "0")){  
		              	           //English
			 		        	Question_Sub_title_2.setTextSize(Integer.parseInt(getResources()
			 		        			.getString(R.string.EnglishFontSize)));
			 		        }else{
			 		        	// Myanmar
			 		             int Question_Title_Lang_Size = Integer.parseInt(getResources()
                                                     .getString(R.string.MyanmarFontSize));
			 		         		  Question_Sub_title_2.setTypeface(myfont);
			 		         	      Question_Sub_title_2.setTextSize(Question_Title_Lang_Size);
			 		        }
                            
			                   LinearLayout linearLayout_1 = new LinearLayout(getActivity());
			                   linearLayout_1.setOrientation(LinearLayout.VERTICAL);  
				             LinearLayout.LayoutParams llayout_params = new LinearLayout.LayoutParams(
				        	        LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				        	       llayout_params.gravity = Gravity.CENTER;
				        	       linearLayout_1.setLayoutParams(llayout_params);
				        	       linearLayout_1.addView(Question_Sub_title_1);
				        	       linearLayout_1.addView(Question_Sub_title_2);
				        	       // Text_i is found by building its name, for example Text_2 when
				        	       // i is 2. Any exception while building this block is printed by
				        	       // the catch below, and the row stays out of the layout.
				        	       LinearLayout original = (LinearLayout)rootView.findViewById(getResources().getIdentifier("Text_".concat(String.valueOf(i)), "id", getActivity().getPackageName()));
				        	       original.addView(linearLayout_1);
	      		
	      		}catch(Exception e)
	      		{
	      		e.printStackTrace();
	      		}
	        	 
       }else if (TextUtils.equals(AnswerTypeItem.get(k), "") || TextUtils.equals(AnswerTypeItem.get(k), "11")|| TextUtils.equals(AnswerTypeItem.get(k), "22")
       		|| TextUtils.equals(AnswerTypeItem.get(k), "33")|| TextUtils.equals(AnswerTypeItem.get(k), "44")|| TextUtils.equals(AnswerTypeItem.get(k), "55"))
	        {
	      		// This branch is reached for answer types "11", "22", "33", "44" and "55", because
	      		// an empty type was already taken by the branch above. It turns MylinearLayout_i
	      		// into a text card.
	      		try{
                		LinearLayout original = (LinearLayout)rootView.findViewById(getResources().getIdentifier("MylinearLayout_".concat(String.valueOf(i)),
                		        "id", getActivity().getPackageName()));
                		// Clears whatever the layout file placed in this slot, so that only the
                		// card built here shows.
                		original.removeAllViews(); 
	      			  
	      		        LinearLayout.LayoutParams original_params = new LinearLayout.LayoutParams(
	  	    					LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	      		        original_params.gravity = Gravity.CENTER;
	      		        original.setGravity(Gravity.CENTER);
	        		 
	        		    TextView koreanText = new TextView(getActivity());
	        	 
	        	       // Shows the row's ExtraItems text, which is the same value a drop is
	        	       // compared against.
	        	       koreanText.setText(	Html.fromHtml(ExtraItems.get(k)),TextView.BufferType.SPANNABLE );
	        	       int LanguageSize = Integer.parseInt(getResources().getString(R.string.KoreanFontSize));
	        	           koreanText.setTextSize(LanguageSize);
	        	           koreanText.setGravity(Gravity.CENTER_HORIZONTAL);
	        	           koreanText.setPadding(5, 0, 15, 15);
	        	         
	        	           SecondLInearLayout.addView(koreanText);
	        	          // Set Visible or Invisible
	        	        if(TextUtils.equals(QuestionTypeItem.get(k), "Example")){
		        	        	   
		        	        	   // Rows whose question type is "Example" show the answer now.
		        	        	   // Other rows hide it until the reveal button is tapped, and
		        	        	   // INVISIBLE keeps its space in the card so the layout does not
		        	        	   // shift.
		        	        	   firstValue.setVisibility(View.VISIBLE);
		        	           }else{
		        	        	   
		        	        	   firstValue.setVisibility(View.INVISIBLE);
		        	           }	
	        	           SecondLInearLayout.addView(firstValue);
	        	           
	        	           if(!TextUtils.equals(QuestionTypeItem.get(k), "Example")){
	        	        	   SecondLInearLayout.addView(show_Button);
	        	           }
	        	        
	        	        original.setLayoutParams(original_params);
	        	        
	        	        original.addView(SecondLInearLayout);
	        	        original.setBackgroundResource(R.drawable.listening_background);
	        			
	      		}catch(Exception e)
	      		{
	      		e.printStackTrace();
	      		}
	            
			}		    		
	        // Both counters advance together, which keeps i equal to k - 2.
	        i++;
	        k++;
				}
			
			// Returned once all rows are placed. The drag, long-click and click listeners attached
			// above stay on their views.
			return rootView; 
			
			}
	
	/**
	 * Checks a dropped picture against the text of the drop target
	 */
	class MyDragListener implements View.OnDragListener {
		/**
		 * Both drawables are loaded when the listener is constructed, once per slot in
		 * onCreateView, which requires the fragment to be attached for getResources.
		 */
		Drawable normalShape = getResources().getDrawable(R.drawable.circle_btn_blank);
		Drawable targetShape = getResources().getDrawable(R.drawable.circle_btn_blank);

		/**
		 * Every event returns true at the end, including ACTION_DRAG_STARTED, which keeps the view
		 * receiving the drop that follows. Only ACTION_DROP does any work.
		 */
		@Override
		public boolean onDrag(View v, DragEvent event) {
			switch (event.getAction()) {
			case DragEvent.ACTION_DROP:
				// The local state is the ImageView that MyClickListener passed to startDrag, so
				// its tag is the picture name set in onCreateView.
				View view = (View) event.getLocalState();
				// The target is matched by identity against Text_1 to Text_8 in the activity. A
				// drop on any other view changes nothing.
				if(v==getActivity().findViewById(R.id.Text_1))
       				{
       					
				       LinearLayout containerparent = (LinearLayout) getActivity().findViewById(R.id.Text_1);
				       // Status_1 shows the result. The dropped picture's tag gives its row
				       // through indexOf, that row's ExtraItems text is the expected answer, and
				       // view id 201 holds the text shown for slot 1.
				       ImageView Statusparent = (ImageView) getActivity().findViewById(R.id.Status_1);
				       // Tag
				       int position = PictureItems.indexOf(view.getTag().toString());
				       // Title
				       String ExtraTitle = ExtraItems.get(position);
				       int edit_idTest = getResources().getIdentifier("201", "id",
				               getActivity().getPackageName());
				       TextView titleView = (TextView) getActivity().findViewById(edit_idTest);
				       String title = titleView.getText().toString();
				       // Html.fromHtml turned <br /> into line breaks when the text was shown, and
				       // putting them back lets the shown text equal the stored HTML. For example,
				       // "a<br />b" is displayed on two lines and becomes "a<br />b" again here.
				       title = title.replace("\n", "<br />");

				       // Equal strings mean the picture belongs with this slot. The right mark is
				       // paired with PlayRightWrong code 1, and the wrong mark with code 0.
				       if (TextUtils.equals(ExtraTitle, title)) {
				       	Statusparent.setImageResource(R.drawable.right);
				       	 MyAudio.PlayRightWrong(v.getContext(), 1);
				        }else{
				        	
				        	Statusparent.setImageResource(R.drawable.wrong);
				        	 MyAudio.PlayRightWrong(v.getContext(), 0);
				         }
				 
       				}else if(v==getActivity().findViewById(R.id.Text_2)){
       					// Slot 2 runs the same check against view id 202 and marks Status_2.
       					LinearLayout containerparent = (LinearLayout) getActivity().findViewById(R.id.Text_2);
       		 			ImageView Statusparent = (ImageView) getActivity().findViewById(R.id.Status_2);
       		 			 int position = PictureItems.indexOf(view.getTag().toString());
			       
			       String ExtraTitle = ExtraItems.get(position);
			       int edit_idTest = getResources().getIdentifier("202", "id",
			               getActivity().getPackageName());
			       TextView titleView = (TextView) getActivity().findViewById(edit_idTest);
			       String title = titleView.getText().toString();
			       title = title.replace("\n", "<br />");

			       if (TextUtils.equals(ExtraTitle, title)) {
			       	Statusparent.setImageResource(R.drawable.right);
			       	MyAudio.PlayRightWrong(v.getContext(), 1);
			        }else{
			        	
			        	Statusparent.setImageResource(R.drawable.wrong);
			        	MyAudio.PlayRightWrong(v.getContext(), 0);
			         }
       				}else if(v==getActivity().findViewById(R.id.Text_3)){
       					// Slot 3 runs the same check against view id 203 and marks Status_3.
       					LinearLayout containerparent = (LinearLayout) getActivity().findViewById(R.id.Text_3);
       		 			ImageView Statusparent = (ImageView) getActivity().findViewById(R.id.Status_3);
       		 			 int position = PictureItems.indexOf(view.getTag().toString());
			       
			       String ExtraTitle = ExtraItems.get(position);
			       int edit_idTest = getResources().getIdentifier("203", "id",
			               getActivity().getPackageName());
			       TextView titleView = (TextView) getActivity().findViewById(edit_idTest);
			       String title = titleView.getText().toString();
			       title = title.replace("\n", "<br />");

			       if (TextUtils.equals(ExtraTitle, title)) {
			       	Statusparent.setImageResource(R.drawable.right);
			       	MyAudio.PlayRightWrong(v.getContext(), 1);
			        }else{
			        	
			        	Statusparent.setImageResource(R.drawable.wrong);
			        	MyAudio.PlayRightWrong(v.getContext(), 0);
			         }
       				}else if(v==getActivity().findViewById(R.id.Text_4)){
       					// Slot 4 runs the same check against view id 204 and marks Status_4.
       					LinearLayout containerparent = (LinearLayout) getActivity().findViewById(R.id.Text_4);
       		 			ImageView Statusparent = (ImageView) getActivity().findViewById(R.id.Status_4);
       		 		 int position = PictureItems.indexOf(view.getTag().toString());
       
       String ExtraTitle = ExtraItems.get(position);
       int edit_idTest = getResources().getIdentifier("204", "id",
               getActivity().getPackageName());
       TextView titleView = (TextView) getActivity().findViewById(edit_idTest);
       String title = titleView.getText().toString();
       title = title.replace("\n", "<br />");

       if (TextUtils.equals(ExtraTitle, title)) {
       	Statusparent.setImageResource(R.drawable.right);
       	MyAudio.PlayRightWrong(v.getContext(), 1);
        }else{
        	
        	Statusparent.setImageResource(R.drawable.wrong);
        	MyAudio.PlayRightWrong(v.getContext(), 0);
         }
       	
       				}else if(v==getActivity().findViewById(R.id.Text_5)){
       					// Slot 5 runs the same check against view id 205 and marks Status_5.
       					LinearLayout containerparent = (LinearLayout) getActivity().findViewById(R.id.Text_5);
       		 			ImageView Statusparent = (ImageView) getActivity().findViewById(R.id.Status_5);
       		 		 int position = PictureItems.indexOf(view.getTag().toString());
       
       String ExtraTitle = ExtraItems.get(position);
       int edit_idTest = getResources().getIdentifier("205", "id",
               getActivity().getPackageName());
       TextView titleView = (TextView) getActivity().findViewById(edit_idTest);
       String title = titleView.getText().toString();
       title = title.replace("\n", "<br />");

       if (TextUtils.equals(ExtraTitle, title)) {
       	Statusparent.setImageResource(R.drawable.right);
       	MyAudio.PlayRightWrong(v.getContext(), 1);
        }else{
        	
        	Statusparent.setImageResource(R.drawable.wrong);
        	MyAudio.PlayRightWrong(v.getContext(), 0);
         }
       				}else if(v==getActivity().findViewById(R.id.Text_6)){
       					// Slot 6 runs the same check against view id 206 and marks Status_6.
       					LinearLayout containerparent = (LinearLayout) getActivity().findViewById(R.id.Text_6);
       		 			ImageView Statusparent = (ImageView) getActivity().findViewById(R.id.Status_6);
       		 		 int position = PictureItems.indexOf(view.getTag().toString());
       
       String ExtraTitle = ExtraItems.get(position);
       int edit_idTest = getResources().getIdentifier("206", "id",
               getActivity().getPackageName());
       TextView titleView = (TextView) getActivity().findViewById(edit_idTest);
       String title = titleView.getText().toString();
       title = title.replace("\n", "<br />");

       if (TextUtils.equals(ExtraTitle, title)) {
       	Statusparent.setImageResource(R.drawable.right);
       	MyAudio.PlayRightWrong(v.getContext(), 1);
        }else{
        	
        	Statusparent.setImageResource(R.drawable.wrong);
        	MyAudio.PlayRightWrong(v.getContext(), 0);
         }
       				}else if(v==getActivity().findViewById(R.id.Text_7)){
       					// Slot 7 runs the same check against view id 207 and marks Status_7.
       					LinearLayout containerparent = (LinearLayout) getActivity().findViewById(R.id.Text_7);
       		 			ImageView Statusparent = (ImageView) getActivity().findViewById(R.id.Status_7);
       		 		 int position = PictureItems.indexOf(view.getTag().toString());
       
       String ExtraTitle = ExtraItems.get(position);
       int edit_idTest = getResources().getIdentifier("207", "id",
               getActivity().getPackageName());
       TextView titleView = (TextView) getActivity().findViewById(edit_idTest);
       String title = titleView.getText().toString();
       title = title.replace("\n", "<br />");

       if (TextUtils.equals(ExtraTitle, title)) {
       	Statusparent.setImageResource(R.drawable.right);
       	MyAudio.PlayRightWrong(v.getContext(), 1);
        }else{
        	
        	Statusparent.setImageResource(R.drawable.wrong);
        	MyAudio.PlayRightWrong(v.getContext(), 0);
         }
       				}else if(v==getActivity().findViewById(R.id.Text_8)){
       					// Slot 8 runs the same check against view id 208 and marks Status_8.
       					LinearLayout containerparent = (LinearLayout) getActivity().findViewById(R.id.Text_8);
       		 			ImageView Statusparent = (ImageView) getActivity().findViewById(R.id.Status_8);
       		 		 int position = PictureItems.indexOf(view.getTag().toString());
       
       String ExtraTitle = ExtraItems.get(position);
       int edit_idTest = getResources().getIdentifier("208", "id",
               getActivity().getPackageName());
       TextView titleView = (TextView) getActivity().findViewById(edit_idTest);
       String title = titleView.getText().toString();
       title = title.replace("\n", "<br />");

       if (TextUtils.equals(ExtraTitle, title)) {
       	Statusparent.setImageResource(R.drawable.right);
       	MyAudio.PlayRightWrong(v.getContext(), 1);
        }else{
        	
        	Statusparent.setImageResource(R.drawable.wrong);
        	MyAudio.PlayRightWrong(v.getContext(), 0);
         }
       				}
				      // Only the status image changes; the dropped picture stays in its own
				      // column, and the slot's text is left as it was.
				      break;    
			default:
				break;
			}
			return true;
		}
	}

	/**
	 * Starts dragging the picture on a long click
	 */
	private final class MyClickListener implements View.OnLongClickListener {

		@Override 
		public boolean onLongClick(View v) {
			// The tag is cast to CharSequence, so it must be a String. onCreateView sets it to the
			// row's picture name.
			ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
			String[] clipDescription = { ClipDescription.MIMETYPE_TEXT_PLAIN };
			// A plain-text clip whose label and single item are both that picture name.
			ClipData dragData = new ClipData(v.getTag().toString(),
					clipDescription, item);
			// The drag shadow is drawn from the pressed picture itself.
			View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);

			// Passes the view as local state, which MyDragListener reads back with getLocalState
			// to get the tag.
			v.startDrag(dragData, myShadow, v, 0);
 
			// Returning true consumes the long click, so no ordinary click is delivered
			// afterwards.
			return true;
		}
	}
	
}
