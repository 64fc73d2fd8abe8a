/*
 * Shows one unit of lesson content. onCreate takes the unit and part identifiers from the
 * launching Intent, reads the unit's parts from a join of tbl_Main and tbl_CategoryType into
 * parallel static lists, and lists those parts in a navigation drawer. SetMyLayout maps a template
 * name to one, two or three fragments and puts them into the containers whose ids are named
 * my_layout_id_1 to my_layout_id_3, giving each fragment chap_no, ques_type_no and a block number.
 * A drawer tap goes through updateDisplay_2, which calls SetMyLayout again with the values stored
 * at the tapped row's index. The options menu opens other activities of the app or finishes this
 * one.
 */
package com.welvodor.epstopik2;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Unit_1 extends AppCompatActivity {
	
	MediaPlayer mediaPlayer= null;
	/**
	 * Looked up from R.id.myScroll in onCreate after setContentView, so it is null before that
	 * point and until onCreate has run.
	 */
	ScrollView scrollView = null;
	int arr_resID = 0;
	
	public static int scrollX = 0;
	public static int scrollY = 0;
	
	 //############Navigatio Drawer declare##############
		private DrawerLayout mDrawerLayout;
		private ListView mDrawerList;
		private List<RowItem2> rowItems;
		private CustomAdapter2 adapter;
		
		private CharSequence mDrawerTitle;
		private CharSequence mTitle;
	
		/**
		 * KrDesc, EnDesc, QueryType, BlockCode, TemplateName, PartNo and AudItems are parallel
		 * lists. onCreate adds exactly one element to each for every cursor row, so one index
		 * refers to the same part in every list, and that index is also the part's position in the
		 * drawer. Because the lists are static, every instance of this activity shares them, and
		 * each onCreate replaces them with new lists.
		 */
		static ArrayList<String> KrDesc;
		static ArrayList<String> EnDesc;
		static ArrayList<String> QueryType;
		static ArrayList<String> BlockCode;
		static ArrayList<String> TemplateName;
		static ArrayList<String> PartNo;
		ArrayList<String> parttitles;
		static ArrayList<String> AudItems;
		
		ArrayList<String> menutitles;
		ArrayList<String> unittitles;
		ArrayList<String> audiotitles;
		
		TypedArray menuIcons;
		
		/**
		 * Set from the Intent in onCreate and read again by updateDisplay_2 on every drawer tap.
		 * It is static, so a later Unit_1 instance's onCreate overwrites the value that an
		 * earlier, still-living instance will use on its next tap.
		 */
		static String chap_no = null;
	
	String[] UnitArray2 =  null;
	/**
	 * Builds the screen in a fixed order: read the Intent extras, load this unit's parts from the
	 * database, fill the drawer from them, set up the action bar, then call SetMyLayout for the
	 * part named in the Intent. The drawer's click listener reads the static lists, and this order
	 * fills them before the drawer can be tapped. A failure to create or open the database ends
	 * onCreate with an exception. A failure during action bar setup is swallowed, so the fragments
	 * still get placed.
	 */
	@SuppressWarnings("deprecation")
	@Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unit_layout_default_3);
		
		Intent intent = getIntent();
	    // Any extra may be absent, and getStringExtra then returns null. A null chap_no is later
	    // bound into the query by String.valueOf as the four-letter text "null", not as SQL NULL,
	    // and it is also passed as-is to every fragment through SetMyLayout.
	    chap_no = intent.getStringExtra("chap_no");
	    final String sub_no = intent.getStringExtra("sub_no");
	    final String ques_type_no = intent.getStringExtra("ques_type_no");
	    final String block_type_no = intent.getStringExtra("block_type_no");
	    final String template_name = intent.getStringExtra("template_name");
	    final String sub_name = intent.getStringExtra("sub_name");
	    
	    // String concatenation turns a missing extra into the word null. With neither sub_name nor
	    // sub_no present, the title reads "null null"; with sub_name "Unit" and sub_no "3", it
	    // reads "Unit 3".
	    setTitle(sub_name+" "+sub_no);
	    
		//===================================================================================
		//		   							Navigation drawer - start
		//===================================================================================
		
		KrDesc = new ArrayList<String>();
		// New lists are created on every onCreate, so rows loaded for a previously opened unit
		// never carry over into this unit's drawer, even though the fields are static.
		EnDesc = new ArrayList<String>();
		QueryType = new ArrayList<String>();
		BlockCode = new ArrayList<String>();
		TemplateName = new ArrayList<String>();
		PartNo = new ArrayList<String>();
		AudItems = new ArrayList<String>();
		
		
		
		
		
		// The helper uses this activity as its Context and is closed again right after the unit's
		// rows have been copied out, so it holds no database handle for the rest of the activity's
		// life.
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		 
	        try {
	        	// createDataBase runs before any attempt to open. An IOException from it is
	        	// rethrown as an unchecked Error, which aborts onCreate rather than letting the
	        	// activity continue without data.
	        	myDbHelper.createDataBase();
	        } catch (IOException ioe) {
	        	throw new Error("Unable to create database");
	        }
	 
	        SQLiteDatabase myDB;
	        try {
	        	// A SQLException from opening is rethrown unchanged, so it also ends onCreate; the
	        	// catch adds no handling of its own.
	        	myDB = myDbHelper.OpenMyReadableDatabase();
	        	
	        }catch(SQLException sqle){
	        	throw sqle;
	        }
	
	 //+++++++++++++++ Reading the parts of this unit from tbl_Main start++++++++++++++++++
        String myQuery = "" +
              		 		"select * from tbl_Main, tbl_CategoryType " +
              		 		"on tbl_Main.QuesType = tbl_CategoryType.SerialNo " +
              		 		"where tbl_Main.Unit_No = ? and tbl_Main.Con_Template != ''  " +
              		 		"and tbl_Main.Con_Template != 'Reading_Temp_2' and tbl_Main.Con_Template != 'Listen_Temp_2'" +
         			 	"";
        
        // The single ? placeholder is bound to chap_no. The WHERE clause drops rows whose
        // Con_Template is empty, Reading_Temp_2 or Listen_Temp_2, so no drawer entry is ever made
        // for those template names.
        Cursor myCur = myDB.rawQuery(myQuery, new String[]{String.valueOf(chap_no)});
  
        // Columns are read by position from a select * over both joined tables, so indices 3, 4,
        // 10, 11, 13, 14 and 16 depend on the column order of tbl_Main followed by
        // tbl_CategoryType. Adding, removing or reordering a column in either table shifts these
        // indices. An empty result leaves every list empty and the drawer blank, while the first
        // SetMyLayout call still runs with the Intent values.
        while ( myCur.moveToNext() ) {
	      KrDesc.add(myCur.getString(13));
	      EnDesc.add(myCur.getString(14));
	      QueryType.add(myCur.getString(4));
	      BlockCode.add(myCur.getString(3));
	      TemplateName.add(myCur.getString(10));
	      PartNo.add(myCur.getString(16));
	      AudItems.add(myCur.getString(11));
	    }
 
	     // The cursor is closed before the database and the helper last, once every needed value
	     // is held in the lists. Nothing later in this class reads the database.
	     myCur.close();
	     myDB.close();
	     myDbHelper.close();
	    //----------------- Reading the parts of this unit from tbl_Main end----------------

	    mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
	    mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
	    // One RowItem2 is built per part from KrDesc and PartNo at the same index, so the adapter
	    // position of a row equals its index in the static lists.
	    rowItems = new ArrayList<RowItem2>();
	    for (int i = 0; i < KrDesc.size(); i++) {
	    	rowItems.add(new RowItem2(KrDesc.get(i), PartNo.get(i)));
	    }
	    adapter = new CustomAdapter2(this, rowItems);
	    mDrawerList.setAdapter(adapter);
	    // The click position is used directly as the list index in updateDisplay_2. That depends
	    // on rowItems having been built from the static lists in the same order and with the same
	    // size.
	    mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	@Override
	    	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    		updateDisplay_2(position);
	    	}
	    });
		
		
		// Home is shown as an up button with the small_launcher icon. onOptionsItemSelected
		// handles android.R.id.home by finishing the activity, so this button does not open the
		// drawer.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.small_launcher);
		
		
		scrollView = (ScrollView) findViewById(R.id.myScroll);
		
		//*******************Tabs*************************
		   try{
			   // setDisplayOptions(0, DISPLAY_SHOW_TITLE) first clears only the show-title flag,
			   // and setDisplayShowTitleEnabled(true) then sets it again. The net result is a
			   // visible title with the home area enabled and the bar shown.
			   ActionBar b = getSupportActionBar();
			   b.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
			   b.setDisplayShowHomeEnabled(true);
			   b.setDisplayShowTitleEnabled(true);
			   b.show();
	        	
			   
	            
	            // On recreation, the saved int under "onetab" (defaulting to 0) is passed to
	            // setSelectedNavigationItem. Any exception from the action bar calls in this try
	            // block is caught and its message discarded, so control always reaches the
	            // SetMyLayout call below.
	            if(savedInstanceState!=null){
	                b.setSelectedNavigationItem(savedInstanceState.getInt("onetab",0));
	            }
	  
	        }catch(Exception e){
	        	e.getMessage();
	        }
		
		//===================================================================================
	    //		   							Tabs - End
	    //===================================================================================
		
	    SetMyLayout(template_name ,chap_no,ques_type_no, block_type_no);
	}
	
	//===================================================================================
	//		   							Navigation drawer - start
	//===================================================================================
	
	
	private void updateDisplay_2(int which){
		// Shows the part at drawer position which. Its template, question type and block code come
		// from the static lists at that index, while the unit stays the static chap_no from the
		// Intent. For example, if index 2 holds template Listen_Temp and block code "7",
		// SetMyLayout fills containers 1 and 2 with blocks 7 and 8. The title is then rebuilt as
		// KrDesc plus PartNo for that index, and the drawer is closed last, after the transactions
		// have been committed.
		SetMyLayout( TemplateName.get(which), chap_no, QueryType.get(which), BlockCode.get(which) );
		getSupportActionBar().setTitle(KrDesc.get(which)+" "+PartNo.get(which));
		mDrawerLayout.closeDrawer(mDrawerList);
	}
	//--------------------------------Navigation drawer - end --------------------------
	
	
	
	
	//===================================================================================
	public void SetMyLayout(String task, String chap_no, String ques_type_no, String block_type_no) {
		
		
			
			// Picks fragments by an exact, case-sensitive match of task against the template
			// names. TextUtils.equals returns false when task is null, so a null or unknown name
			// matches no branch and changes no container. Every branch puts the keys chap_no,
			// ques_type_no and block_type_no into each fragment's Bundle, looks up the container
			// id by name, and commits a replace. Second and third panes go to my_layout_id_2 and
			// my_layout_id_3, with block_type_no parsed as an int and offset. The parameter
			// chap_no shadows the static field of the same name.
			if( TextUtils.equals(task, "Conver_Temp") ) {
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				// ConversationFragment alone fills container 1. Containers 2 and 3 are not
				// touched, so any fragments that an earlier call put there stay on screen.
				ConversationFragment fragment = new ConversationFragment();
				
				// The arguments are attached before replace, so the fragment can read them when
				// the transaction creates its view. The three values pass through exactly as
				// received.
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    // getIdentifier looks up the id named my_layout_id_1 in this package at run time
			    // and returns 0 when no such id exists. String.valueOf(1) only yields the digit 1,
			    // so the name looked up here is fixed.
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				// commit schedules the replace to run later on the main thread rather than
				// applying it at once. Calling it after the activity has saved its state throws
				// IllegalStateException.
				ft.commit();
			
			} else if( TextUtils.equals(task, "Block_Temp") ) {
				// Single-pane case with FillTheBlankFragment in container 1. Chap, question type
				// and block code are passed through unchanged; containers 2 and 3 keep their
				// current content.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				FillTheBlankFragment fragment = new FillTheBlankFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "Block_Temp_2") ) {
				// BlockFragment alone in container 1. It receives block_type_no as given, with no
				// parsing, so a non-numeric code does not throw here.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				BlockFragment fragment = new BlockFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "Culture_Temp") ) {
				// CultureFragment in container 1 only. Culture_Temp_2 further down uses
				// CultureFragment_2 in the same single-pane way.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				CultureFragment fragment = new CultureFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "General_Temp") ) {
				// GeneralFragment in container 1 with the unmodified arguments. General_Temp_2,
				// General_Temp_3 and General_Temp_1 each select a different fragment class for the
				// same container.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				GeneralFragment fragment = new GeneralFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "General_Temp_2") ) {
				// GeneralFragment_2 alone; the block code is passed as text without parsing.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				GeneralFragment_2 fragment = new GeneralFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "General_Temp_3") ) {
				// GeneralFragment_3 alone in container 1, with the same three arguments.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				GeneralFragment_3 fragment = new GeneralFragment_3();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			}  else if( TextUtils.equals(task, "Voc_Temp") ) {
				// VocFragment alone. Voc_Temp_4 below reuses this class in container 1 and adds a
				// second pane.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				VocFragment fragment = new VocFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			}  else if( TextUtils.equals(task, "Voc_Temp_A") ) {
				// VocFragment_A in container 1 with the arguments unchanged.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				VocFragment_A fragment = new VocFragment_A();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			}  else if( TextUtils.equals(task, "Voc_Temp_MBA") ) {
				// VocFragment_MBA in container 1 only; containers 2 and 3 are left as they are.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				VocFragment_MBA fragment = new VocFragment_MBA();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "Voc_Temp_A_1") ) {
				// VocFragment_A_1 in container 1; this is a separate class from VocFragment_A,
				// selected only by the name Voc_Temp_A_1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				VocFragment_A_1 fragment = new VocFragment_A_1();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "Voc_Temp_4") ) {
				// Two panes: VocFragment gets the arguments as given in container 1, and
				// VocFragment_4 goes into container 2 with a block code built from unit and block.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				VocFragment fragment = new VocFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				// Each pane uses its own transaction. getFragmentManager returns this activity's
				// single manager, so fm2 is the same object as fm, and the two transactions run in
				// the order they were committed.
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				VocFragment_4 fragment2 = new VocFragment_4();
				
				Bundle args2 = new Bundle();
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    // Unlike every other second pane, the block code here is not incremented but
			    // joined to the unit. With chap_no "2" and block_type_no "3" the value is "2.3"; a
			    // null chap_no would give "null.3". No parsing happens, so this branch never
			    // throws NumberFormatException.
			    args2.putString("block_type_no", chap_no+"."+block_type_no);
			    
			    fragment2.setArguments(args2);
			    
				
			    // Resolves the id named my_layout_id_2. The second pane depends on the layout set
			    // in onCreate declaring that id as well as my_layout_id_1.
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
			
			} else if( TextUtils.equals(task, "Voc_Temp_2") ) {
				// VocFragment_2 in container 1 only, with the same arguments.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				VocFragment_2 fragment = new VocFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "Voc_Temp_3") ) {
				// VocFragment_3 alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				VocFragment_3 fragment = new VocFragment_3();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			}else if( TextUtils.equals(task, "Culture_Temp_2") ) {
				// CultureFragment_2 in container 1; same single-pane pattern as Culture_Temp.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				CultureFragment_2 fragment = new CultureFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
			
			} else if( TextUtils.equals(task, "Listen_Temp") ) {
				// ListenFragment shows the given block in container 1, and ListenFragment_2 shows
				// the next block in container 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment fragment = new ListenFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ListenFragment_2 fragment2 = new ListenFragment_2();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				// Integer.valueOf throws NumberFormatException for null, empty or non-numeric
				// text; for "5", the second pane receives "6". By the time this runs, the first
				// transaction has already been committed, so if parsing fails, container 1 is
				// replaced and container 2 is not.
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    // The second container is looked up by name each time; a layout without
			    // my_layout_id_2 makes getIdentifier return 0.
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Listen_Temp_G") ) {
				// Same first pane as Listen_Temp; the second pane is ListeningFragment_3, again at
				// block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment fragment = new ListenFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ListeningFragment_3 fragment2 = new ListeningFragment_3();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				// Worked value: block code "12" parses to 12 and becomes "13" for
				// ListeningFragment_3, while ListenFragment keeps "12".
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Listen_Temp_B") ) {
				// The reverse pairing of Listen_Temp: ListenFragment_2 takes the given block in
				// container 1, and ListenFragment takes the following block in container 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment_2 fragment = new ListenFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ListenFragment fragment2 = new ListenFragment();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				// For block code "3", ListenFragment here reads block "4", whereas under
				// Listen_Temp it would read block "3".
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Listen_Temp_B2") ) {
				// ListenFragment_B2a and ListenFragment_B2b form a pair over consecutive blocks:
				// B2a on the given code, B2b on the code + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment_B2a fragment = new ListenFragment_B2a();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ListenFragment_B2b fragment2 = new ListenFragment_B2b();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				// The increment only happens if the block code parses as an int; for "20", B2b
				// gets "21".
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Listen_Temp_H") ) {
				// ListenFragment_2 then ListeningFragment_3 on the next block, the same second
				// pane as Listen_Temp_G.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment_2 fragment = new ListenFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ListeningFragment_3 fragment2 = new ListeningFragment_3();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Listen_Temp_H2") ) {
				// ListenFragment_H2 in container 1, with ListeningFragment_3 again reading block +
				// 1 in container 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment_H2 fragment = new ListenFragment_H2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ListeningFragment_3 fragment2 = new ListeningFragment_3();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Listen_Temp_C") ) {
				// ListenFragment_2 in container 1 and Listen_Temp_C_Fragment for the next block.
				// Listen_Temp_C2 below keeps this second pane but changes the first.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment_2 fragment = new ListenFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				Listen_Temp_C_Fragment fragment2 = new Listen_Temp_C_Fragment();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Listen_Temp_C2") ) {
				// ListenFragment_C2 replaces ListenFragment_2 as the first pane; the second pane
				// is the same Listen_Temp_C_Fragment at block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment_C2 fragment = new ListenFragment_C2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				Listen_Temp_C_Fragment fragment2 = new Listen_Temp_C_Fragment();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Listen_Temp_D") ) {
				// Listen_Temp_DFragment and Listen_Temp_DFragment_2 as a pair. Listen_Temp_E
				// shares this second pane, and Listen_Temp_F shares this first pane.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				Listen_Temp_DFragment fragment = new Listen_Temp_DFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				// For block code "8", Listen_Temp_DFragment_2 gets "9".
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				Listen_Temp_DFragment_2 fragment2 = new Listen_Temp_DFragment_2();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Listen_Temp_E") ) {
				// ListenFragment_2 first, with Listen_Temp_DFragment_2 reading block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment_2 fragment = new ListenFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				Listen_Temp_DFragment_2 fragment2 = new Listen_Temp_DFragment_2();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Listen_Temp_F") ) {
				// Listen_Temp_DFragment first, with ListenFragment_B for the following block in
				// container 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				Listen_Temp_DFragment fragment = new Listen_Temp_DFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ListenFragment_B fragment2 = new ListenFragment_B();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Listen_Temp_3_Set") ) {
				// Three panes from one block code. Container 1 gets the code as given, container 2
				// the code + 1 and container 3 the code + 2, so "4" fills the screen with blocks
				// 4, 5 and 6.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				Listen_Temp_3_Set_1_Fragment fragment = new Listen_Temp_3_Set_1_Fragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();			
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				Listen_Temp_3_Set_2_Fragment fragment2 = new Listen_Temp_3_Set_2_Fragment();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				// Parsed once for the second pane; a failure here leaves container 1 already
				// replaced and containers 2 and 3 unchanged.
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
				// A third transaction is committed after the first two. The block code is parsed
				// again rather than reusing which, which gives the same base number.
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				Listen_Temp_DFragment_2 fragment3 = new Listen_Temp_DFragment_2();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				// Adding 2 keeps the third pane one block past the second: base 9 gives 10 for
				// container 2 and 11 for container 3.
				which2+=2;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    // Resolves my_layout_id_3; only the three-pane branches use this container.
			    int layoutResID3 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(3), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID3, fragment3);
				ft3.commit();
				
				
			}else if( TextUtils.equals(task, "Listen_Temp_A") ) {
				// ListenFragment_A on the given block, and ListenFragment_B on the next block in
				// container 2. ListenFragment_B also appears as the second pane of Listen_Temp_F.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ListenFragment_A fragment = new ListenFragment_A();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ListenFragment_B fragment2 = new ListenFragment_B();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
				
			} else if( TextUtils.equals(task, "Reading_Temp") ) {
				// ReadingFragment_2 on the given block and ReadingFragment_3 on block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ReadingFragment_2 fragment = new ReadingFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ReadingFragment_3 fragment2 = new ReadingFragment_3();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				// For block code "1", ReadingFragment_3 receives "2".
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
			} else if( TextUtils.equals(task, "Reading_Temp_3_Set") ) {
				// Reading_Temp plus a third pane: ReadingFragment_4 reads block + 2 in container
				// 3, so "10" fills containers 1 to 3 with 10, 11 and 12.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ReadingFragment_2 fragment = new ReadingFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ReadingFragment_3 fragment2 = new ReadingFragment_3();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
				// The third pane is committed last; if the earlier parse had thrown, this code
				// would not be reached.
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				ReadingFragment_4 fragment3 = new ReadingFragment_4();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				which2+=2;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    int layoutResID3 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(3), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID3, fragment3);
				ft3.commit();
				
				
			} else if( TextUtils.equals(task, "Reading_Temp_3_Set_2") ) {
				// Same as Reading_Temp_3_Set except that ReadingFragment_5 replaces
				// ReadingFragment_2 in container 1; the second and third panes and their offsets
				// match.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ReadingFragment_5 fragment = new ReadingFragment_5();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ReadingFragment_3 fragment2 = new ReadingFragment_3();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
				// ReadingFragment_4 again takes block + 2 in container 3.
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				ReadingFragment_4 fragment3 = new ReadingFragment_4();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				which2+=2;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    int layoutResID3 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(3), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID3, fragment3);
				ft3.commit();
				
				
			} else if( TextUtils.equals(task, "Reading_S_3") ) {
				// ReadingFragment_S_3_1, _2 and _3 take blocks n, n + 1 and n + 2 in containers 1,
				// 2 and 3.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ReadingFragment_S_3_1 fragment = new ReadingFragment_S_3_1();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ReadingFragment_S_3_2 fragment2 = new ReadingFragment_S_3_2();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
				// For n = 6, the third pane reads block "8".
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				ReadingFragment_S_3_3 fragment3 = new ReadingFragment_S_3_3();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				which2+=2;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    int layoutResID3 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(3), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID3, fragment3);
				ft3.commit();
				
				
			} else if( TextUtils.equals(task, "Action_S_3") ) {
				// ActionFragment_S_3 alone in container 1, with unparsed arguments.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionFragment_S_3 fragment = new ActionFragment_S_3();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
					
				
			} else if( TextUtils.equals(task, "Action_with_Quiz") ) {
				// ActionFragment_YES_NO on the given block in container 1, and ActionFragment_S_4
				// in container 2. Action_Temp_YES_NO below uses the same first pane alone.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionFragment_YES_NO fragment = new ActionFragment_YES_NO();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ActionFragment_S_4 fragment2 = new ActionFragment_S_4();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				// This is the only offset of 8. Block "1" sends "9" to the second pane, so that
				// fragment reads a block eight past the first instead of the next one.
				which+=8;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
					
				
			} else if( TextUtils.equals(task, "Reading_Temp_A") ) {
				// ReadingFragment_5 on the given block and ReadingFragment_4 on block + 1; in the
				// three-pane reading cases, ReadingFragment_4 sits at + 2 instead.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ReadingFragment_5 fragment = new ReadingFragment_5();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ReadingFragment_4 fragment2 = new ReadingFragment_4();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Reading_Temp_B") ) {
				// ReadingFragment_5 first, with ReadingFragment_6 on the following block in
				// container 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ReadingFragment_5 fragment = new ReadingFragment_5();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				// For block code "14", ReadingFragment_6 receives "15".
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ReadingFragment_6 fragment2 = new ReadingFragment_6();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Reading_Temp_3") ) {
				// Despite the 3 in its name, this branch fills only two containers:
				// ReadingFragment_2 on the given block and ReadingFragment_4 on block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ReadingFragment_2 fragment = new ReadingFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				
				
				// Container 3 is not touched here, so a fragment placed there by an earlier
				// three-pane template stays visible.
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ReadingFragment_4 fragment2 = new ReadingFragment_4();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Gram_Temp") ) {
				// GrammerFragment in container 1 only.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				GrammerFragment fragment = new GrammerFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			} else if( TextUtils.equals(task, "Tip_Temp") ) {
				// TipFragment in container 1 only; Tip_Temp_B and Tip_Temp_2 select TipFragment_3
				// and TipFragment_2 instead.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				TipFragment fragment = new TipFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}else if( TextUtils.equals(task, "Tip_Temp_B") ) {
				// TipFragment_3 alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				TipFragment_3 fragment = new TipFragment_3();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			} else if( TextUtils.equals(task, "General_Temp_1") ) {
				// The fragment class shares the template's name, General_Temp_1; it is placed
				// alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				General_Temp_1 fragment = new General_Temp_1();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}else if( TextUtils.equals(task, "Action_Temp_B") ) {
				// Action_Temp_B is the name of both the template and the fragment class; single
				// pane.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				Action_Temp_B fragment = new Action_Temp_B();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}else if( TextUtils.equals(task, "Info_Temp") ) {
				// InfoFragment in container 1 with the unmodified arguments.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				InfoFragment fragment = new InfoFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			} else if( TextUtils.equals(task, "Tip_Temp_2") ) {
				// TipFragment_2 alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				TipFragment_2 fragment = new TipFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			} else if( TextUtils.equals(task, "Action_Temp_3") ) {
				// ActionFragment_3 alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionFragment_3 fragment = new ActionFragment_3();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}else if( TextUtils.equals(task, "Pronun_Temp") ) {
				// PronunFragment in container 1 only; its block code is passed as text.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				PronunFragment fragment = new PronunFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}else if( TextUtils.equals(task, "Exercise_Temp_1") ) {
				// ExerciseFragment_1 alone. Exercise_Temp_A, Exercise_Temp_A_YES and
				// Exercise_Temp_C use the same first pane and add a second.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_1 fragment = new ExerciseFragment_1();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}else if( TextUtils.equals(task, "Exercise_Temp_A") ) {
				// ExerciseFragment_1 on the given block and ExerciseFragment_2 on block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_1 fragment = new ExerciseFragment_1();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				// Second transaction on the same manager; for block "2", ExerciseFragment_2 reads
				// "3".
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseFragment_2 fragment2 = new ExerciseFragment_2();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
					
			}else if( TextUtils.equals(task, "Exercise_Temp_A_YES") ) {
				// ExerciseFragment_1 first, with ExerciseFragment_YES_NO_1 on the following block.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_1 fragment = new ExerciseFragment_1();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseFragment_YES_NO_1 fragment2 = new ExerciseFragment_YES_NO_1();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
					
			}else if( TextUtils.equals(task, "Exercise_Temp_B") ) {
				// ExerciseFragment_3 in container 1, with ExerciseFragment_With_Drop on block + 1.
				// That second pane recurs in Exercise_Drop_Temp_A, Exercise_Drop_Double_2 and
				// Exercise_T_OR_F_Temp.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_3 fragment = new ExerciseFragment_3();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseFragment_With_Drop fragment2 = new ExerciseFragment_With_Drop();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Exercise_Temp_C") ) {
				// ExerciseFragment_1 first and SelectTwoFragment on the next block.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_1 fragment = new ExerciseFragment_1();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				SelectTwoFragment fragment2 = new SelectTwoFragment();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
					
			}else if( TextUtils.equals(task, "Exercise_Temp_D") ) {
				// Three panes: ExerciseFragment_D, GeneralFragment_A and SelectTwoFragment at
				// blocks n, n + 1 and n + 2. Exercise_Temp_H below uses the same classes and
				// offsets, so both names produce the same screen.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_D fragment = new ExerciseFragment_D();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				GeneralFragment_A fragment2 = new GeneralFragment_A();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
				// For n = 30, SelectTwoFragment in container 3 reads "32".
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				SelectTwoFragment fragment3 = new SelectTwoFragment();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				which2+=2;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    int layoutResID3 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(3), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID3, fragment3);
				ft3.commit();
					
			} else if( TextUtils.equals(task, "Exercise_Temp_E") ) {
				// ExerciseFragment_E in container 1 with the given block.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_E fragment = new ExerciseFragment_E();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				// Despite the fm3, ft3 and fragment3 names, this pane goes into container 2 with
				// block + 1; container 3 is not touched.
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				SelectTwoFragment fragment3 = new SelectTwoFragment();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				which2++;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID2, fragment3);
				ft3.commit();
					
			}
			
			else if( TextUtils.equals(task, "Action_Temp_SA") ) {
				// Action_Temp_SA is both the template name and the fragment class; it is placed
				// alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				Action_Temp_SA fragment = new Action_Temp_SA();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			} else if( TextUtils.equals(task, "Exercise_Temp_BB") ) {
				// SelectTwoFragment_Above on the given block in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				SelectTwoFragment_Above fragment = new SelectTwoFragment_Above();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				// The variables carry a 3 suffix, but ExerciseFragment_F is placed in container 2
				// at block + 1, for example "5" becomes "6".
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				ExerciseFragment_F fragment3 = new ExerciseFragment_F();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				which2++;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID2, fragment3);
				ft3.commit();
					
			}else if( TextUtils.equals(task, "Exercise_Temp_F") ) {
				// Shares its first two panes with Exercise_Temp_D, but container 3 gets
				// ExerciseDropFragment_3 at block + 2 instead of SelectTwoFragment.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_D fragment = new ExerciseFragment_D();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				GeneralFragment_A fragment2 = new GeneralFragment_A();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
				// For block "11", ExerciseDropFragment_3 receives "13".
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				ExerciseDropFragment_3 fragment3 = new ExerciseDropFragment_3();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				which2+=2;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    int layoutResID3 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(3), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID3, fragment3);
				ft3.commit();
					
			}else if( TextUtils.equals(task, "Exercise_Temp_G") ) {
				// ExerciseFragment_D with ExerciseDropFragment_3 on the next block in container 2;
				// under Exercise_Temp_F, that class sits in container 3 at + 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_D fragment = new ExerciseFragment_D();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseDropFragment_3 fragment2 = new ExerciseDropFragment_3();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
					
			}else if( TextUtils.equals(task, "Exercise_2_A") ) {
				// ExerciseFragment_2_A on the given block and ExerciseFragment_2_Aa on block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_2_A fragment = new ExerciseFragment_2_A();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				// The second pane depends on the block code being numeric; "0" gives "1".
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseFragment_2_Aa fragment2 = new ExerciseFragment_2_Aa();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
					
			}else if( TextUtils.equals(task, "Exercise_Temp_H") ) {
				// Same fragments and offsets as Exercise_Temp_D: ExerciseFragment_D,
				// GeneralFragment_A at + 1 and SelectTwoFragment at + 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseFragment_D fragment = new ExerciseFragment_D();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				GeneralFragment_A fragment2 = new GeneralFragment_A();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
				
				// The third transaction for this template; it commits after containers 1 and 2
				// have been scheduled.
				FragmentManager fm3 = getFragmentManager();
				FragmentTransaction ft3 = fm3.beginTransaction();
				
				SelectTwoFragment fragment3 = new SelectTwoFragment();
				
				Bundle args3 = new Bundle();
				int which2;
				String p2;
				which2= Integer.valueOf(block_type_no);
				which2+=2;
				p2 = String.valueOf(which2);
				
			    args3.putString("chap_no", chap_no);
			    args3.putString("ques_type_no", ques_type_no);
			    args3.putString("block_type_no", p2);
			    fragment3.setArguments(args3);
			    
				
			    int layoutResID3 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(3), "id", getApplicationContext().getPackageName());
				
				ft3.replace(layoutResID3, fragment3);
				ft3.commit();
				
					
			} else if( TextUtils.equals(task, "Exercise_Drop_Temp") ) {
				// ExerciseDropFragment alone in container 1. The _A, _C and _D variants keep this
				// first pane and add a second.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseDropFragment fragment = new ExerciseDropFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			} else if( TextUtils.equals(task, "Exercise_Drop_Temp_A") ) {
				// ExerciseDropFragment first, with ExerciseFragment_With_Drop on block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseDropFragment fragment = new ExerciseDropFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseFragment_With_Drop fragment2 = new ExerciseFragment_With_Drop();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Exercise_Drop_Double_2") ) {
				// ExerciseDoubleDropFragment2 first, with ExerciseFragment_With_Drop on the
				// following block in container 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseDoubleDropFragment2 fragment = new ExerciseDoubleDropFragment2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseFragment_With_Drop fragment2 = new ExerciseFragment_With_Drop();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			} else if( TextUtils.equals(task, "Action_Drop_A") ) {
				// ActionDropFragment alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionDropFragment fragment = new ActionDropFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			} else if( TextUtils.equals(task, "Action_Drop_B_2") ) {
				// ActionDropFragment_2 alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionDropFragment_2 fragment = new ActionDropFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			} else if( TextUtils.equals(task, "Exercise_Drop_Temp_B") ) {
				// ExerciseDropFragment_2 on the given block and ExerciseDropFragment_3 on block +
				// 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseDropFragment_2 fragment = new ExerciseDropFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseDropFragment_3 fragment2 = new ExerciseDropFragment_3();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Exercise_Drop_Temp_C") ) {
				// ExerciseDropFragment and SelectTwoFragment on consecutive blocks.
				// Exercise_Drop_Temp_D below is identical in classes and offset.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseDropFragment fragment = new ExerciseDropFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				SelectTwoFragment fragment2 = new SelectTwoFragment();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Exercise_Drop_Temp_D") ) {
				// Same two panes as Exercise_Drop_Temp_C; the two template names produce the same
				// screen.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseDropFragment fragment = new ExerciseDropFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				SelectTwoFragment fragment2 = new SelectTwoFragment();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Exercise_Double_Drop") ) {
				// ExerciseDoubleDropFragment first, with SelectTwoFragment on the next block.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseDoubleDropFragment fragment = new ExerciseDoubleDropFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				SelectTwoFragment fragment2 = new SelectTwoFragment();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Exercise_T_OR_F_Temp") ) {
				// ExerciseTrueOrFalseFragment in container 1, with ExerciseFragment_With_Drop at
				// block + 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseTrueOrFalseFragment fragment = new ExerciseTrueOrFalseFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ExerciseFragment_With_Drop fragment2 = new ExerciseFragment_With_Drop();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Action_Temp_T_F") ) {
				// Same first pane as Exercise_T_OR_F_Temp, but ReadingFragment_4 takes the
				// following block in container 2.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ExerciseTrueOrFalseFragment fragment = new ExerciseTrueOrFalseFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ReadingFragment_4 fragment2 = new ReadingFragment_4();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
				
			}else if( TextUtils.equals(task, "Action_Temp_T_F_2") ) {
				// ActionFragment_TF_A and ActionFragment_TF_B on consecutive blocks, for example
				// "7" and "8".
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionFragment_TF_A fragment = new ActionFragment_TF_A();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
				
				FragmentManager fm2 = getFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				
				ActionFragment_TF_B fragment2 = new ActionFragment_TF_B();
				
				Bundle args2 = new Bundle();
				int which;
				String p;
				which= Integer.valueOf(block_type_no);
				which++;
				p = String.valueOf(which);
				
			    args2.putString("chap_no", chap_no);
			    args2.putString("ques_type_no", ques_type_no);
			    args2.putString("block_type_no", p);
			    fragment2.setArguments(args2);
			    
				
			    int layoutResID2 = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(2), "id", getApplicationContext().getPackageName());
				
				ft2.replace(layoutResID2, fragment2);
				ft2.commit();
					
			}else if( TextUtils.equals(task, "Action_Temp_YES_NO") ) {
				// ActionFragment_YES_NO alone; Action_with_Quiz pairs the same class with a second
				// pane.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionFragment_YES_NO fragment = new ActionFragment_YES_NO();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
					
				
			}else if( TextUtils.equals(task, "Action_Temp_YES_NO_QUIZ") ) {
				// ActionFragment_YES_NO_QUIZ in container 1 only.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionFragment_YES_NO_QUIZ fragment = new ActionFragment_YES_NO_QUIZ();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
					
				
			} else if( TextUtils.equals(task, "Action_Temp") ) {
				// ActionFragment in container 1 only.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionFragment fragment = new ActionFragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}else if( TextUtils.equals(task, "Action_P_Temp") ) {
				// Action_P_Fragment alone in container 1.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				Action_P_Fragment fragment = new Action_P_Fragment();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}else if( TextUtils.equals(task, "Action_Temp_2") ) {
				// The last name checked; a task matching none of the branches falls through and
				// changes no container.
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				
				ActionFragment_2 fragment = new ActionFragment_2();
				
				Bundle args = new Bundle();
			    args.putString("chap_no", chap_no);
			    args.putString("ques_type_no", ques_type_no);
			    args.putString("block_type_no", block_type_no);
			    
			    fragment.setArguments(args);
			    
				
			    int layoutResID = getApplicationContext().getResources().getIdentifier("my_layout_id_" +  String.valueOf(1), "id", getApplicationContext().getPackageName());
				
				ft.replace(layoutResID, fragment);
				ft.commit();
				
			}
		}
	
	/**
	 * Inflates R.menu.unit_menu into the action bar; returning true makes the menu shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.unit_menu, menu);
		return true;
	}

	/**
	 * Three menu ids each start another activity of this app through an explicit Intent. The
	 * home/up button finishes this activity, which returns to whatever screen launched it. Each of
	 * these four cases returns true to mark the event as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
 
		
		
		switch (item.getItemId()) {
        case R.id.our_apps:
            Intent i = new Intent();
            i.setClass(this, AdvertiseActivity.class);
            startActivity(i);
            return true;
            
        case R.id.about:
            Intent i2 = new Intent();
            i2.setClass(this, AboutUs.class);
            startActivity(i2);
            return true;
            
        case R.id.info_link:
            Intent i3 = new Intent();
            i3.setClass(this, InformationForm.class);
            startActivity(i3);
            return true;
            
        // finish() closes this activity rather than opening the drawer, which matches the up-style
        // indicator set in onCreate.
        case android.R.id.home:
            finish();
            return true;
            
		}
        // For any other item, one with a submenu returns false so the framework can open that
        // submenu, and one without a submenu shows its title in a short Toast. The unbraced else
        // covers only the Toast call; the return true after it runs for every item that gets
        // there, which yields the same result.
        if(item.hasSubMenu()) {
            return false;
        } else 
        	Toast.makeText(this, item.getTitle(), Toast.LENGTH_SHORT).show();
            return true;
    }
	
	
}
