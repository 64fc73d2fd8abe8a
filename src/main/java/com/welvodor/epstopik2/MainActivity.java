/*
 * Loads every row of one chapter from the local SQLite database into static parallel lists, then
 * shows them in a list fragment whose tapped row opens Unit_1 with that row's keys. The chapter
 * number and title come from the launching intent and also form the custom action bar title.
 * onCreate fills the lists before it commits the fragment, and the fragment and its adapter read
 * the same lists by list position, so index i in every list describes one query row.
 */
package com.welvodor.epstopik2;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity{

	/**
	 * Preferences stored under MenuMainActivity's simple class name; only LANG_MYAN_ENG is read
	 * here, to pick the description column.
	 */
	static SharedPreferences prefs2;
	/**
	 * Parallel lists that get one entry per query row, in cursor order; the list position of a row
	 * indexes all of them.
	 */
	static ArrayList<String> KrDesc,EnDesc,QueryType,BlockCode,TemplateName,PartNo,AudItems;
	static String chap_title,chap_no;
	/**
	 * Taken from MyAudio.ZawGyiFont when onCreate runs, so it is null when the font type is
	 * Unicode and does not follow later font changes.
	 */
	static Typeface typeFace;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);	

		//Get Language Type From Preference		
		prefs2 = getSharedPreferences(MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
		typeFace = MyAudio.ZawGyiFont;
		// New lists on each creation, so rows from a previously opened chapter never remain.
		KrDesc = new ArrayList<String>();
		EnDesc = new ArrayList<String>();
		QueryType = new ArrayList<String>();
		BlockCode = new ArrayList<String>();
		TemplateName = new ArrayList<String>();
		PartNo = new ArrayList<String>();
		AudItems = new ArrayList<String>();

		
		Intent intent = getIntent();
		chap_no = intent.getStringExtra("chap_no");
		chap_title = intent.getStringExtra("chap_title");
		
		// Inflate your custom layout
		LayoutInflater li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; setCustomView below attaches it to the action bar.
		final View customActionBarView = li.inflate(  R.layout.action_bar, null );

		// Set up your ActionBar
		final ActionBar actionBar = getSupportActionBar();
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT, 
				ActionBar.LayoutParams.WRAP_CONTENT,
				Gravity.LEFT);
		TextView myabTitle1 = (TextView) customActionBarView.findViewById(R.id.title);
		// Title is number, space, title; for example chapter "5" titled "Greetings" shows "5
		// Greetings".
		myabTitle1.setText(chap_no+" "+chap_title);
		myabTitle1.setTextColor(Color.BLACK);

		// Set up your ActionBar
		actionBar.setCustomView(customActionBarView, params);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		ImageButton ab_Back= (ImageButton ) customActionBarView.findViewById(R.id.imageButton);
		// INVISIBLE keeps the button's space in the bar while hiding it.
		ab_Back.setVisibility(View.INVISIBLE);
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try{
			// The database must be created before it is opened; an IOException becomes an Error
			// that ends the activity.
			myDbHelper.createDataBase();
		}catch(IOException ioe){
			throw new Error("Unable to create database");
		}
		SQLiteDatabase db;

		try{
			db = myDbHelper.OpenMyReadableDatabase();
			// Joins each tbl_Main row of this unit to its category by QuesType = SerialNo,
			// skipping rows with an empty template and the two excluded templates. Because of
			// select *, the column indices below are positions in the joined row.
			Cursor cr = db.rawQuery("select * from tbl_Main, tbl_CategoryType on " +
					"tbl_Main.QuesType = tbl_CategoryType.SerialNo where " +
					"tbl_Main.Unit_No = ? and tbl_Main.Con_Template != '' " +
					"and tbl_Main.Con_Template != 'Reading_Temp_2' " +
					"and tbl_Main.Con_Template != 'Listen_Temp_2'", new String[]{String.valueOf(chap_no)});

			while (cr.moveToNext()) {			 					
				KrDesc.add(cr.getString(13));
				// An empty or "0" LANG_MYAN_ENG value takes column 15; any other value, such as
				// "1", takes column 14.
				String mypref = prefs2.getString("LANG_MYAN_ENG", "");
				if(TextUtils.equals(mypref, "") || TextUtils.equals(mypref, "0")){
					EnDesc.add(cr.getString(15));
				}else{
					EnDesc.add(cr.getString(14));
				}							
				
				// Every list gets one value per row, which keeps the lists aligned by index.
				QueryType.add(cr.getString(4));
				BlockCode.add(cr.getString(3));
				TemplateName.add(cr.getString(10));
				PartNo.add(cr.getString(16));
				AudItems.add(cr.getString(11));
			}
			// The lists hold the read strings, so cursor, database and helper can be closed before
			// the fragment is shown.
			cr.close();
			db.close();
			myDbHelper.close();	
		}catch(SQLException sqle){
			throw sqle;
		}

		ArrayListFragment newFrag = new ArrayListFragment(); 

		final FragmentManager fm =  getFragmentManager();
		// Created only after the lists are filled, because the fragment reads them when its
		// activity is created.
		fm.beginTransaction().replace(R.id.container, newFrag).commit();

	}


	/**
	 * Static nested fragment that works only through the activity's static lists and chapter
	 * fields.
	 */
	public static class ArrayListFragment  extends ListFragment{
		Context myContext;
		/**
		 * Both sizes are replaced in the adapter constructor from the TextSize preference.
		 */
		int titleTsize = 14;
		int bodyTsize = 14 ;
		MyUtilities textSizeObj = new MyUtilities();
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// The adapter is backed by KrDesc, so the row count equals the number of query rows.
			setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, KrDesc));

		}
		@Override
		public void onListItemClick(ListView l, View v, int position, long id){

			String name = (String)getListAdapter().getItem(position);
			Intent intent = new Intent();
			intent.putExtra("sub_name",name);
			// All extras come from the same position, so they belong to the tapped row.
			intent.putExtra("sub_no",PartNo.get(position));
			intent.putExtra("chap_no",chap_no);
			intent.putExtra("chap_title",chap_title);
			intent.putExtra("ques_type_no",QueryType.get(position));
			intent.putExtra("block_type_no",BlockCode.get(position));
			intent.putExtra("template_name",TemplateName.get(position));
			intent.setClass(getActivity(), Unit_1.class);
			startActivity(intent);
			ImageView imgPin = (ImageView) v.findViewById(R.id.imageView1);
			// Marks the tapped row; getView builds new rows with pin2, so the mark lasts only
			// until that row is redrawn.
			imgPin.setImageResource(R.drawable.pin);
		}//Listview ItmeClick End

		private class MyArrayAdapter extends ArrayAdapter<String> {
			public MyArrayAdapter(Context context, int resource, int textViewResourceId, ArrayList<String> items) {
				super(context, resource, textViewResourceId, items);

				myContext = context;
				// TextSize is parsed as an integer, so a non-numeric value throws
				// NumberFormatException; "14" gives a title size of 16 and a body size of 15.
				titleTsize = Integer.parseInt(textSizeObj.getPreferenceValue(context, "TextSize"))+2 ;
				bodyTsize = Integer.parseInt(textSizeObj.getPreferenceValue(context, "TextSize"))+1 ;
			}
			@SuppressLint("ViewHolder")
			@Override
			public View getView(int position, View convertview, ViewGroup parent){

				LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// A new row is inflated on each call and convertview is never reused, so views
				// added below never pile up on a row.
				View rowView= inflater.inflate(R.layout.home_list_item_2, parent, false);

				ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView1);

				TextView textView = (TextView) rowView.findViewById(R.id.tv_korean);
				textView.setText(KrDesc.get(position));
				textView.setTextColor(Color.BLACK);
				textView.setTextSize(bodyTsize);

				TextView textView1 = (TextView) rowView.findViewById(R.id.tv_english);
				textView1.setText(EnDesc.get(position));
				// Only the second description uses the selected font.
				textView1.setTypeface(typeFace);
				textView1.setTextColor(Color.BLACK);
				textView1.setTextSize(bodyTsize);

				TextView TxtSubNo = (TextView) rowView.findViewById(R.id.tv_sub_no);
				TxtSubNo.setText(PartNo.get(position));
				TxtSubNo.setTextSize(bodyTsize);
				// A non-empty part number gets the circle background behind it.
				if(!TextUtils.equals(PartNo.get(position), "")){
					LinearLayout sub = (LinearLayout) rowView.findViewById(R.id.mySubback);
					sub.setBackgroundResource(R.drawable.circle_btn_pressed);
				}

				// A row with a non-empty audio item gets an audio icon, wrapped in a vertical
				// layout and added to the AudioIcon container.
				if(!TextUtils.equals(AudItems.get(position), "")){
					ImageView audioImageView = new ImageView(getActivity().getApplicationContext());
					
					LinearLayout.LayoutParams audioParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					audioParams.topMargin = 10;
					audioParams.gravity = Gravity.CENTER;
					audioImageView.setLayoutParams(audioParams);
					audioImageView.setImageResource(R.drawable.with_audio);
					
					LinearLayout audParentLinearLayout = new LinearLayout(getActivity());
					audParentLinearLayout.setOrientation(LinearLayout.VERTICAL);
					LinearLayout.LayoutParams audParentLParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					audParentLParams.gravity = Gravity.CENTER;
					audParentLinearLayout.setLayoutParams(audParentLParams);
					audParentLinearLayout.addView(audioImageView);

					LinearLayout AudList = (LinearLayout)rowView.findViewById(R.id.AudioIcon);
					AudList.addView(audParentLinearLayout);
				}				
				
				// In chapter "60" the part number and its background are hidden whatever their
				// value.
				if(TextUtils.equals(chap_no, "60")){
					TxtSubNo.setVisibility(View.INVISIBLE);
					LinearLayout sub = (LinearLayout)rowView.findViewById(R.id.mySubback);
					sub.setVisibility(View.INVISIBLE);					
				}
				
				imageView.setImageResource(R.drawable.pin2);

				return rowView;
			}}			
	}//Array List Fragment End

}
