/*
 * Tests the chapter parts list, the unit screen and its fragments against the bundled SQLite
 * database. setUp copies the database in with DataBaseHelper and opens it, and each test builds
 * its expectations from tbl_Main queries rather than fixed lists. Parts are the rows whose
 * Con_Template is neither empty nor Reading_Temp_2 or Listen_Temp_2. A unit screen holds up to
 * three fragment slots, one for each block code of its question type. Tests idle the main looper
 * after building an activity, so posted fragment transactions and list updates have run before any
 * view is read.
 */
package com.welvodor.epstopik2;

import android.app.Application;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnitScreenTest {

	private Application app;
	/**
	 * Database handle opened for each test and closed in tearDown.
	 */
	private SQLiteDatabase db;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		DataBaseHelper helper = new DataBaseHelper(app);
		helper.createDataBase();
		db = helper.OpenMyReadableDatabase();
	}

	@After
	public void tearDown() {
		db.close();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads every column of every result row as a string, so values compare directly with getText;
	 * closes the cursor before returning.
	 */
	private List<String[]> rows(String sql, String... args) {
		List<String[]> out = new ArrayList<>();
		Cursor c = db.rawQuery(sql, args);
		while (c.moveToNext()) {
			String[] row = new String[c.getColumnCount()];
			for (int i = 0; i < row.length; i++) {
				row[i] = c.getString(i);
			}
			out.add(row);
		}
		c.close();
		return out;
	}

	/**
	 * Columns by index: 0 Value_1, 1 Value_2, 2 Value_3, 3 PartNo, 4 Audio_File, 5 Con_Template;
	 * the two excluded templates are dropped to match the rows the list and drawer show.
	 */
	private List<String[]> parts(String chapter) {
		List<String[]> out = new ArrayList<>();
		for (String[] r : rows("select Value_1, Value_2, Value_3, PartNo, Audio_File, Con_Template, QuesType, BlockCode"
				+ " from tbl_Main where Unit_No = ? and Con_Template != ''", chapter)) {
			if (!r[5].equals("Reading_Temp_2") && !r[5].equals("Listen_Temp_2")) {
				out.add(r);
			}
		}
		return out;
	}

	/**
	 * Korean text of every row in one block, used to check that a slot shows at least one of them.
	 */
	private List<String> koreanOfBlock(String chapter, String quesType, String block) {
		List<String> out = new ArrayList<>();
		for (String[] r : rows("select Korean from tbl_Main where Unit_No = ? and QuesType = ? and BlockCode = ?",
				chapter, quesType, block)) {
			out.add(r[0]);
		}
		return out;
	}

	/**
	 * Depth-first walk that gathers the text of every TextView in the tree.
	 */
	private static void collectTexts(View v, List<String> out) {
		if (v instanceof TextView) {
			out.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collectTexts(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}

	private static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		collectTexts(v, out);
		return out;
	}

	/**
	 * Maps slot 1 to 3 onto its container id; any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static int slotId(int slot) {
		return new int[] {R.id.my_layout_id_1, R.id.my_layout_id_2, R.id.my_layout_id_3}[slot - 1];
	}

	private static Fragment slot(Unit_1 unit, int slot) {
		return unit.getFragmentManager().findFragmentById(slotId(slot));
	}

	/**
	 * Slots past the number of blocks must be empty. A filled slot must carry the chapter, the
	 * question type and the block at its position, optionally be of the given class, and show at
	 * least one Korean line of that block. Blocks ["1", "2"] check slots 1 and 2 and require slot
	 * 3 to be null.
	 */
	private void assertSlots(Unit_1 unit, String chapter, String quesType, List<String> blocks, String... classes) {
		for (int s = 1; s <= 3; s++) {
			Fragment f = slot(unit, s);
			if (s > blocks.size()) {
				assertNull(quesType + " slot " + s, f);
				continue;
			}
			String block = blocks.get(s - 1);
			assertNotNull(quesType + " slot " + s, f);
			if (classes.length > 0) {
				assertEquals(classes[s - 1], f.getClass().getSimpleName());
			}
			Bundle args = f.getArguments();
			assertEquals(chapter, args.getString("chap_no"));
			assertEquals(quesType, args.getString("ques_type_no"));
			assertEquals(quesType + " slot " + s, block, args.getString("block_type_no"));
			List<String> shown = texts(unit.findViewById(slotId(s)));
			List<String> korean = koreanOfBlock(chapter, quesType, block);
			// Keeps only the Korean lines that appear among the shown texts.
			korean.retainAll(shown);
			assertFalse(quesType + " slot " + s + " shows " + shown, korean.isEmpty());
		}
	}

	/**
	 * Idles before the lookup so the list fragment and its adapter are in place.
	 */
	private MainActivity.ArrayListFragment partsList(Intent intent) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		idle();
		return (MainActivity.ArrayListFragment) main.getFragmentManager().findFragmentById(R.id.container);
	}

	private static Intent chapter(String no) {
		return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("chap_no", no).putExtra("chap_title", "Title");
	}

	private static View row(ListFragment list, int position) {
		return list.getListAdapter().getView(position, null, list.getListView());
	}

	@Test
	public void chapterListShowsItsPartsAndATapOpensThePart() {
		ListFragment list = partsList(chapter("31"));
		List<String[]> parts = parts("31");
		// Chapter 31 has 76 parts, and the list shows exactly those in query order.
		assertEquals(76, parts.size());
		assertEquals(parts.size(), list.getListAdapter().getCount());
		int listen = -1;
		for (int i = 0; i < parts.size(); i++) {
			String[] part = parts.get(i);
			View row = row(list, i);
			// In the default Myanmar mode a row shows Value_1 and Value_3, with its part number
			// visible on a circle background.
			assertEquals(part[0], ((TextView) row.findViewById(R.id.tv_korean)).getText().toString());
			assertEquals(part[2], ((TextView) row.findViewById(R.id.tv_english)).getText().toString());
			TextView number = row.findViewById(R.id.tv_sub_no);
			assertEquals(part[3], number.getText().toString());
			assertEquals(View.VISIBLE, number.getVisibility());
			assertEquals(R.drawable.circle_btn_pressed,
					shadowOf(row.findViewById(R.id.mySubback).getBackground()).getCreatedFromResId());
			int icons = ((LinearLayout) row.findViewById(R.id.AudioIcon)).getChildCount();
			// A row has one audio icon only when Audio_File is set; the template name labels a
			// failing row.
			assertEquals(part[5], part[4].isEmpty() ? 0 : 1, icons);
			if (part[5].equals("Listen_Temp")) {
				listen = i;
			}
		}
		// The Listen_Temp row chosen to tap must have audio; the tap opens Unit_1 with question
		// type 116, block 1 and sub_no 16.
		assertFalse(parts.get(listen)[4].isEmpty());

		list.getListView().performItemClick(row(list, listen), listen, listen);
		Intent next = shadowOf(list.getActivity()).getNextStartedActivity();
		assertEquals(Unit_1.class.getName(), next.getComponent().getClassName());
		assertEquals("Listen_Temp", next.getStringExtra("template_name"));
		assertEquals("116", next.getStringExtra("ques_type_no"));
		assertEquals("1", next.getStringExtra("block_type_no"));
		assertEquals("16", next.getStringExtra("sub_no"));
		assertEquals("31", next.getStringExtra("chap_no"));
	}

	@Test
	public void chapter60HidesPartNumbersAndEnglishShowsEnglishDescriptions() {
		// English mode is stored before the list is built, so chapter 60 rows show Value_2 and
		// hide the part number and its background.
		app.getSharedPreferences(MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE)
				.edit().putString("LANG_MYAN_ENG", "1").commit();
		ListFragment list = partsList(chapter("60"));
		List<String[]> parts = parts("60");
		assertEquals(2, list.getListAdapter().getCount());
		for (int i = 0; i < parts.size(); i++) {
			View row = row(list, i);
			assertEquals(parts.get(i)[1], ((TextView) row.findViewById(R.id.tv_english)).getText().toString());
			assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_sub_no).getVisibility());
			assertEquals(View.INVISIBLE, row.findViewById(R.id.mySubback).getVisibility());
		}
	}

	@Test
	public void menuChapterToPartToUnit() {
		MenuMainActivity menu = Robolectric.buildActivity(MenuMainActivity.class).setup().get();
		idle();
		ListView chapters = menu.findViewById(R.id.listView);
		// chapIDs gives the menu position directly, without a search on the row text.
		int position = MenuMainActivity.chapIDs.indexOf("31");
		chapters.performItemClick(chapters.getAdapter().getView(position, null, chapters), position, position);
		Intent toChapter = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), toChapter.getComponent().getClassName());

		ListFragment list = partsList(toChapter);
		// Row 4 of chapter 31 is the "기본 5" general part, which leads to question type 105 with a
		// single block.
		int general = 4;
		assertEquals("기본 5", ((TextView) row(list, general).findViewById(R.id.tv_korean)).getText().toString());
		list.getListView().performItemClick(row(list, general), general, general);
		Intent toUnit = shadowOf(list.getActivity()).getNextStartedActivity();

		Unit_1 unit = Robolectric.buildActivity(Unit_1.class, toUnit).setup().get();
		idle();
		assertSlots(unit, "31", "105", Arrays.asList("1"), "GeneralFragment");
	}

	@Test
	public void setMyLayoutFillsOneTwoAndThreeSlots() {
		// Three templates fill one, two and three slots, each with its own fragment classes.
		Unit_1 one = TestSupport.openUnit("31", "105", "1", "General_Temp");
		idle();
		assertSlots(one, "31", "105", Arrays.asList("1"), "GeneralFragment");

		Unit_1 two = TestSupport.openUnit("31", "116", "1", "Listen_Temp");
		idle();
		assertSlots(two, "31", "116", Arrays.asList("1", "2"), "ListenFragment", "ListenFragment_2");

		Unit_1 three = TestSupport.openUnit("31", "130", "1", "Reading_Temp_3_Set");
		idle();
		assertSlots(three, "31", "130", Arrays.asList("1", "2", "3"),
				"ReadingFragment_2", "ReadingFragment_3", "ReadingFragment_4");
	}

	@Test
	public void everyTemplateOpensAndShowsItsBlocks() {
		// Opens every part in the database, 84 in all, and expects one slot for each distinct
		// block code of its question type; class names are not checked here.
		List<String[]> headers = rows("select Unit_No, QuesType, BlockCode, Con_Template from tbl_Main"
				+ " where Con_Template != '' and Con_Template != 'Reading_Temp_2' and Con_Template != 'Listen_Temp_2'");
		assertEquals(84, headers.size());
		for (String[] h : headers) {
			List<String> blocks = new ArrayList<>();
			for (String[] b : rows("select distinct BlockCode from tbl_Main where Unit_No = ? and QuesType = ?", h[0], h[1])) {
				blocks.add(b[0]);
			}
			Unit_1 unit = TestSupport.openUnit(h[0], h[1], h[2], h[3]);
			idle();
			assertSlots(unit, h[0], h[1], blocks);
		}
	}

	@Test
	public void generalFragmentShowsKoreanAndTheChosenLanguageAtTheTextSize() {
		// Text size 18 is stored before the screen opens.
		new MyUtilities().storePreferenceKeyValue(app, "TextSize", "18");
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, app.getResources().getDisplayMetrics());
		List<String[]> data = rows("select Korean, English, Myanmar from tbl_Main"
				+ " where Unit_No = '31' and QuesType = '105' and BlockCode = '1'");

		Unit_1 myanmar = TestSupport.openUnit("31", "105", "1", "General_Temp");
		idle();
		ViewGroup shown = (ViewGroup) slot(myanmar, 1).getView();
		// The general fragment lays out a Korean and a language TextView for each row, so it has
		// twice as many children as rows; the default mode shows the Myanmar column.
		assertEquals(data.size() * 2, shown.getChildCount());
		for (int i = 0; i < data.size(); i++) {
			TextView korean = (TextView) shown.getChildAt(2 * i);
			TextView language = (TextView) shown.getChildAt(2 * i + 1);
			assertEquals(data.get(i)[0], korean.getText().toString());
			assertEquals(data.get(i)[2], language.getText().toString());
			assertEquals(size, korean.getTextSize(), 0.01f);
			assertEquals(size, language.getTextSize(), 0.01f);
		}

		// In English mode the English column replaces the Myanmar one.
		app.getSharedPreferences(MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE)
				.edit().putString("LANG_MYAN_ENG", "1").commit();
		Unit_1 english = TestSupport.openUnit("31", "105", "1", "General_Temp");
		idle();
		List<String> englishTexts = texts(slot(english, 1).getView());
		for (String[] r : data) {
			assertTrue(englishTexts.contains(r[1]));
			assertFalse(englishTexts.contains(r[2]));
		}

		// A block code with no rows yields an empty fragment.
		Unit_1 empty = TestSupport.openUnit("31", "105", "99", "General_Temp");
		idle();
		assertEquals(0, ((ViewGroup) slot(empty, 1).getView()).getChildCount());
	}

	@Test
	public void generalFragmentAudioPlaysReportsMissingFilesAndStopsWithTheScreen() throws Exception {
		// The shadow player accepts any source, so four bytes are enough for a file. Only
		// l31_16.m4a is written; the icon tagged l31_16_1 has no file, though both icons look the
		// same.
		TestSupport.acceptAllMedia();
		MyAudio audio = (MyAudio) app;
		try (FileOutputStream out = new FileOutputStream(new File(MenuMainActivity.getFolderPath(app) + "l31_16.m4a"))) {
			out.write(new byte[] {0, 0, 0, 24});
		}
		Intent intent = new Intent(app, Unit_1.class)
				.putExtra("chap_no", "31").putExtra("ques_type_no", "116").putExtra("block_type_no", "1")
				.putExtra("template_name", "Listen_Temp").putExtra("sub_name", "Listen_Temp").putExtra("sub_no", "16");
		ActivityController<Unit_1> controller = Robolectric.buildActivity(Unit_1.class, intent).setup();
		idle();
		View shown = slot(controller.get(), 1).getView();
		ImageView present = shown.findViewWithTag("l31_16");
		ImageView missing = shown.findViewWithTag("l31_16_1");
		assertEquals(R.drawable.with_audio, shadowOf(present.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.with_audio, shadowOf(missing.getDrawable()).getCreatedFromResId());

		// Clicking the present file plays it through MyAudio.mp.
		present.performClick();
		assertNotNull(audio.mp);
		assertTrue(audio.mp.isPlaying());

		// Clicking the missing file shows a toast and leaves no player, so the sound that was
		// playing has stopped too.
		missing.performClick();
		assertEquals("No Audio File Found!", ShadowToast.getTextOfLatestToast());
		assertNull(audio.mp);

		present.performClick();
		assertTrue(audio.mp.isPlaying());
		// Tearing down the screen releases a playing player and sets it back to null.
		controller.pause().stop().destroy();
		assertNull(audio.mp);
	}

	@Test
	public void drawerListsThePartsAndSwitchesToTheTappedOne() {
		Unit_1 unit = TestSupport.openUnit("31", "105", "1", "General_Temp");
		idle();
		// The drawer lists the same parts as the chapter list, with Korean in text1 and PartNo in
		// text2; the target is the last Reading_Temp_3_Set row.
		ListView drawer = unit.findViewById(R.id.list_slidermenu);
		ListAdapter adapter = drawer.getAdapter();
		List<String[]> parts = parts("31");
		assertEquals(parts.size(), adapter.getCount());
		int target = -1;
		for (int i = 0; i < parts.size(); i++) {
			View row = adapter.getView(i, null, drawer);
			assertEquals(parts.get(i)[0], ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
			assertEquals(parts.get(i)[3], ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
			if (parts.get(i)[5].equals("Reading_Temp_3_Set")) {
				target = i;
			}
		}

		DrawerLayout layout = unit.findViewById(R.id.drawer_layout);
		// Opens without animation. After the click the drawer closes with an animation, so the
		// looper is advanced a second and computeScroll settles the scroller.
		layout.openDrawer(drawer, false);
		assertTrue(layout.isDrawerOpen(drawer));
		drawer.performItemClick(adapter.getView(target, null, drawer), target, target);
		idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		layout.computeScroll();
		idle();
		assertSlots(unit, "31", "130", Arrays.asList("1", "2", "3"),
				"ReadingFragment_2", "ReadingFragment_3", "ReadingFragment_4");
		// The action bar title switches to the tapped part's.
		assertEquals("읽기 30 30", unit.getSupportActionBar().getTitle().toString());
		assertFalse(layout.isDrawerOpen(drawer));
	}

	@Test
	public void optionsMenuOpensTheAppsAboutAndInfoScreensAndHomeFinishes() {
		Unit_1 unit = TestSupport.openUnit("31", "105", "1", "General_Temp");
		idle();
		// The menu holds three items, and each starts its screen; home finishes the unit screen.
		Menu menu = new RoboMenu(unit);
		assertTrue(unit.onCreateOptionsMenu(menu));
		int[] ids = {R.id.our_apps, R.id.about, R.id.info_link};
		Class<?>[] screens = {AdvertiseActivity.class, AboutUs.class, InformationForm.class};
		assertEquals(ids.length, menu.size());
		for (int i = 0; i < ids.length; i++) {
			assertNotNull(menu.findItem(ids[i]));
			assertTrue(unit.onOptionsItemSelected(new RoboMenuItem(ids[i])));
			assertEquals(screens[i].getName(), shadowOf(unit).getNextStartedActivity().getComponent().getClassName());
		}
		assertFalse(unit.isFinishing());
		assertTrue(unit.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(unit.isFinishing());
	}
}
