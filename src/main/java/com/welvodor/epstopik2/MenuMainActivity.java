/*
 * Builds the app's main menu screen: a list of menu rows read from the tbl_Menu table, plus an
 * action-bar button that opens a dialog for downloading audio, switching the menu language, text
 * size and font, sharing, and opening info pages. The rows live in five parallel static lists that
 * LoadList fills from the database and that CustomListAdapter2 and the row click listener read by
 * position, so every reload must rebuild all five together. A stored paid state, read in onCreate
 * into tempStatus2, limits how many audio files the download checks and decides whether chapter 31
 * may show an interstitial ad. Missing audio files named in tbl_Main are fetched over HTTP by a
 * background task into the app's internal files folder while one notification shows the progress.
 * The class also reloads interstitial ads from its own ad callbacks with growing delays, and keeps
 * registration ids in the same preferences file as the language setting.
 */
package com.welvodor.epstopik2;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Activity that owns the menu list, the options dialog and the audio download; it registers itself
 * as the interstitial ad listener, so the ad callbacks further down run on this instance.
 */
public class MenuMainActivity extends AppCompatActivity implements MaxAdListener {
    Cursor c;
    DataBaseHelper myDbHelper;
    ListView lv;
    SQLiteDatabase db;

    private CustomAdapter adapter;
    static int picTotalCounter = 1;

    /**
     * Menu row text, one entry per tbl_Menu row, taken from column 5 when the language setting is
     * "" or "0" and from column 4 otherwise; it stays index-aligned with unitItems, serialnoItems,
     * cateIDs and chapIDs.
     */
    static ArrayList<String> menuItems;
    static ArrayList<String> unitItems;
    static ArrayList<String> serialnoItems;

    static ArrayList<String> cateIDs;
    static ArrayList<String> chapIDs;

    /**
     * Preferences file named after this class; it holds LANG_MYAN_ENG and is also the file the
     * registration-id methods read and write.
     */
    static SharedPreferences prefs2;

    /**
     * Typeface applied to menu text and dialog messages; the FontType option sets it to
     * MyAudio.ZawGyiFont or to null, and the adapters read it each time they draw a row.
     */
    static Typeface typeFace;
    static String folderPath;
    ProgressDialog pd;

    //Downloading
    DownloadTask downloadTask = null;
    /**
     * Names, without the .m4a extension, of every audio file listed in tbl_Main, filled by
     * LoadList from column 11.
     */
    static ArrayList<String> AudioFiles;
    /**
     * The part of AudioFiles still missing on disk, built on the UI thread just before
     * DownloadTask starts and then read by the task on its worker thread.
     */
    static ArrayList<String> AudioFiles2;
    /**
     * Base address for downloads; a file named X is fetched from this base followed by
     * "audio/X.m4a".
     */
    String DownloadUrl = "http://service.appmaker.example/EPSTopik/";

    /**
     * True when CheckPaidStatus reported Status_OK in onCreate; it decides how many files the
     * download checks and whether the ad may show for chapter 31.
     */
    static boolean tempStatus2;

    // Notification
    private NotificationManagerCompat mNotifyManager;

    /**
     * Notification builder shared between the download option and DownloadTask; every update is
     * posted under the same id, so each one replaces the previous notification.
     */
    private NotificationCompat.Builder mBuilder;
    // Sets an ID for the notification
    int id = 1;

    //Max Ad
    private MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive failed ad loads; reset to zero on a successful load and used as the
     * exponent for the retry delay.
     */
    private int retryAttempt;


    // Registration
    private static final String APP_VERSION = "appVersion";
    /**
     * Preference key for the stored registration id; APP_VERSION records the version code it was
     * stored under.
     */
    public static final String REG_ID = "regId";

    /**
     * Sets up the custom action bar and its options dialog, reads the paid state, starts loading
     * the first interstitial ad and then fills the menu list. setContentView must run before
     * LoadList, because LoadList looks up R.id.listView in the content view.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Field appUtil; the option handlers below declare local MyUtilities variables with the
        // same name, which shadow this field inside those blocks.
        appUtil = new ShareExternalServer();
        prefs2 = getSharedPreferences(MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);

        // The Zawgyi face is the starting value; the FontType option may later replace it.
        typeFace = MyAudio.ZawGyiFont;

        pd = new ProgressDialog(MenuMainActivity.this);
        pd.setIndeterminate(true);
        pd.setMessage("Converting ...! Please, wait!");
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);

        // The custom title view is inflated without a parent and handed to the action bar with
        // wrap-content size and left gravity.
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customNavView = mInflater.inflate(R.layout.action_bar, null);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT,
                Gravity.LEFT);
        TextView tv = (TextView) customNavView.findViewById(R.id.title);
        String dispString = getResources().getString(R.string.app_name);
        tv.setText(dispString);
        tv.setTextColor(Color.BLACK);
        getSupportActionBar().setCustomView(customNavView, layoutParams);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Without this the custom view set above would not be displayed; the default title was
        // hidden just before, so only the custom title shows.
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        //To Know Payment
        CheckPaidStatus cps = new CheckPaidStatus();
        String status = cps.getPaidState(getApplicationContext());
        // Both branches load the same layout; only tempStatus2 differs, and it later bounds the
        // download and gates the ad.
        if (TextUtils.equals(status, "Status_OK")) {
            tempStatus2 = true;
            setContentView(R.layout.menu_main_activity_2);
        } else {
            tempStatus2 = false;
            setContentView(R.layout.menu_main_activity_2);
        }
        // Loading starts here so an ad may already be ready when chapter 31 is tapped.
        createInterstitialAd();

        // The button lives in the custom action-bar view, so it is found in customNavView rather
        // than in the activity layout.
        ImageButton ibtn = (ImageButton) customNavView.findViewById(R.id.imageButton);
        ibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Action names matched by the click handler below; position i here pairs with key
                // i in tempArray_final, so both arrays must be reordered together. For example
                // position 3 is FontType, and its row is drawn from key "8".
                final CharSequence items[] = {"DownloadAudio", "MyanEng", "ChangeFont", "FontType", "ShareThisApp", "Info", "MoreApps", "Privacy"};

                // Row keys picked up by MySimpleArrayAdapter3 for each menu entry
                final String[] tempArray_final = {"1", "2", "3", "8", "4", "5", "6", "9"};

                // The adapter draws each row from its key, while the click listener identifies the
                // action from items[item]; the adapter never sees the action names.
                final MySimpleArrayAdapter3 adapter = new MySimpleArrayAdapter3(MenuMainActivity.this,
                        android.R.layout.simple_list_item_1, tempArray_final);

                AlertDialog.Builder builder = new AlertDialog.Builder(MenuMainActivity.this);
                builder.setTitle("Select to do");
                builder.setIcon(R.drawable.main_bullet2);

                builder.setAdapter(adapter,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int item) {
                                // Only files not yet on disk are queued. Unpaid users check the
                                // first five entries of AudioFiles and paid users check all of
                                // them, so with 40 listed files of which 12 are already saved, a
                                // paid user queues 28.
                                if (TextUtils.equals("DownloadAudio", items[item])) {
                                    Integer downloadCount = 5;
                                    if (tempStatus2) {
                                        downloadCount = AudioFiles.size();
                                    }

                                    AudioFiles2 = new ArrayList<String>();
                                    for (int i = 0; i < downloadCount; i++) {
                                        // Same folder and name form that DownloadTask uses, so
                                        // this existence check and the later save refer to the
                                        // same file.
                                        File file = new File(getFolderPath(MenuMainActivity.this), AudioFiles.get(i) + ".m4a");
                                        if (!file.exists()) {
                                            AudioFiles2.add(AudioFiles.get(i));
                                        }
                                    }

                                    // On Android O and later a notification only appears if its
                                    // channel exists, so channel-02 is created before the first
                                    // notify call.
                                    mNotifyManager = NotificationManagerCompat.from(MenuMainActivity.this);
                                    mBuilder = new NotificationCompat.Builder(getApplicationContext(), "channel-02");

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        int importance = NotificationManager.IMPORTANCE_LOW;
                                        NotificationChannel mChannel = new NotificationChannel("channel-02", "eps-topik-2", importance);
                                        mChannel.setDescription("EPSTOPIK II");

                                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                                        notificationManager.createNotificationChannel(mChannel);
                                    }
                                    mBuilder.setAutoCancel(true);
                                    // The first title reads "(1/N)" with N the queue size;
                                    // DownloadTask rewrites it for each file.
                                    mBuilder.setContentTitle("Downloading ... (1/" + AudioFiles2.size() + ")")
                                            .setContentText("Download in progress")
                                            .setSmallIcon(R.drawable.download_icon)
                                            .setPriority(NotificationCompat.PRIORITY_LOW)
                                            .setChannelId("channel-02");
                                    mNotifyManager.notify(id, mBuilder.build());

                                    // AudioFiles2 and mBuilder must be set before execute, because
                                    // onPreExecute reads both.
                                    downloadTask = new DownloadTask(MenuMainActivity.this);
                                    downloadTask.execute();

                                } else if (TextUtils.equals("MyanEng", items[item])) {
                                    // Toggles the menu language and rebuilds the five row lists in
                                    // place. The database is set up the same way LoadList does,
                                    // then each tbl_Menu row adds one entry to each list.
                                    myDbHelper = new DataBaseHelper(MenuMainActivity.this);
                                    try {
                                        myDbHelper.createDataBase();
                                    } catch (IOException ioe) {
                                        throw new Error("Unable to create database");
                                    }

                                    try {
                                        myDbHelper.openDataBase();

                                        db = myDbHelper.OpenMyReadableDatabase();

                                        menuItems = new ArrayList<String>();
                                        unitItems = new ArrayList<String>();
                                        serialnoItems = new ArrayList<String>();
                                        cateIDs = new ArrayList<String>();
                                        chapIDs = new ArrayList<String>();

                                        c = db.rawQuery("SELECT * FROM tbl_Menu", null);
                                        // An unset value or "0" flips to "1" with the toast "In
                                        // English!"; any other value flips to "0". The new value
                                        // is read back just below to choose column 4 for "1" and
                                        // column 5 otherwise.
                                        String temp_no_to_do = prefs2.getString("LANG_MYAN_ENG", "");
                                        if (TextUtils.equals(temp_no_to_do, "") || TextUtils.equals(temp_no_to_do, "0")) {
                                            SharedPreferences.Editor editor = prefs2.edit();
                                            editor.putString("LANG_MYAN_ENG", "1");
                                            editor.commit();
                                            Toast.makeText(getApplicationContext(), "In English!", Toast.LENGTH_SHORT).show();
                                        } else {
                                            SharedPreferences.Editor editor = prefs2.edit();
                                            editor.putString("LANG_MYAN_ENG", "0");
                                            editor.commit();
                                            Toast.makeText(getApplicationContext(), "In Myanmar!", Toast.LENGTH_SHORT).show();
                                        }


                                        String temp_Myan_Eng = prefs2.getString("LANG_MYAN_ENG", "");
                                        // Column layout used here and in LoadList: 0 serial
                                        // number, 2 chapter id, 3 unit text, 4 or 5 menu text by
                                        // language, 6 category id.
                                        while (c.moveToNext()) {
                                            if (TextUtils.equals(temp_Myan_Eng, "") || TextUtils.equals(temp_Myan_Eng, "0")) {
                                                menuItems.add(c.getString(5));
                                            } else {
                                                menuItems.add(c.getString(4));
                                            }
                                            unitItems.add(c.getString(3));
                                            serialnoItems.add(c.getString(0));
                                            cateIDs.add(c.getString(6));
                                            chapIDs.add(c.getString(2));
                                        }
                                        // Cursor, database and helper are closed once the lists
                                        // are copied; the adapters only use the lists.
                                        c.close();
                                        db.close();
                                        myDbHelper.close();
                                    } catch (Exception sqle) {
                                        throw new Error("Unable to create database");
                                    }

                                    lv = (ListView) findViewById(R.id.listView);

                                    lv.setVerticalFadingEdgeEnabled(true);
                                    lv.setBackgroundColor(Color.parseColor("#ccffff"));
                                    // Only the adapter is replaced; the ListView keeps the click
                                    // listener set by LoadList, which reads the static lists at
                                    // tap time and so works with the rebuilt rows.
                                    CustomListAdapter2 listAdapter = new CustomListAdapter2(getApplicationContext());
                                    lv.setAdapter(listAdapter);

                                } else if (TextUtils.equals("ChangeFont", items[item])) {
                                    // textSizeChoice and arr hold the same labels: arr feeds the
                                    // list adapter and textSizeChoice is matched in the click
                                    // handler, so both must keep the same order.
                                    final CharSequence textSizeChoice[] = {"Text Size 14", "Text Size 18", "Text Size 22"};
                                    String arr[] = {"Text Size 14", "Text Size 18", "Text Size 22"};

                                    int textSizePos = 0;
                                    ArrayAdapter<String> adp = new ArrayAdapter<String>(MenuMainActivity.this, android.R.layout.simple_list_item_single_choice, arr);

                                    AlertDialog.Builder alert = new AlertDialog.Builder(MenuMainActivity.this);

                                    TextView mytitle = new TextView(MenuMainActivity.this);
                                    mytitle.setText("Font Size");
                                    mytitle.setBackgroundColor(Color.DKGRAY);
                                    mytitle.setPadding(10, 10, 10, 10);
                                    mytitle.setGravity(Gravity.CENTER);
                                    mytitle.setTextColor(Color.WHITE);
                                    mytitle.setTextSize(20);

                                    MyUtilities appUtil = new MyUtilities();
                                    // The preselected radio follows the stored size: 14 selects
                                    // position 0, 18 position 1 and 22 position 2; with nothing
                                    // stored it stays at 0. Any other stored number is used
                                    // directly as the position.
                                    if (!(TextUtils.equals(appUtil.getPreferenceValue(MenuMainActivity.this, "TextSize"), ""))) {
                                        int oRet = Integer.valueOf(appUtil.getPreferenceValue(MenuMainActivity.this, "TextSize"));

                                        switch (oRet) {
                                            case 14:
                                                textSizePos = 0;
                                                break;
                                            case 18:
                                                textSizePos = 1;
                                                break;
                                            case 22:
                                                textSizePos = 2;
                                                break;
                                            default:
                                                textSizePos = oRet;
                                                break;
                                        }
                                    }

                                    alert.setCustomTitle(mytitle);
                                    // Each choice stores the size as a string, closes the dialog
                                    // and sets a fresh CustomListAdapter2, because the adapter
                                    // reads TextSize only in its constructor.
                                    alert.setSingleChoiceItems(adp, textSizePos, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int item) {
                                            MyUtilities appUtil = new MyUtilities();
                                            if (TextUtils.equals("Text Size 14", textSizeChoice[item])) {
                                                appUtil.storePreferenceKeyValue(MenuMainActivity.this, "TextSize", "14");

                                                dialog.cancel();

                                                lv = (ListView) findViewById(R.id.listView);
                                                lv.setVerticalFadingEdgeEnabled(true);
                                                lv.setBackgroundColor(Color.parseColor("#ccffff"));
                                                // MenuMainActivity does not extend MainActivity, so
                                                // this call resolves to the Context constructor, the
                                                // one that reads the TextSize preference.
                                                CustomListAdapter2 listAdapter = new CustomListAdapter2(MenuMainActivity.this);
                                                lv.setAdapter(listAdapter);
                                            } else if (TextUtils.equals("Text Size 18", textSizeChoice[item])) {
                                                appUtil.storePreferenceKeyValue(MenuMainActivity.this, "TextSize", "18");

                                                dialog.cancel();

                                                lv = (ListView) findViewById(R.id.listView);
                                                lv.setVerticalFadingEdgeEnabled(true);
                                                lv.setBackgroundColor(Color.parseColor("#ccffff"));
                                                CustomListAdapter2 listAdapter = new CustomListAdapter2(MenuMainActivity.this);
                                                lv.setAdapter(listAdapter);
                                            } else if (TextUtils.equals("Text Size 22", textSizeChoice[item])) {
                                                appUtil.storePreferenceKeyValue(MenuMainActivity.this, "TextSize", "22");

                                                dialog.cancel();

                                                lv = (ListView) findViewById(R.id.listView);
                                                lv.setVerticalFadingEdgeEnabled(true);
                                                lv.setBackgroundColor(Color.parseColor("#ccffff"));
                                                CustomListAdapter2 listAdapter = new CustomListAdapter2(MenuMainActivity.this);
                                                lv.setAdapter(listAdapter);
                                            }
                                        }
                                    });

                                    AlertDialog alert2 = alert.create();
                                    alert2.show();
                                } else if (TextUtils.equals("FontType", items[item])) {
                                    MyUtilities appUtil = new MyUtilities();

                                    // An unset value or "Unicode" switches to Zawgyi; any other
                                    // stored value switches to Unicode, so repeated taps alternate
                                    // between the two.
                                    if (TextUtils.equals(appUtil.getPreferenceValue(MenuMainActivity.this, "FontType"), "Unicode")
                                            || TextUtils.equals(appUtil.getPreferenceValue(getApplicationContext(), "FontType"), "")) {
                                        appUtil.storePreferenceKeyValue(MenuMainActivity.this, "FontType", "Zawgyi");
                                        MyAudio.applyFontType(MenuMainActivity.this, "Zawgyi");
                                        typeFace = MyAudio.ZawGyiFont;

                                        Toast.makeText(MenuMainActivity.this, "Zawgyi Font!", Toast.LENGTH_SHORT).show();
                                    } else {
                                        appUtil.storePreferenceKeyValue(MenuMainActivity.this, "FontType", "Unicode");
                                        MyAudio.applyFontType(MenuMainActivity.this, "Unicode");
                                        // With typeFace null, the adapters' setTypeface calls
                                        // leave the text in the view's default face.
                                        typeFace = null;

                                        Toast.makeText(MenuMainActivity.this, "Unicode Font!", Toast.LENGTH_SHORT).show();
                                    }

                                    // LoadList reloads the rows and sets a new adapter, so the
                                    // changed typeFace reaches every visible row.
                                    LoadList();
                                } else if (TextUtils.equals("Info", items[item])) {
                                    Intent intent = new Intent();
                                    intent.setClass(MenuMainActivity.this, InformationForm.class);
                                    startActivity(intent);
                                } else if (TextUtils.equals("MoreApps", items[item])) {
                                    // Opens the developer's store page in whatever app handles the
                                    // view intent.
                                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                                    startActivity(browse);
                                } else if (TextUtils.equals("ShareThisApp", items[item])) {
                                    // Sends the app's store link as plain text through a chooser,
                                    // so the user picks the target app.
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.welvodor.epstopik2");
                                    startActivity(Intent.createChooser(intent, "Share"));
                                } else if (TextUtils.equals("Privacy", items[item])) {
                                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://appmaker.example/privacy.aspx"));
                                    startActivity(browse);
                                }
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Fills the menu on creation; it depends on the layout set earlier in this method.
        LoadList();
    }

    /**
     * Rebuilds the menu row lists and AudioFiles from the database, then installs a fresh adapter
     * and the row click handler. Each tbl_Menu row adds exactly one entry to each of the five
     * lists, which keeps them index-aligned for getCount and for the click handler. A failure in
     * createDataBase becomes an Error, and an SQLException while reading is rethrown unchanged.
     */
    void LoadList() {
        menuItems = new ArrayList<String>();
        unitItems = new ArrayList<String>();
        serialnoItems = new ArrayList<String>();
        cateIDs = new ArrayList<String>();
        chapIDs = new ArrayList<String>();

        myDbHelper = new DataBaseHelper(getApplicationContext());

        try {
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            db = myDbHelper.OpenMyReadableDatabase();
            c = db.rawQuery("SELECT * FROM tbl_Menu", null);

            while (c.moveToNext()) {
                // The language setting is read again for each row; "" or "0" selects column 5, any
                // other value column 4.
                String temp_Myan_Eng = prefs2.getString("LANG_MYAN_ENG", "");
                if (TextUtils.equals(temp_Myan_Eng, "") || TextUtils.equals(temp_Myan_Eng, "0")) {
                    menuItems.add(c.getString(5));
                } else {
                    menuItems.add(c.getString(4));
                }

                unitItems.add(c.getString(3));
                serialnoItems.add(c.getString(0));
                cateIDs.add(c.getString(6));
                chapIDs.add(c.getString(2));
            }

            c.close();
            //Load Audio Files
            AudioFiles = new ArrayList<String>();
            // Rows whose Audio_File is empty or equal to either of the two excluded values are
            // skipped; column 11 of each remaining row is taken as the file name.
            c = db.rawQuery("select * from tbl_Main where Audio_File <> 'Example' And Audio_File <> '' And Audio_File <> 'UseThis'", null);


            while (c.moveToNext()) {
                AudioFiles.add(c.getString(11));
            }

            c.close();

            db.close();
            myDbHelper.close();
        } catch (SQLException sqle) {
            throw sqle;
        }

        lv = findViewById(R.id.listView);

        lv.setVerticalFadingEdgeEnabled(true);
        lv.setBackgroundColor(Color.parseColor("#ccffff"));
        // The activity is passed as a Context, so the Context constructor runs and the stored
        // TextSize is applied.
        CustomListAdapter2 listAdapter = new CustomListAdapter2(this);
        lv.setAdapter(listAdapter);

        // The listener reads the static lists when a row is tapped, not when it is set, so it
        // follows later rebuilds of the lists.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                // Rows with an empty chapter id do nothing when tapped. Chapter ids 3, 4 and 5
                // open Unit_1 with question types 26, 27 and 28; any other id opens MainActivity
                // for paid users, while unpaid users get it only for chapter 31 and see the buyer
                // dialog for the rest.
                if (!(TextUtils.equals(chapIDs.get(position), ""))) {

                    if (TextUtils.equals(chapIDs.get(position), "")) {
                        Intent intent = new Intent();

                        intent.setClass(MenuMainActivity.this, Intro_Activity.class);
                        intent.putExtra("Eng_Or_MM", menuItems.get(position));
                        startActivity(intent);
                    } else if (TextUtils.equals(chapIDs.get(position), "3")) {
                        Intent intent = new Intent();

                        intent.putExtra("sub_name", unitItems.get(position));
                        intent.putExtra("sub_no", "");
                        intent.putExtra("chap_no", chapIDs.get(position));
                        intent.putExtra("chap_title", unitItems.get(position));

                        // Ids 3 to 5 share block type 1 and template General_Temp_2 and differ
                        // only in question type; sub_no is sent empty and chap_title repeats the
                        // unit text.
                        intent.putExtra("ques_type_no", "26");
                        intent.putExtra("block_type_no", "1");
                        intent.putExtra("template_name", "General_Temp_2");
                        intent.setClass(MenuMainActivity.this, Unit_1.class);
                        startActivity(intent);
                    } else if (TextUtils.equals(chapIDs.get(position), "4")) {
                        Intent intent = new Intent();

                        intent.putExtra("sub_name", unitItems.get(position));
                        intent.putExtra("sub_no", "");
                        intent.putExtra("chap_no", chapIDs.get(position));
                        intent.putExtra("chap_title", unitItems.get(position));

                        intent.putExtra("ques_type_no", "27");
                        intent.putExtra("block_type_no", "1");
                        intent.putExtra("template_name", "General_Temp_2");
                        intent.setClass(MenuMainActivity.this, Unit_1.class);
                        startActivity(intent);
                    } else if (TextUtils.equals(chapIDs.get(position), "5")) {
                        Intent intent = new Intent();

                        intent.putExtra("sub_name", unitItems.get(position));
                        intent.putExtra("sub_no", "");
                        intent.putExtra("chap_no", chapIDs.get(position));
                        intent.putExtra("chap_title", unitItems.get(position));

                        intent.putExtra("ques_type_no", "28");
                        intent.putExtra("block_type_no", "1");
                        intent.putExtra("template_name", "General_Temp_2");
                        intent.setClass(MenuMainActivity.this, Unit_1.class);
                        startActivity(intent);
                    }
                    else {
                        //To Know Payment
                        CheckPaidStatus cps = new CheckPaidStatus();
                        // The paid state is read again at tap time rather than taken from
                        // tempStatus2.
                        String status = cps.getPaidState(MenuMainActivity.this);
                        if (TextUtils.equals(status, "Status_OK")) {
                            Intent intent = new Intent();
                            intent.putExtra("chap_no", chapIDs.get(position));
                            intent.putExtra("chap_title", unitItems.get(position));
                            intent.setClass(MenuMainActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else {
                            // The chapter id is parsed as an integer here; 31 is the only chapter
                            // unpaid users can open.
                            if (Integer.valueOf(chapIDs.get(position)) != 31) {
                                // Only the positive Info button acts, opening InformationForm; OK
                                // just closes the dialog.
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            Intent intent = new Intent();
                                            intent.setClass(MenuMainActivity.this, InformationForm.class);
                                            startActivity(intent);
                                        }
                                    }
                                };

                                final AlertDialog buyAlertDialog = new AlertDialog.Builder(MenuMainActivity.this)
                                        .setTitle("Info!!")
                                        .setIcon(R.drawable.main_bullet)
                                        .setMessage("Hello world")
                                        .setPositiveButton("Info", dialogClickListener)
                                        .setNegativeButton("OK", dialogClickListener)
                                        .show();
                                // The message view can only be found after show() has built the
                                // dialog, so the placeholder message is replaced afterwards with
                                // the buyer_message string chosen by RenderFontPrefix, in typeFace
                                // at size 15.
                                TextView messageText = (TextView) buyAlertDialog.findViewById(android.R.id.message);

                                messageText.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "buyer_message", "string", getPackageName())));

                                messageText.setTextSize(15);
                                messageText.setTypeface(typeFace);
                                buyAlertDialog.show();
                            }
                            else {
                                // tempStatus2 is the paid state from onCreate; when no ad has
                                // loaded the ad is skipped, and MainActivity starts either way.
                                if (!tempStatus2 && interstitialAd.isReady()) {
                                    interstitialAd.showAd();
                                }

                                Intent intent = new Intent();
                                intent.putExtra("chap_no", chapIDs.get(position));
                                intent.putExtra("chap_title", unitItems.get(position));
                                intent.setClass(MenuMainActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });


    }

    /**
     * Adapter for the menu ListView; it holds no rows of its own and reads the outer static lists
     * and typeFace whenever a row is drawn, so it shows whatever LoadList or the language toggle
     * last built. Row text uses bodyTsize.
     */
    class CustomListAdapter2 extends BaseAdapter {
        private Context myContext;
        private LayoutInflater inflate;
        public ImageLoader imageLoader;
        MyUtilities textSizeObj = null;
        /**
         * Title and body sizes start at 14, and stay there when the MainActivity constructor is
         * used.
         */
        int titleTsize = 14;
        int bodyTsize = 14;

        /**
         * Keeps both sizes at 14 and does not read the TextSize preference.
         */
        public CustomListAdapter2(MainActivity mainActivity) {
            textSizeObj = new MyUtilities();

            inflate = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myContext = mainActivity;
        }

        /**
         * Reads TextSize as an integer: the title size is that value plus 2 and the body size that
         * value plus 1, so a stored 18 gives 20 and 19.
         */
        public CustomListAdapter2(Context applicationContext) {
            textSizeObj = new MyUtilities();
            myContext = applicationContext;

            titleTsize = Integer.parseInt(textSizeObj.getPreferenceValue(applicationContext, "TextSize")) + 2;
            bodyTsize = Integer.parseInt(textSizeObj.getPreferenceValue(applicationContext, "TextSize")) + 1;
        }

        //BaseAdapter Override function
        @Override
        public int getCount() {
            // Row count follows serialnoItems; the other four lists must have at least as many
            // entries, since getView indexes them by the same position.
            return serialnoItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            final ViewHolder viewholder;

            // New rows are inflated and their four views cached in a ViewHolder stored as the tag;
            // recycled rows reuse the cached views without looking them up again.
            if (convertview == null) {
                int layoutId = R.layout.home_list_item;

                LayoutInflater mInflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertview = mInflater.inflate(layoutId, parent, false);

                viewholder = new ViewHolder();
                viewholder.iv = convertview.findViewById(R.id.imageView1);
                viewholder.tv_Korean = convertview.findViewById(R.id.tv_unitno);
                viewholder.tv_English = convertview.findViewById(R.id.tv_english);
                viewholder.tv_chapter = convertview.findViewById(R.id.tv_chapter);

                convertview.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) convertview.getTag();
            }

            // Category 1 rows act as headers: not clickable or focusable, a blank pin icon, and a
            // chapter label coloured like the background so it is not visible, with the unit text
            // in orange.
            if (TextUtils.equals(cateIDs.get(position), "1")) {
                convertview.setClickable(false);
                convertview.setEnabled(false);
                convertview.setFocusableInTouchMode(false);
                convertview.setFocusable(false);
                viewholder.tv_English.setPadding(0, 5, 0, 15);
                viewholder.tv_Korean.setPadding(0, 15, 0, 0);

                viewholder.iv.setImageResource(R.drawable.pin_blank);

                convertview.setBackgroundColor(Color.parseColor("#ccffff"));
                viewholder.tv_chapter.setTextColor(Color.parseColor("#ccffff"));

                viewholder.tv_Korean.setText(unitItems.get(position));
                viewholder.tv_Korean.setTextColor(Color.parseColor("#f7941e"));
                viewholder.tv_English.setText(menuItems.get(position));
                viewholder.tv_English.setTypeface(typeFace);
                viewholder.tv_English.setTextColor(Color.BLACK);

                viewholder.tv_chapter.setTextSize(bodyTsize);
                viewholder.tv_Korean.setTextSize(bodyTsize);
                viewholder.tv_English.setTextSize(bodyTsize);
            } else if (TextUtils.equals(cateIDs.get(position), "2")) {
                // Category 2 rows show the chapter id in black with a bulb icon; category 3 below
                // is drawn the same way but with a pin icon.
                viewholder.tv_English.setPadding(0, 5, 0, 0);

                viewholder.iv.setImageResource(R.drawable.bulb);

                viewholder.tv_chapter.setText(chapIDs.get(position));
                viewholder.tv_chapter.setTextColor(Color.BLACK);
                viewholder.tv_Korean.setText(unitItems.get(position));
                viewholder.tv_Korean.setTextColor(Color.BLACK);
                viewholder.tv_English.setText(menuItems.get(position));
                viewholder.tv_English.setTextColor(Color.BLACK);
                viewholder.tv_English.setTypeface(typeFace);

                viewholder.tv_chapter.setTextSize(bodyTsize);
                viewholder.tv_Korean.setTextSize(bodyTsize);
                viewholder.tv_English.setTextSize(bodyTsize);
            } else if (TextUtils.equals(cateIDs.get(position), "3")) {
                viewholder.tv_English.setPadding(0, 5, 0, 0);

                viewholder.iv.setImageResource(R.drawable.pin);

                viewholder.tv_chapter.setText(chapIDs.get(position));
                viewholder.tv_chapter.setTextColor(Color.BLACK);
                viewholder.tv_Korean.setText(unitItems.get(position));
                viewholder.tv_Korean.setTextColor(Color.BLACK);
                viewholder.tv_English.setText(menuItems.get(position));
                viewholder.tv_English.setTextColor(Color.BLACK);
                viewholder.tv_English.setTypeface(typeFace);

                viewholder.tv_chapter.setTextSize(bodyTsize);
                viewholder.tv_Korean.setTextSize(bodyTsize);
                viewholder.tv_English.setTextSize(bodyTsize);
            } else {
                // A row with any other category keeps whatever its recycled view last showed and
                // only raises a toast.
                Toast.makeText(convertview.getContext(), "Reach Here!", Toast.LENGTH_LONG).show();
            }

            return convertview;
        }
    }

    /**
     * Dialog row adapter that maps keys "1" to "4" to the share_info strings picked by
     * MyAudio.RenderFontPrefix; other keys leave the layout's own text.
     */
    class MySimpleArrayAdapter extends ArrayAdapter<String> {
        private final Context context;
        private final String[] values;

        public MySimpleArrayAdapter(Context context, int resource, String[] objectList) {
            // Passes -1 as the layout and ignores the resource argument; this works because
            // getView is overridden and inflates its own row layout.
            super(context, -1, objectList);
            this.context = context;
            this.values = objectList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.mytesting, parent, false);

            TextView textView = (TextView) rowView.findViewById(R.id.mytitle);

            // Strings are looked up by name, so the prefix joined with the key name must exist as
            // a string resource for getString to find it.
            if (TextUtils.equals(values[position], "1")) {
                textView.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "share_info_1", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "2")) {
                textView.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "share_info_2", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "3")) {
                textView.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "share_info_3", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "4")) {
                textView.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "share_info_4", "string", getPackageName())));
            }

            textView.setTypeface(typeFace);
            textView.setTextSize(16);

            return rowView;
        }
    }

    /**
     * Adapter for the options dialog: each key yields a fixed label in textView and a
     * prefix-selected string in textView2. Keys "1" to "8" map to to_do and to_do_m pairs, with
     * key "3" using to_do_22 and key "8" using to_do_7 as labels, and key "9" maps to the a11
     * pair.
     */
    class MySimpleArrayAdapter3 extends ArrayAdapter<String> {
        private final Context context;
        private final String[] values;

        public MySimpleArrayAdapter3(Context context, int resource, String[] objectList) {
            super(context, -1, objectList);
            this.context = context;
            this.values = objectList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.mytesting3, parent, false);

            TextView textView = (TextView) rowView.findViewById(R.id.mytitle);
            TextView textView2 = (TextView) rowView.findViewById(R.id.mytitle2);
            ImageView imageView1 = (ImageView) rowView.findViewById(R.id.imageView1);

            if (TextUtils.equals(values[position], "1")) {
                textView.setText(getResources().getString(R.string.to_do_1));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_m_1", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "2")) {
                textView.setText(getResources().getString(R.string.to_do_2));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_m_2", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "3")) {
                textView.setText(getResources().getString(R.string.to_do_22));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_m_3", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "4")) {
                textView.setText(getResources().getString(R.string.to_do_3));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_m_4", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "5")) {
                textView.setText(getResources().getString(R.string.to_do_4));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_m_5", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "6")) {
                textView.setText(getResources().getString(R.string.to_do_5));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_m_6", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "7")) {
                textView.setText(getResources().getString(R.string.to_do_6));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_m_7", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "8")) {
                textView.setText(getResources().getString(R.string.to_do_7));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_m_8", "string", getPackageName())));
            } else if (TextUtils.equals(values[position], "9")) {
                textView.setText(getResources().getString(R.string.eng_to_do_a11));
                textView2.setText(getResources().getString(getResources().getIdentifier(MyAudio.RenderFontPrefix + "to_do_a11", "string", getPackageName())));
            }

            // Only the second line gets typeFace at size 12; the label keeps the default face at
            // size 16.
            textView.setTextSize(16);

            textView2.setTypeface(typeFace);
            textView2.setTextSize(12);

            imageView1.setPadding(20, 0, 0, 0);

            return rowView;
        }
    }

    ShareExternalServer appUtil;

    /**
     * Creates the interstitial ad for the unit id in R.string.inter_ad_unit_id, registers this
     * activity for its callbacks and starts the first load; later loads are started only by the
     * callbacks.
     */
    void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.inter_ad_unit_id), this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    /**
     * A successful load clears the failure count, so the next failure starts again at a 2-second
     * delay.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds

        retryAttempt++;
        // Two to the power of the capped attempt count, in seconds: attempt 1 waits 2000 ms,
        // attempt 3 waits 8000 ms, and attempt 6 and later stay at 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // The Handler is bound to the looper of the thread running this callback, and the reload
        // runs there after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    /**
     * Reloads without touching retryAttempt, so a display failure leaves the load back-off count
     * as it was.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }

    //Downloading
    private class DownloadTask extends AsyncTask<String, Integer, String> {
        /**
         * Used only for the start toast; everything else comes from the outer activity's fields.
         */
        private Context context;

        public DownloadTask(Context context) {
            this.context = context;
        }

        /**
         * Downloads the queued files one at a time in queue order and returns null. Each file's
         * failure is handled on its own, so one bad file does not stop the rest.
         */
        @Override
        protected String doInBackground(String... sUrl) {
            String folderPath = getFolderPath(context);
            // Cancellation is checked once before the loop; after that the loop runs to its end.
            if (isCancelled()) {
                cancel(true);
            } else {
                for (int i = 0; i < AudioFiles2.size(); i++) {
                    File file = new File(folderPath, AudioFiles2.get(i) + ".m4a");
                    try {
                        // The title changes on this worker thread but is only shown when
                        // onProgressUpdate posts the builder on the UI thread. With 3 files the
                        // titles read (1/3), (2/3), (3/3) while the published progress goes 0, 1,
                        // 2.
                        mBuilder.setContentTitle("Downloading ... (" + (i + 1) + "/" + AudioFiles2.size() + ")");
                        publishProgress(i);

                        // A file that appeared after the queue was built is skipped without a
                        // request but still counts as a step.
                        if (!file.exists()) {
                            URL url = new URL(DownloadUrl + "audio/" + AudioFiles2.get(i) + ".m4a");
                            URLConnection connection = url.openConnection();
                            connection.connect();

                            // The file is fetched with a GET; any status other than 200 becomes an
                            // IOException, which the catch below handles like any other failure.
                            HttpClient httpclient = new DefaultHttpClient();
                            HttpGet request2 = new HttpGet(DownloadUrl + "audio/" + AudioFiles2.get(i) + ".m4a");
                            HttpResponse response = httpclient.execute(request2);
                            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                                throw new IOException(response.getStatusLine().toString());
                            }

                            // The body is copied in 1024-byte chunks through an 8192-byte buffer
                            // until read returns -1.
                            InputStream input = new BufferedInputStream(response.getEntity().getContent(), 8192);

                            byte[] data = new byte[1024];

                            int read;

                            FileOutputStream output = new FileOutputStream(file.getPath());

                            while ((read = input.read(data)) != -1) {
                                output.write(data, 0, read);
                            }

                            output.flush();
                            output.close();

                            request2.abort();
                            input.close();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        // A failed download leaves no partial file, so the next run fetches it again.
                        file.delete();
                    }
                }
            }
            return null;
        }

        /**
         * Runs on the UI thread before doInBackground: shows a toast and sets a determinate bar
         * with AudioFiles2.size() steps at 0.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(context, "Starting Download!", Toast.LENGTH_LONG).show();
            mBuilder.setProgress(AudioFiles2.size(), 0, false);
            mNotifyManager.notify(id, mBuilder.build());
        }

        /**
         * Moves the bar to the published index, which equals the number of files handled before
         * the current one.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            mBuilder.setProgress(AudioFiles2.size(), progress[0], false);
            mNotifyManager.notify(id, mBuilder.build());
            super.onProgressUpdate(progress);
        }

        /**
         * Zero arguments to setProgress remove the bar; the old notification is cancelled and
         * posted again with "Download complete", while the title keeps its last "(N/N)" value.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mBuilder.setContentText("Download complete");
            mBuilder.setProgress(0, 0, false);
            mBuilder.setAutoCancel(true);
            mNotifyManager.cancel(id);
            mNotifyManager.notify(id, mBuilder.build());
        }
    }

    /**
     * Closes whatever cursor, database and helper the fields last held. Any exception, including
     * one from a field never assigned, is ignored so teardown still completes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            c.close();
            db.close();
            myDbHelper.close();
        } catch (Exception e) {

        }
    }

    /**
     * Returns this package's versionCode; a NameNotFoundException for its own package is logged
     * and wrapped in a RuntimeException.
     */
    private static int getAppVersion(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("RegisterActivity", "I never expected this! Going down, going down!" + e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the stored registration id only when it was saved under the current version code,
     * otherwise "". A missing version reads as Integer.MIN_VALUE; an id saved under version 7
     * returns "" once the app reports version 8.
     */
    private String getRegistrationId(Context context) {
        final SharedPreferences prefs = getSharedPreferences(
                MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        String registrationId = prefs.getString(REG_ID, "");
        if (registrationId.isEmpty()) {
            return "";
        }

        int registeredVersion = prefs.getInt(APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            return "";
        }
        return registrationId;
    }

    /**
     * Saves the id together with the current version code, which getRegistrationId later compares;
     * commit writes the change synchronously.
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getSharedPreferences(
                MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(REG_ID, regId);
        editor.putInt(APP_VERSION, appVersion);
        editor.commit();
    }

    /**
     * Stores a second id under REG_ID2 with no version, so getRegistrationId2 returns it unchanged
     * across app updates.
     */
    private void storeRegistrationId2(Context context, String regId) {
        final SharedPreferences prefs = getSharedPreferences(
                MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("REG_ID2", regId);
        editor.commit();
    }

    /**
     * Returns the REG_ID2 value, or "" when none is stored; no version check applies.
     */
    private String getRegistrationId2(Context context) {
        final SharedPreferences prefs = getSharedPreferences(
                MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        String registrationId = prefs.getString("REG_ID2", "");
        if (registrationId.isEmpty()) {
            return "";
        }

        return registrationId;
    }

    String regId;

    AsyncTask<Void, Void, String> shareRegidTask, registerBackGround;

    /**
     * Returns the app's internal files directory path with a trailing slash, creating the
     * directory if absent; the download option and DownloadTask both place audio files there. A
     * files directory at path P yields "P/", and exceptions while building or creating it are
     * swallowed.
     */
    public static String getFolderPath(Context context) {
        File mediaStorageDir = null;
        try {
            mediaStorageDir = new File(context.getFilesDir(), "/");
        } catch (Exception e) {

        }
        try {
            File mediaStorageDir2 = new File(mediaStorageDir.getPath(), "/");
            if (!mediaStorageDir2.exists()) {
                mediaStorageDir2.mkdirs();
            }
        } catch (Exception ex) {

        }

        return mediaStorageDir.getPath() + "/";
    }

    /**
     * Holds the four views of one home_list_item row; CustomListAdapter2.getView stores it as the
     * row's tag.
     */
    private static class ViewHolder {
        ImageView iv;
        TextView tv_Korean;
        TextView tv_English;
        TextView tv_chapter;
    }
}
