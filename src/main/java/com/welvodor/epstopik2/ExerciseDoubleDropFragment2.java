/*
 * Builds a drag-and-drop matching exercise from database rows chosen by the chapter, question-type
 * and block arguments. onCreateView reads the rows into parallel lists and fills a header from the
 * first two rows. For every later row it builds a draggable picture, a second picture and an
 * answer text, and places them in numbered slots of the inflated layout according to the row's
 * column 2 code. Long-pressing a picture starts a drag whose local state is that picture. On a
 * drop, MyDragListener compares the picture's tag with a value from the static lists, then shows a
 * right or wrong mark and plays a sound. Those static lists are filled in onCreateView and read on
 * drop, so onCreateView must run before any drop.
 */
package com.welvodor.epstopik2;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
 * An android.app.Fragment that builds its whole view in code inside onCreateView. Its instance
 * fields such as firstValue, myImage and mySecImage are reassigned for each row, so after the loop
 * they refer only to the views of the last row.
 */
public class ExerciseDoubleDropFragment2 extends Fragment {

    /**
     * Holds the answer text of the row being built. Each pass of the row loop replaces it, so the
     * drop handlers and the show button never read this field; they find the text through its
     * numeric id.
     */
    private TextView firstValue;
    private TextViewEx firstValueEx;
    private TextView secondValue,thirdValue;
    private TextView QuestionTag;
    private LinearLayout QuestionTagLInearLayout;
    private LinearLayout FirstLInearLayout;
    private LinearLayout AnswerLInearLayout;
    private LinearLayout LanguageHelpLInearLayout;
    private TextView AnswerTextView_1,QuestionTitle_1,QuestionTitle_2,QuestionTitle_3,MainTitle;
    private ImageView LanguageImage,myImage,mySecImage;
    private Button valueB;
    static int unit_section_resID;
    /**
     * PictureItems holds column 9 of each row and is used as a drawable name. Like the other
     * static lists, it is shared by every instance of this fragment, and each call to onCreateView
     * replaces it with fresh data.
     */
    static ArrayList<String> PictureItems;
    /**
     * Holds column 6 of each row. It supplies the header subtitle, the HTML answer text of each
     * slot, and the expected value that a drop on a Pic_B_n target must match.
     */
    static ArrayList<String> KoreaItems;
    /**
     * Holds column 5 of each row. It supplies the HTML question text for codes 11 to 55, and the
     * expected value that a drop on a Text_n target must match.
     */
    static ArrayList<String> ExtraItems;
    /**
     * Holds column 8 of each row. Besides serving as text, it names the drawable shown as the
     * second picture in each Text_n slot.
     */
    static ArrayList<String> FixedTextItems;
    /**
     * Holds column 7 of each row. That value becomes the tag of both pictures, so it is the text a
     * drag carries and the value the drop handlers compare.
     */
    static ArrayList<String> FixedTextItems2;
    String BeginStr = "<![CDATA[";
    static String stringValue ="";
    private LinearLayout myLInearLayout;
    /**
     * Static handle on the private preferences file named after MenuMainActivity's simple class
     * name. It is assigned in onCreateView and read there for the LANG_MYAN_ENG value.
     */
    static SharedPreferences prefs2;
    /**
     * Screen width in pixels. It picks one of two fixed sizes for the row pictures.
     */
    int DevicewidthPixels=0;

    /**
     * Reads the matching rows, builds the header and one group of views per remaining row, and
     * wires the drag and click listeners. It returns the inflated layout with all of these added.
     * The header reads list positions 0 and 1, so at least two rows must match or an
     * IndexOutOfBoundsException is thrown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        DevicewidthPixels = getResources().getDisplayMetrics().widthPixels;
        // Every list filled in the cursor loop is parallel: position i in each list comes from the
        // i-th cursor row. Later code reads them by the same index.
        ArrayList<String> Items = new ArrayList<String>();
        PictureItems = new ArrayList<String>();
        ArrayList<String> CorrectAnswerItems = new ArrayList<String>();
        ArrayList<String> UnitCode = new ArrayList<String>();
        ArrayList<String> Mode = new ArrayList<String>();
        KoreaItems = new ArrayList<String>();
        ExtraItems = new ArrayList<String>();
        FixedTextItems = new ArrayList<String>();
        FixedTextItems2 = new ArrayList<String>();

        MyUtilities myUtilities = new MyUtilities();
        // Both sizes come from the TextSize preference parsed as an int. A missing or non-numeric
        // value makes parseInt throw NumberFormatException. For a stored "16", titleTextSize is 18
        // and textSize is 16.
        int titleTextSize = Integer.parseInt(myUtilities.getPreferenceValue(getActivity(), "TextSize")) + 2;
        int textSize = Integer.parseInt(myUtilities.getPreferenceValue(getActivity(), "TextSize"));
        DataBaseHelper mMyDataBaseHelper = new DataBaseHelper(getActivity());

        // The fragment needs an arguments bundle holding these three keys. String.valueOf turns a
        // missing value into the text "null" instead of failing, so the query then simply finds no
        // rows with that value.
        String unit_no = getArguments().getString("chap_no");
        String ques_type = getArguments().getString("ques_type_no");
        String b_type_no = getArguments().getString("block_type_no");

        prefs2 = getActivity().getSharedPreferences(
                MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);

        // The database has to be created before it is opened for reading. An IOException here
        // becomes an Error, which ends the app instead of being handled.
        try {
            mMyDataBaseHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            SQLiteDatabase db = mMyDataBaseHelper.OpenMyReadableDatabase();

            // SELECT * over the join returns the columns of both tables in order. The numeric
            // indexes used below (2, 5 to 9, 11, 14) depend on that order. Rows must match all
            // three of unit, question type and block code.
            Cursor cursor = db.rawQuery("SELECT * FROM tbl_Main,tbl_CategoryType On tbl_Main.QuesType = tbl_CategoryType.SerialNo Where tbl_Main.Unit_No = ? And tbl_Main.QuesType = ? And tbl_Main.BlockCode = ?",
                    new String[]{String.valueOf(unit_no), String.valueOf(ques_type), String.valueOf(b_type_no)});

            // Rows are appended in cursor order. The fixed positions used by the drop handlers (2
            // to 9) therefore depend on the order the query returns.
            while (cursor.moveToNext()) {

                    KoreaItems.add(cursor.getString(6));

                    // An empty or "0" LANG_MYAN_ENG value selects column 8 as the display text.
                    // Any other value selects column 7. The same test later decides whether the
                    // font from MyAudio is applied.
                    String My_result = prefs2.getString("LANG_MYAN_ENG", "");
                    if (TextUtils.equals(My_result, "") || TextUtils.equals(My_result, "0")) {
                        Items.add(cursor.getString(8));
                    } else {
                        Items.add(cursor.getString(7));
                    }

                // Both language columns are kept whatever the preference says. Column 7 is the
                // drag payload and column 8 names the second picture, so neither depends on the
                // display language.
                FixedTextItems2.add(cursor.getString(7));
                FixedTextItems.add(cursor.getString(8));

                    PictureItems.add(cursor.getString(9));

                    CorrectAnswerItems.add(cursor.getString(14));
                    // Column 2 is the placement code. "1" to "8" put the row in picture slots, ""
                    // adds a title block, and "11" to "55" build a question-and-answer panel.
                    UnitCode.add(cursor.getString(2));

                    // Mode, from column 11, is compared with "Example" to decide whether a panel's
                    // answer starts visible.
                    ExtraItems.add(cursor.getString(5));
                    Mode.add(cursor.getString(11));

            }
            // The cursor is closed before the database and the helper. All row data already sits
            // in the lists, so nothing later reads the database.
            cursor.close();
            db.close();
            mMyDataBaseHelper.close();
        } catch (SQLException sqle) {
            // The SQLException is rethrown unchanged, so any query failure escapes onCreateView.
            throw sqle;
        }
        // The layout is inflated without a parent. Every view built below is added into containers
        // found inside it by id.
        View v =inflater.inflate(R.layout.exercise_double_drop_fragment_layout_2, null);

        // If reading the shared font throws, the error is printed and typeface stays null.
        // setTypeface(null) then falls back to the default typeface.
        Typeface typeface = null;
        try{
            typeface = MyAudio.ZawGyiFont;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Row 0 supplies the main title. Row 1 supplies the Korean subtitle and the translated
        // subtitle, which is why the row loop starts at 2.
        int index=0;
        LinearLayout MainlinearLayout =(LinearLayout)v.findViewById(R.id.MainlinearLayout1);

        // One LayoutParams object is shared by all three header views, so changing its margin here
        // changes all of them.
        LinearLayout.LayoutParams params_MainTitle =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params_MainTitle.leftMargin=20;

        MainTitle = new TextView(getActivity());
        MainTitle.setText(Items.get(index));
        MainTitle.setId(2345);
        MainTitle.setLayoutParams(params_MainTitle);
        MainTitle.setPadding(25,10,5,20);
        MainTitle.setTextColor(getResources().getColorStateList(R.color.title_color));

        QuestionTitle_1 = new TextView(getActivity());
        QuestionTitle_1.setText(KoreaItems.get(index + 1));
        QuestionTitle_1.setId(2345);
        QuestionTitle_1.setLayoutParams(params_MainTitle);
        QuestionTitle_1.setTextSize(textSize);
        QuestionTitle_1.setPadding(25,10,5,20);
        QuestionTitle_1.setTextColor(getResources().getColorStateList(R.color.title_color));

        QuestionTitle_2 = new TextView(getActivity());
        QuestionTitle_2.setText(Items.get(index+1));
        QuestionTitle_2.setId(2345);
        QuestionTitle_2.setLayoutParams(params_MainTitle);
        QuestionTitle_2.setPadding(25,10,5,20);
        QuestionTitle_2.setTextColor(getResources().getColorStateList(R.color.title_color));

        // The header repeats the language test. The font is applied only for the column-8 text,
        // while the sizes are set in both cases.
        String My_result = prefs2.getString("LANG_MYAN_ENG", "");
        if (TextUtils.equals(My_result, "") || TextUtils.equals(My_result, "0")) {
            QuestionTitle_2.setTypeface(typeface);
            QuestionTitle_2.setTextSize(textSize);
            MainTitle.setTypeface(typeface);
            MainTitle.setTextSize(titleTextSize);
        }else{
            QuestionTitle_2.setTextSize(textSize);
            MainTitle.setTextSize(titleTextSize);
        }

        // Adding order fixes the vertical order: title, Korean line, then translated line.
        MainlinearLayout.addView(MainTitle);
        MainlinearLayout.addView(QuestionTitle_1);
        MainlinearLayout.addView(QuestionTitle_2);

        // q_index counts the rows handled by the loop starting from 0, while index counts list
        // positions starting from 2. So q_index always equals index minus 2.
        int q_index=0;
        // From here titleTextSize equals the base size. Every slot view below therefore uses the
        // plain TextSize, not the header's size plus 2.
        titleTextSize =textSize;

        for(index=2; index < Items.size();index++){
            LinearLayout.LayoutParams params_layout_main =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params_layout_main.gravity= Gravity.CENTER_HORIZONTAL;
            LinearLayout QuestionTagLInearLayout = new LinearLayout(getActivity());
            QuestionTagLInearLayout.setId(1001);
            QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
            QuestionTagLInearLayout.setLayoutParams(params_layout_main);

            QuestionTagLInearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            LinearLayout.LayoutParams params_layout =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params_layout.gravity= Gravity.CENTER_HORIZONTAL;
            FirstLInearLayout = new LinearLayout(getActivity());
            FirstLInearLayout.setId(1001);
            FirstLInearLayout.setOrientation(LinearLayout.VERTICAL);
            FirstLInearLayout.setLayoutParams(params_layout);
            FirstLInearLayout.setTag(KoreaItems.get(index));

            // A fresh container for each row. It is added to the layout only for codes 11 to 55,
            // where it holds the question text, the answer and the show button.
            LinearLayout AnswerLInearLayout = new LinearLayout(getActivity());
            AnswerLInearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params_layout_header =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params_layout_header.gravity= Gravity.CENTER;
            AnswerLInearLayout.setLayoutParams(params_layout_header);

            LinearLayout.LayoutParams params_value =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            firstValue = new TextView(getActivity());
            // Column 6 is parsed as HTML, so markup in the stored text is rendered as styled spans
            // rather than shown as tags.
            firstValue.setText(Html.fromHtml(KoreaItems.get(index)), TextView.BufferType.SPANNABLE);
            // ids 201, 202, ... are looked up by name in the show button and drop handlers
            firstValue.setId(200 + (q_index + 1));
            params_value.gravity= Gravity.CENTER;
            firstValue.setLayoutParams(params_value);
            firstValue.setTextSize(titleTextSize);
            firstValue.setPadding(20,0,5,0);
            // The tag is the Integer id, for example 201 for the first row. The show button copies
            // this value as its own tag.
            firstValue.setTag(firstValue.getId());
            firstValue.setGravity(Gravity.CENTER);

            secondValue = new TextView(getActivity());
            secondValue.setText(Items.get(index));
            secondValue.setId(234235);
            LinearLayout.LayoutParams paramstwo = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            paramstwo.gravity= Gravity.CENTER;
            secondValue.setLayoutParams(paramstwo);

            secondValue.setGravity(Gravity.CENTER_HORIZONTAL);
            secondValue.setTag(1);

            thirdValue = new TextView(getActivity());
            // The ids follow the pattern 3000 plus the slot number, so the row at list index 2
            // gets 3001. The Pic_B_n drop branches look up 3001 to 3008 by name.
            thirdValue.setId(q_index + 1 + 3000);
            thirdValue.setText(FixedTextItems.get(index));
            LinearLayout.LayoutParams paramsthrid = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsthrid.gravity = Gravity.CENTER;
            thirdValue.setLayoutParams(paramstwo);
            thirdValue.setGravity(Gravity.CENTER_HORIZONTAL);
            thirdValue.setTextSize(titleTextSize);
            thirdValue.setTag(thirdValue.getId());

            // Only secondValue depends on the language here. Both branches set the same size, and
            // only the column-8 case sets the font.
            My_result = prefs2.getString("LANG_MYAN_ENG", "");
            if (TextUtils.equals(My_result, "") || TextUtils.equals(My_result, "0")) {
                secondValue.setTypeface(typeface);
                secondValue.setTextSize(titleTextSize);
            } else {
                secondValue.setTextSize(titleTextSize);
            }

            try
            {
                int resId;
                // The drawable is looked up by the lower-cased name stored in column 9.
                // getIdentifier returns 0 when no drawable has that name, or none is stored.
                resId = getActivity().getApplicationContext().getResources().getIdentifier(
                        PictureItems.get(index) == null ? "" : PictureItems.get(index).toLowerCase(),
                        "drawable",
                        getActivity().getApplicationContext().getPackageName());

                // Any exception while building the picture is swallowed. In that case myImage
                // keeps the view from the previous row, or null for the first row.
                myImage = new ImageView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin =3;
                params.gravity = Gravity.CENTER_HORIZONTAL;

                myImage.setLayoutParams(params);
                myImage.setPadding(5, 0, 0, 0);
                // Widths under 799 pixels get a 130×100 picture and wider screens get 200×180. For
                // example, a 720-pixel screen uses 130×100 and a 1080-pixel screen uses 200×180.
                if(DevicewidthPixels < 799){
                    myImage.getLayoutParams().height = 100;
                    myImage.getLayoutParams().width = 130;
                }else{
                    myImage.getLayoutParams().height = 180;
                    myImage.getLayoutParams().width = 200;
                }
                // A resId of 0 from a failed lookup leaves the ImageView without an image instead
                // of throwing.
                myImage.setImageResource(resId);
                // Column 7 becomes the tag. MyClickListener sends this tag as the drag's clip
                // text, and every drop branch compares it with its expected value.
                myImage.setTag(FixedTextItems2.get(index));

            }catch (Exception e){

            }
            int resid =0;
            try
            {

                // The second picture's drawable is named by column 8, lower-cased. A null entry is
                // looked up as an empty name, which finds no drawable and gives 0.
                resid = getActivity().getApplicationContext().getResources().getIdentifier(
                        FixedTextItems.get(index) == null ? "" : FixedTextItems.get(index).toLowerCase(),
                        "drawable",
                        getActivity().getApplicationContext().getPackageName());
                mySecImage = new ImageView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams normaliparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
                normaliparams.topMargin =3;
                normaliparams.gravity = Gravity.CENTER_HORIZONTAL;

                mySecImage.setLayoutParams(normaliparams);

                if(DevicewidthPixels < 799){
                    mySecImage.getLayoutParams().height = 100;
                    mySecImage.getLayoutParams().width = 130;
                }else{
                    mySecImage.getLayoutParams().height = 180;
                    mySecImage.getLayoutParams().width = 200;
                }
                mySecImage.setImageResource(resid);
                // The second picture carries the same column-7 tag. It never gets a long-click
                // listener, though, so only the first picture can be dragged.
                mySecImage.setTag(FixedTextItems2.get(index));
            }catch (Exception e){

            }

            // Tap-to-reveal control for the answer text. It is added only for codes 11 to 55 when
            // Mode is not "Example".
            final ImageView mShowButtom = new ImageView(getActivity().getApplicationContext());
            LinearLayout.LayoutParams paramsimage_b = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsimage_b.topMargin =3;
            paramsimage_b.gravity = Gravity.CENTER;

            mShowButtom.setLayoutParams(paramsimage_b);
            mShowButtom.setImageResource(R.drawable.show_buttom_pressed);
            mShowButtom.setTag(firstValue.getId());
            mShowButtom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Resources res = getResources();
                    // The tag holds the answer's numeric id, for example 201. That value is turned
                    // into text and resolved as an id name through getIdentifier, and the TextView
                    // found with the resulting id is searched in the whole activity.
                    int resId = res.getIdentifier(v.getTag().toString(),
                            "id",
                            getActivity().getPackageName());

                    TextView textView = (TextView) getActivity().findViewById(resId);

                    // Tapping shows the answer and hides the button with INVISIBLE rather than
                    // GONE. The button keeps its space, so the panel does not change size.
                    textView.setVisibility(View.VISIBLE);
                    v.setVisibility(View.INVISIBLE);

                }
            });

            LinearLayout.LayoutParams paramsimagw =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsimagw.rightMargin = 10;
            paramsimagw.gravity= Gravity.CENTER;
            // The branches below are mutually exclusive. A code outside "1" to "8" leaves both
            // pictures and firstValue out of the picture slots.
            String PossitionCode = UnitCode.get(index);
            // Slot 1 gets the draggable picture in Pic_1, the second picture in Text_1, and the
            // answer text on the drop background in Pic_B_1. Text_1 and Pic_B_1 each receive a
            // drop listener.
            if(TextUtils.equals(PossitionCode,"1")){
                LinearLayout Pic_B_1LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_1);
                LinearLayout Pic_B_LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_B_1);
                LinearLayout TextLinearLayout_1 = (LinearLayout) v.findViewById(R.id.Text_1);
                Pic_B_1LinearLayout_1.setLayoutParams(paramsimagw);
                // A long press on this picture starts the drag. The picture itself becomes the
                // drag's local state, which is what the drop handlers read.
                myImage.setOnLongClickListener(new MyClickListener());
                // Both targets of a slot get their own listener instance. onDrag identifies the
                // target only by comparing the view passed in with the views found by id.
                TextLinearLayout_1.setOnDragListener(new MyDragListener());
                Pic_B_LinearLayout_1.setOnDragListener(new MyDragListener());

                Pic_B_1LinearLayout_1.addView(myImage);
                TextLinearLayout_1.addView(mySecImage);

                // firstValue joins a parent here. The panel branch for codes 11 to 55 never runs
                // for the same row, so the view is never added twice, which Android would reject
                // with IllegalStateException.
                Pic_B_LinearLayout_1.setBackgroundResource(R.drawable.exercise_back_drop);
                Pic_B_LinearLayout_1.addView(firstValue);
                ImageView mStatusImage = (ImageView)v.findViewById(R.id.Status_1);
                // Both status marks start blank. The drop handler replaces Status_n for a Text_n
                // drop and Status_B_n for a Pic_B_n drop.
                mStatusImage.setImageResource(R.drawable.right_wrong_blank);

                ImageView mBStatusImage = (ImageView)v.findViewById(R.id.Status_B_1);
                mBStatusImage.setImageResource(R.drawable.right_wrong_blank);


            }else if(TextUtils.equals(PossitionCode,"2")){
                // Slots 2 to 8 repeat slot 1 with their own numbered Text, Pic, Pic_B and Status
                // ids. A row with code "2" fills Text_2, Pic_2, Pic_B_2, Status_2 and Status_B_2.
                LinearLayout TextLinearLayout_1 = (LinearLayout) v.findViewById(R.id.Text_2);
                LinearLayout Pic_2LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_2);
                LinearLayout Pic_B_2LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_B_2);
                Pic_2LinearLayout_1.setLayoutParams(paramsimagw);

                myImage.setOnLongClickListener(new MyClickListener());
                TextLinearLayout_1.setOnDragListener(new MyDragListener());
                Pic_B_2LinearLayout_1.setOnDragListener(new MyDragListener());

                Pic_2LinearLayout_1.addView(myImage);
                TextLinearLayout_1.addView(mySecImage);

                Pic_B_2LinearLayout_1.setBackgroundResource(R.drawable.exercise_back_drop);
                Pic_B_2LinearLayout_1.addView(firstValue);

                ImageView mStatusImage = (ImageView)v.findViewById(R.id.Status_2);
                mStatusImage.setImageResource(R.drawable.right_wrong_blank);

                ImageView mBStatusImage = (ImageView)v.findViewById(R.id.Status_B_2);
                mBStatusImage.setImageResource(R.drawable.right_wrong_blank);

            }else if(TextUtils.equals(PossitionCode,"3")){
                LinearLayout TextLinearLayout_1 = (LinearLayout) v.findViewById(R.id.Text_3);
                LinearLayout Pic_3LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_3);
                LinearLayout Pic_B_3LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_B_3);
                Pic_3LinearLayout_1.setLayoutParams(paramsimagw);

                myImage.setOnLongClickListener(new MyClickListener());
                TextLinearLayout_1.setOnDragListener(new MyDragListener());
                Pic_B_3LinearLayout_1.setOnDragListener(new MyDragListener());

                Pic_3LinearLayout_1.addView(myImage);
                TextLinearLayout_1.addView(mySecImage);

                Pic_B_3LinearLayout_1.setBackgroundResource(R.drawable.exercise_back_drop);
                Pic_B_3LinearLayout_1.addView(firstValue);

                ImageView mStatusImage = (ImageView)v.findViewById(R.id.Status_3);
                mStatusImage.setImageResource(R.drawable.right_wrong_blank);

                ImageView mBStatusImage = (ImageView)v.findViewById(R.id.Status_B_3);
                mBStatusImage.setImageResource(R.drawable.right_wrong_blank);

            }else if(TextUtils.equals(PossitionCode,"4")){
                LinearLayout TextLinearLayout_1 = (LinearLayout) v.findViewById(R.id.Text_4);
                LinearLayout Pic_4LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_4);
                LinearLayout Pic_B_4LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_B_4);
                Pic_4LinearLayout_1.setLayoutParams(paramsimagw);

                myImage.setOnLongClickListener(new MyClickListener());
                TextLinearLayout_1.setOnDragListener(new MyDragListener());
                Pic_B_4LinearLayout_1.setOnDragListener(new MyDragListener());

                Pic_4LinearLayout_1.addView(myImage);
                TextLinearLayout_1.addView(mySecImage);

                Pic_B_4LinearLayout_1.setBackgroundResource(R.drawable.exercise_back_drop);
                Pic_B_4LinearLayout_1.addView(firstValue);

                ImageView mStatusImage = (ImageView)v.findViewById(R.id.Status_4);
                mStatusImage.setImageResource(R.drawable.right_wrong_blank);

                ImageView mBStatusImage = (ImageView)v.findViewById(R.id.Status_B_4);
                mBStatusImage.setImageResource(R.drawable.right_wrong_blank);

            }else if(TextUtils.equals(PossitionCode,"5")){
                LinearLayout TextLinearLayout_1 = (LinearLayout) v.findViewById(R.id.Text_5);
                LinearLayout Pic_5LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_5);
                LinearLayout Pic_B_5LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_B_5);
                Pic_5LinearLayout_1.setLayoutParams(paramsimagw);

                myImage.setOnLongClickListener(new MyClickListener());
                TextLinearLayout_1.setOnDragListener(new MyDragListener());
                Pic_B_5LinearLayout_1.setOnDragListener(new MyDragListener());

                Pic_5LinearLayout_1.addView(myImage);
                TextLinearLayout_1.addView(mySecImage);

                Pic_B_5LinearLayout_1.setBackgroundResource(R.drawable.exercise_back_drop);
                Pic_B_5LinearLayout_1.addView(firstValue);

                ImageView mStatusImage = (ImageView)v.findViewById(R.id.Status_5);
                mStatusImage.setImageResource(R.drawable.right_wrong_blank);

                ImageView mBStatusImage = (ImageView)v.findViewById(R.id.Status_B_5);
                mBStatusImage.setImageResource(R.drawable.right_wrong_blank);

            }else if(TextUtils.equals(PossitionCode,"6")){
                LinearLayout TextLinearLayout_1 = (LinearLayout) v.findViewById(R.id.Text_6);
                LinearLayout Pic_6LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_6);
                LinearLayout Pic_B_6LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_B_6);
                Pic_6LinearLayout_1.setLayoutParams(paramsimagw);

                myImage.setOnLongClickListener(new MyClickListener());
                TextLinearLayout_1.setOnDragListener(new MyDragListener());
                Pic_B_6LinearLayout_1.setOnDragListener(new MyDragListener());

                Pic_6LinearLayout_1.addView(myImage);
                TextLinearLayout_1.addView(mySecImage);

                Pic_B_6LinearLayout_1.setBackgroundResource(R.drawable.exercise_back_drop);
                Pic_B_6LinearLayout_1.addView(firstValue);

                ImageView mStatusImage = (ImageView)v.findViewById(R.id.Status_6);
                mStatusImage.setImageResource(R.drawable.right_wrong_blank);

                ImageView mBStatusImage = (ImageView)v.findViewById(R.id.Status_B_6);
                mBStatusImage.setImageResource(R.drawable.right_wrong_blank);

            }else if(TextUtils.equals(PossitionCode,"7")){
                LinearLayout TextLinearLayout_1 = (LinearLayout) v.findViewById(R.id.Text_7);
                LinearLayout Pic_7LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_7);
                LinearLayout Pic_B_7LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_B_7);
                Pic_7LinearLayout_1.setLayoutParams(paramsimagw);

                myImage.setOnLongClickListener(new MyClickListener());
                TextLinearLayout_1.setOnDragListener(new MyDragListener());
                Pic_B_7LinearLayout_1.setOnDragListener(new MyDragListener());

                Pic_7LinearLayout_1.addView(myImage);
                TextLinearLayout_1.addView(mySecImage);

                Pic_B_7LinearLayout_1.setBackgroundResource(R.drawable.exercise_back_drop);
                Pic_B_7LinearLayout_1.addView(firstValue);

                ImageView mStatusImage = (ImageView)v.findViewById(R.id.Status_7);
                mStatusImage.setImageResource(R.drawable.right_wrong_blank);

                ImageView mBStatusImage = (ImageView)v.findViewById(R.id.Status_B_7);
                mBStatusImage.setImageResource(R.drawable.right_wrong_blank);

            }else if(TextUtils.equals(PossitionCode,"8")){
                // Slot 8 is the last one wired. The drop handler likewise knows only Text_1 to
                // Text_8 and Pic_B_1 to Pic_B_8.
                LinearLayout TextLinearLayout_1 = (LinearLayout) v.findViewById(R.id.Text_8);
                LinearLayout Pic_8LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_8);
                LinearLayout Pic_B_8LinearLayout_1 = (LinearLayout) v.findViewById(R.id.Pic_B_8);
                Pic_8LinearLayout_1.setLayoutParams(paramsimagw);

                myImage.setOnLongClickListener(new MyClickListener());
                TextLinearLayout_1.setOnDragListener(new MyDragListener());
                Pic_B_8LinearLayout_1.setOnDragListener(new MyDragListener());

                Pic_8LinearLayout_1.addView(myImage);
                TextLinearLayout_1.addView(mySecImage);

                Pic_B_8LinearLayout_1.setBackgroundResource(R.drawable.exercise_back_drop);
                Pic_B_8LinearLayout_1.addView(firstValue);

                ImageView mStatusImage = (ImageView)v.findViewById(R.id.Status_8);
                mStatusImage.setImageResource(R.drawable.right_wrong_blank);

                ImageView mBStatusImage = (ImageView)v.findViewById(R.id.Status_B_8);
                mBStatusImage.setImageResource(R.drawable.right_wrong_blank);

            }

                // A row with an empty code adds a title block instead of a question. It uses
                // column 6 as the title and the language-chosen text as the subtitle.
                if (TextUtils.equals(UnitCode.get(index), "")){
                    try{

                        // These are new local views. The header views stored in the fields keep
                        // their earlier content.
                        TextView MainTitle = new TextView(getActivity());
                        MainTitle.setText(KoreaItems.get(index));
                        MainTitle.setId(2345);
                        MainTitle.setLayoutParams(params_MainTitle);
                        MainTitle.setTextSize(textSize);
                        MainTitle.setPadding(25,10,5,20);
                        MainTitle.setTextColor(getResources().getColorStateList(R.color.title_color));

                        TextView QuestionTitle_2 = new TextView(getActivity());
                        QuestionTitle_2.setText(Items.get(index));
                        QuestionTitle_2.setId(2345);
                        QuestionTitle_2.setLayoutParams(params_MainTitle);
                        QuestionTitle_2.setPadding(25,10,5,20);
                        QuestionTitle_2.setTextColor(getResources().getColorStateList(R.color.title_color));

                        My_result = prefs2.getString("LANG_MYAN_ENG", "");

                        if (TextUtils.equals(My_result, "") || TextUtils.equals(My_result, "0")) {
                            QuestionTitle_2.setTypeface(typeface);
                            QuestionTitle_2.setTextSize(textSize);
                        }else{
                            QuestionTitle_2.setTextSize(textSize);
                        }

                        LinearLayout mainLinearFootLayout_2 = new LinearLayout(getActivity());
                        mainLinearFootLayout_2.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams params_foot =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params_foot.gravity= Gravity.CENTER;
                        mainLinearFootLayout_2.setLayoutParams(params_foot);

                        mainLinearFootLayout_2.addView(MainTitle);
                        mainLinearFootLayout_2.addView(QuestionTitle_2);

                        // The target slot comes from the row's position, not from its code. The
                        // row at list index 4 has q_index 2 and goes into "Text_3".
                        String slotName = "Text_"+String.valueOf(q_index+1);
                        Resources res = getResources();
                        int resId = res.getIdentifier(slotName, "id", getActivity().getPackageName());
                        LinearLayout textSlot = (LinearLayout) v.findViewById(resId);
                        // The block is appended to whatever the slot already holds, for example a
                        // second picture placed there by an earlier row with code "3".
                        textSlot.addView(mainLinearFootLayout_2);

                    }catch (Exception e){
                        // Any failure here, such as a slot name the layout lacks, is printed. The
                        // loop then carries on with the next row.
                        e.printStackTrace();
                    }
                }else{
                    // Only codes 11, 22, 33, 44 and 55 build a question panel. Every other code
                    // falls through and adds nothing here.
                    if(TextUtils.equals(UnitCode.get(index), "")||TextUtils.equals(UnitCode.get(index), "11")||TextUtils.equals(UnitCode.get(index), "22")
                            ||TextUtils.equals(UnitCode.get(index), "33")||TextUtils.equals(UnitCode.get(index), "44")
                            ||TextUtils.equals(UnitCode.get(index), "55")
                            ){

                        try{
                            // The panel slot is also chosen by position. The row at list index 2
                            // uses "MylinearLayout_1".
                            String slotName = "MylinearLayout_"+String.valueOf(q_index+1);
                            Resources res = getResources();
                            int resId = res.getIdentifier(slotName, "id", getActivity().getPackageName());
                            LinearLayout layout = (LinearLayout) v.findViewById(resId);
                            // Everything the slot held in the layout is cleared first, so the
                            // panel is its only content.
                            layout.removeAllViews();

                            LinearLayout.LayoutParams params_Special_header =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                            params_Special_header.gravity= Gravity.CENTER;
                            layout.setGravity(Gravity.CENTER);

                            TextView quesText = new TextView(getActivity());
                            // Column 5 is rendered as HTML above the answer and uses the base text
                            // size.
                            quesText.setText(Html.fromHtml(ExtraItems.get(index)), TextView.BufferType.SPANNABLE);
                            quesText.setTextSize(titleTextSize);
                            quesText.setGravity(Gravity.CENTER_HORIZONTAL);
                            quesText.setPadding(5,0,15,15);

                            AnswerLInearLayout.addView(quesText);

                            // Rows marked "Example" show their answer at once. All other rows
                            // start with the answer hidden behind the show button.
                            String exmp = Mode.get(index);
                            if (TextUtils.equals(exmp, "Example")){
                                firstValue.setVisibility(View.VISIBLE);
                            }else{
                                firstValue.setVisibility(View.INVISIBLE);
                            }
                            AnswerLInearLayout.addView(firstValue);
                            // The show button is added only when the answer starts hidden, so an
                            // example row has nothing to reveal.
                            if (!TextUtils.equals(exmp, "Example")){
                                AnswerLInearLayout.addView(mShowButtom);
                            }
                            // The slot's LayoutParams are replaced with wrap-content and centred
                            // gravity, whatever the layout file set.
                            layout.setLayoutParams(params_Special_header);
                            layout.addView(AnswerLInearLayout);
                            layout.setBackgroundResource(R.drawable.listening_background);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                // q_index increases for every row, including rows whose code matches no branch.
                // Later rows therefore keep their position-based slot numbers.
                q_index++;

            }
        // The returned view holds all slots. The drop handlers later find them through
        // getActivity(), so they work only once this view is attached to the activity.
        return v;
    }

    /**
     * Inner drag listener that grades a drop. Its field initialisers call getResources(), so it
     * may only be created while the fragment is attached, as it is inside onCreateView.
     */
    class MyDragListener implements View.OnDragListener {
        Drawable normalShape = getResources().getDrawable(R.drawable.circle_btn_blank);
        Drawable targetShape = getResources().getDrawable(R.drawable.circle_btn_blank);

        /**
         * Returns true for every event, including ACTION_DRAG_STARTED. Android delivers later
         * events, among them the drop, only to views that accept that first event.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Only a drop is checked against the expected answer of the target
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The local state is the view passed to startDrag, which is the long-pressed
                    // picture. Its tag holds column 7 of that picture's row.
                    View view = (View) event.getLocalState();
                    String tag = view.getTag().toString();
                    // The target is identified by reference equality with the views found by id in
                    // the activity. A view not among the 16 known targets takes no action on drop.
                    if(v == getActivity().findViewById(R.id.Text_1)){
                        LinearLayout mLinearLayout_1_1 = (LinearLayout) getActivity().findViewById(R.id.Text_1);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_1);
                        // The expected value sits at a fixed list position: slot n reads position
                        // n+1, so Text_1 reads ExtraItems at position 2. The check is right only
                        // when the row placed in slot n is the row at position n+1, and it throws
                        // IndexOutOfBoundsException when fewer rows exist.
                        String item = ExtraItems.get(2);
                        Resources res = getResources();
                        int resId = res.getIdentifier("201", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        // TextUtils.equals compares the text exactly and case-sensitively. The
                        // drag is counted right only when column 5 of the expected row equals
                        // column 7 of the dragged row.
                        if (TextUtils.equals(item, view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            // The status image and the sound agree: 1 goes with the right mark and
                            // 0 with the wrong mark. Each drop overwrites the earlier mark, so
                            // only the last attempt shows.
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }

                    }else if(v == getActivity().findViewById(R.id.Text_2)){
                        // Text slots 2 to 8 repeat the same check. Slot n uses Status_n and
                        // ExtraItems at position n+1, so Text_8 reads position 9.
                        LinearLayout mLinearLayout_1_2 = (LinearLayout) getActivity().findViewById(R.id.Text_2);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_2);
                        String item = ExtraItems.get(3);
                        Resources res = getResources();
                        int resId = res.getIdentifier("202", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }

                    }else if(v == getActivity().findViewById(R.id.Text_3)){
                        LinearLayout mLinearLayout_1_3 = (LinearLayout) getActivity().findViewById(R.id.Text_3);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_3);
                        String item = ExtraItems.get(4);
                        Resources res = getResources();
                        int resId = res.getIdentifier("203", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }

                    }else if(v == getActivity().findViewById(R.id.Text_4)){
                        LinearLayout mLinearLayout_1_4 = (LinearLayout) getActivity().findViewById(R.id.Text_4);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_4);
                        String item = ExtraItems.get(5);
                        Resources res = getResources();
                        int resId = res.getIdentifier("204", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }

                    }else if(v == getActivity().findViewById(R.id.Text_5)){
                        LinearLayout mLinearLayout_1_5 = (LinearLayout) getActivity().findViewById(R.id.Text_5);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_5);
                        String item = ExtraItems.get(6);
                        Resources res = getResources();
                        int resId = res.getIdentifier("205", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    }else if(v == getActivity().findViewById(R.id.Text_6)){
                        LinearLayout mLinearLayout_1_6 = (LinearLayout) getActivity().findViewById(R.id.Text_6);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_6);
                        String item = ExtraItems.get(7);
                        Resources res = getResources();
                        int resId = res.getIdentifier("206", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    }else if(v == getActivity().findViewById(R.id.Text_7)){
                        LinearLayout mLinearLayout_1_7 = (LinearLayout) getActivity().findViewById(R.id.Text_7);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_7);
                        String item = ExtraItems.get(8);
                        Resources res = getResources();
                        int resId = res.getIdentifier("207", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    }else if(v == getActivity().findViewById(R.id.Text_8)){
                        LinearLayout mLinearLayout_1_8 = (LinearLayout) getActivity().findViewById(R.id.Text_8);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_8);
                        String item = ExtraItems.get(9);
                        Resources res = getResources();
                        int resId = res.getIdentifier("208", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    }

                    else if(v == getActivity().findViewById(R.id.Pic_B_1)){
                        // The picture-drop targets check against column 6 instead. Pic_B_n marks
                        // Status_B_n and compares KoreaItems at position n+1 with the dragged tag.
                        LinearLayout mLinearLayout_1 = (LinearLayout) getActivity().findViewById(R.id.Text_1);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_B_1);
                        String item = KoreaItems.get(2);
                        Resources res = getResources();
                        int resId = res.getIdentifier("3001", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        // Here the drag counts as right only when column 6 of the expected row
                        // equals column 7 of the dragged row.
                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }

                    }else if(v == getActivity().findViewById(R.id.Pic_B_2)){
                        // Pic_B_2 follows the same pattern, reading KoreaItems at position 3 and
                        // marking Status_B_2.
                        LinearLayout mLinearLayout_1 = (LinearLayout) getActivity().findViewById(R.id.Text_2);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_B_2);
                        String item = KoreaItems.get(3);
                        Resources res = getResources();
                        int resId = res.getIdentifier("3002", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item,view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        }else{
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }

                    }else if(v == getActivity().findViewById(R.id.Pic_B_3)){
                        LinearLayout mLinearLayout_1 = (LinearLayout) getActivity().findViewById(R.id.Text_3);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_B_3);
                        String item = KoreaItems.get(4);
                        Resources res = getResources();
                        int resId = res.getIdentifier("3003", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item, view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        } else {
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    } else if(v == getActivity().findViewById(R.id.Pic_B_4)){
                        LinearLayout mLinearLayout_1 = (LinearLayout) getActivity().findViewById(R.id.Text_4);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_B_4);
                        String item = KoreaItems.get(5);
                        Resources res = getResources();
                        int resId = res.getIdentifier("3004", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item, view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        } else {
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    } else if(v == getActivity().findViewById(R.id.Pic_B_5)){
                        LinearLayout mLinearLayout_1 = (LinearLayout) getActivity().findViewById(R.id.Text_5);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_B_5);
                        String item = KoreaItems.get(6);
                        Resources res = getResources();
                        int resId = res.getIdentifier("3005", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item, view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        } else {
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    } else if(v == getActivity().findViewById(R.id.Pic_B_6)){
                        LinearLayout mLinearLayout_1 = (LinearLayout) getActivity().findViewById(R.id.Text_6);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_B_6);
                        String item = KoreaItems.get(7);
                        Resources res = getResources();
                        int resId = res.getIdentifier("3006", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item, view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        } else {
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    } else if(v == getActivity().findViewById(R.id.Pic_B_7)){
                        LinearLayout mLinearLayout_1 = (LinearLayout) getActivity().findViewById(R.id.Text_7);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_B_7);
                        String item = KoreaItems.get(8);
                        Resources res = getResources();
                        int resId = res.getIdentifier("3007", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item, view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        } else {
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    } else if(v == getActivity().findViewById(R.id.Pic_B_8)){
                        LinearLayout mLinearLayout_1 = (LinearLayout) getActivity().findViewById(R.id.Text_8);
                        ImageView mStatusImg = (ImageView) getActivity().findViewById(R.id.Status_B_8);
                        String item = KoreaItems.get(9);
                        Resources res = getResources();
                        int resId = res.getIdentifier("3008", "id", getActivity().getPackageName());
                        TextView mEditText = (TextView) getActivity().findViewById(resId);

                        if (TextUtils.equals(item, view.getTag().toString())) {
                            mStatusImg.setImageResource(R.drawable.right);
                            MyAudio.PlayRightWrong(v.getContext(), 1);
                        } else {
                            mStatusImg.setImageResource(R.drawable.wrong);
                            MyAudio.PlayRightWrong(v.getContext(), 0);
                        }
                    }
                    // Grading ends on the drop. The dragged picture is not moved into the target,
                    // so it stays in its Pic slot and can be dragged again.
                    break;
                default:
                    break;
            }
            // The return value is true for the drop as well, which reports the drop as handled to
            // the drag source.
            return true;
        }

    }
    /**
     * Long-click listener that turns a picture into the source of a drag. Only the first picture
     * of each slot carries it.
     */
    private final class MyClickListener implements View.OnLongClickListener{
        @Override
        public boolean onLongClick(View v)
        {
            // The tag is cast directly to CharSequence. This works because both picture tags are
            // the column-7 Strings; a tag of another type would throw ClassCastException.
            ClipData.Item item = new ClipData.Item((CharSequence)v.getTag());

            String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            // The clip uses the tag as both its label and its plain-text item. The drop handlers
            // ignore the clip and read the local state instead.
            ClipData dragData = new ClipData(v.getTag().toString(),clipDescription,item);
            View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
            // Passing v as local state lets the drop handler reach the dragged view itself. The
            // flags value 0 keeps the drag inside this app.
            v.startDrag(dragData,myShadow,v,0);
            // Returning true consumes the long press, so no other long-click handling runs for the
            // picture.
            return true;
        }
    }
}
