/*
 * Drives the chapter menu screen under Robolectric. Each test builds the activity, finds list rows
 * by their chapter text, and clicks a row or a settings dialog entry. It then idles the main
 * looper so posted work runs, and inspects the next started intent, the latest dialog or toast,
 * stored preferences and the static font fields. The font fields in MyAudio are static and
 * settings tests change them, so they are reset before and after every test to keep them from
 * leaking into later tests. Audio download tests point the activity at a local HTTP server and
 * poll the download task until it finishes.
 */
package com.welvodor.epstopik2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MenuMainActivityTest {

	/**
	 * Positions of the settings dialog entries, in the order the settings dialog test checks them;
	 * setting() clicks the entry at that position.
	 */
	private static final int DOWNLOAD_AUDIO = 0, MYAN_ENG = 1, CHANGE_FONT = 2, FONT_TYPE = 3,
			SHARE = 4, INFO = 5, MORE_APPS = 6, PRIVACY = 7;

	/**
	 * Local audio server started by the download tests; cleanUp stops it so its port is released
	 * even when a test fails.
	 */
	private HttpServer server;

	/**
	 * Puts back the zaw_ prefix and clears the cached typeface, so every test starts from the same
	 * font state whatever an earlier test chose.
	 */
	@Before
	public void resetFontState() {
		MyAudio.RenderFontPrefix = "zaw_";
		MyAudio.ZawGyiFont = null;
	}

	@After
	public void cleanUp() {
		// Resets the fonts again after the test, because the font fields are static and outlive
		// the activity.
		resetFontState();
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * setup() runs the activity through create, start, resume and visible, so the list adapter is
	 * populated before any test reads rows.
	 */
	private static MenuMainActivity start() {
		return Robolectric.buildActivity(MenuMainActivity.class).setup().get();
	}

	private static ListView list(MenuMainActivity activity) {
		return activity.findViewById(R.id.listView);
	}

	/**
	 * Builds a fresh row view from the adapter instead of reading the ListView's children, so rows
	 * that would be off screen can be checked too; a null convertView forces a new inflation.
	 */
	private static View row(MenuMainActivity activity, int position) {
		ListView lv = list(activity);
		return lv.getAdapter().getView(position, null, lv);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Linear search on the tv_chapter text, so tests do not depend on where the header rows sit;
	 * throws AssertionError when no row shows that chapter.
	 */
	private static int position(MenuMainActivity activity, String chapter) {
		ListView lv = list(activity);
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			if (text(row(activity, i), R.id.tv_chapter).equals(chapter)) {
				return i;
			}
		}
		throw new AssertionError("no row for chapter " + chapter);
	}

	/**
	 * Clicks the row, idles the main looper so the click handling runs, and returns the next
	 * started intent, or null when the click started nothing, as for a header row or the buy
	 * dialog.
	 */
	private static Intent tapChapter(MenuMainActivity activity, int position) {
		ListView lv = list(activity);
		lv.performItemClick(row(activity, position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Converts sp to pixels with the test display metrics, the unit TextView.getTextSize reports
	 * in.
	 */
	private static float sp(float size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
	}

	/**
	 * The settings dialog opens from the image button; the latest AlertDialog is whatever
	 * Robolectric recorded last, so callers must read it straight after this call.
	 */
	private static AlertDialog openSettings(MenuMainActivity activity) {
		activity.findViewById(R.id.imageButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Clicks a dialog list entry by position, building its view the same way row() does, then
	 * idles so the dialog's listener has run.
	 */
	private static void choose(AlertDialog dialog, int entry) {
		ListView entries = dialog.getListView();
		entries.performItemClick(entries.getAdapter().getView(entry, null, entries), entry, entry);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void setting(MenuMainActivity activity, int entry) {
		choose(openSettings(activity), entry);
	}

	/**
	 * Reads the language flag from the preferences file named after the activity class; gives an
	 * empty string when nothing was ever stored.
	 */
	private static String language() {
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences(MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE)
				.getString("LANG_MYAN_ENG", "");
	}

	/**
	 * Returns the drawable resource id Robolectric recorded when the row's icon drawable was
	 * created.
	 */
	private static int drawableOf(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startShowsChapterListByKindInMyanmarAtTheStoredTextSize() {
		MenuMainActivity activity = start();

		// Eight rows including the header rows; row 0 is a header, row 1 is chapter 3 and row 6 is
		// chapter 32.
		assertEquals(8, list(activity).getAdapter().getCount());

		View header = row(activity, 0);
		// A header row has the blank pin icon and a category title in tv_unitno and tv_english.
		assertEquals(R.drawable.pin_blank, drawableOf(header));
		assertEquals("기초 한국어", text(header, R.id.tv_unitno));
		assertEquals("အခြေခံ ကိုရီးယားစာ", text(header, R.id.tv_english));

		View bulb = row(activity, 1);
		assertEquals(R.drawable.bulb, drawableOf(bulb));
		assertEquals("3", text(bulb, R.id.tv_chapter));
		assertEquals("한글 자모", text(bulb, R.id.tv_unitno));
		assertEquals("ကိုရီးယား အက္ခရာ", text(bulb, R.id.tv_english));

		View pin = row(activity, 6);
		assertEquals(R.drawable.pin, drawableOf(pin));
		assertEquals("32", text(pin, R.id.tv_chapter));
		assertEquals("직장 생활", text(pin, R.id.tv_unitno));
		assertEquals("အလုပ်ခွင် ဘဝ", text(pin, R.id.tv_english));
		// With no TextSize stored, row text is drawn at 15sp.
		assertEquals(sp(15), ((TextView) pin.findViewById(R.id.tv_english)).getTextSize(), 0.01f);
		assertEquals(sp(15), ((TextView) pin.findViewById(R.id.tv_chapter)).getTextSize(), 0.01f);
	}

	@Test
	public void chaptersThreeToFiveOpenTheirLessonUnit() {
		MenuMainActivity activity = start();
		// Each pair is a chapter and the ques_type_no it must send; chapters 3, 4 and 5 send 26,
		// 27 and 28.
		String[][] expected = {{"3", "26"}, {"4", "27"}, {"5", "28"}};
		for (String[] chapter : expected) {
			Intent intent = tapChapter(activity, position(activity, chapter[0]));
			assertEquals(Unit_1.class.getName(), intent.getComponent().getClassName());
			assertEquals(chapter[0], intent.getStringExtra("chap_no"));
			assertEquals("General_Temp_2", intent.getStringExtra("template_name"));
			assertEquals(chapter[1], intent.getStringExtra("ques_type_no"));
			assertEquals("1", intent.getStringExtra("block_type_no"));
		}
	}

	@Test
	public void freeChapterOpensItsPartsOnAnUnpaidInstall() {
		MenuMainActivity activity = start();
		// Clears dialogs recorded during startup, so the null check below reflects only the tap.
		ShadowAlertDialog.reset();

		Intent intent = tapChapter(activity, position(activity, "31"));

		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("31", intent.getStringExtra("chap_no"));
		assertEquals("자기소개", intent.getStringExtra("chap_title"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void paidChapterOnAnUnpaidInstallShowsTheBuyDialogWhoseInfoOpensInformationForm() {
		MenuMainActivity activity = start();

		// On an unpaid install the tap starts no activity and shows the buy dialog instead.
		assertNull(tapChapter(activity, position(activity, "32")));

		AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(buy.isShowing());
		assertEquals(activity.getString(R.string.zaw_buyer_message),
				((TextView) buy.findViewById(android.R.id.message)).getText().toString());

		// The positive button leads to the InformationForm screen.
		buy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(InformationForm.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void paidChapterOnAPaidInstallOpensItsParts() {
		// The paid flag must be stored before start(), since the activity reads it while it is
		// created.
		TestSupport.recordPaid();
		MenuMainActivity activity = start();
		ShadowAlertDialog.reset();

		Intent intent = tapChapter(activity, position(activity, "32"));

		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("32", intent.getStringExtra("chap_no"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void headerRowOpensNothing() {
		MenuMainActivity activity = start();
		ShadowAlertDialog.reset();

		// Tapping the header at position 0 starts nothing and shows no dialog.
		assertNull(tapChapter(activity, 0));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void settingsDialogListsItsEntriesInEnglishAndMyanmar() {
		MenuMainActivity activity = start();
		ListView entries = openSettings(activity).getListView();

		String[][] expected = {
				{"Download Audio", "zaw_to_do_m_1"},
				{"Myanmar / English", "zaw_to_do_m_2"},
				{"Change Font Size", "zaw_to_do_m_3"},
				{"Font Type (Zawgyi / Unicode)", "zaw_to_do_m_8"},
				{"Share This App", "zaw_to_do_m_4"},
				{"Info", "zaw_to_do_m_5"},
				{"More Apps", "zaw_to_do_m_6"},
				{"Privacy Policy", "zaw_to_do_a11"}};
		// Each entry pairs an English title with a Myanmar line taken from the zaw_ string
		// resources, as the prefix is zaw_ after the reset.
		assertEquals(expected.length, entries.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			View entry = entries.getAdapter().getView(i, null, entries);
			assertEquals(expected[i][0], text(entry, R.id.mytitle));
			// The expected Myanmar strings are named as text, so their resource ids are looked up
			// by name.
			int myanmar = activity.getResources().getIdentifier(expected[i][1], "string", activity.getPackageName());
			assertEquals(activity.getString(myanmar), text(entry, R.id.mytitle2));
		}
	}

	@Test
	public void myanEngSwitchesTheListBetweenEnglishAndMyanmar() {
		MenuMainActivity activity = start();

		// The first toggle from the unset state stores "1" and redraws row 6 in English; the
		// second stores "0" and switches it back to Myanmar.
		setting(activity, MYAN_ENG);
		assertEquals("1", language());
		assertEquals("In English!", ShadowToast.getTextOfLatestToast());
		assertEquals("Life at work", text(row(activity, 6), R.id.tv_english));

		setting(activity, MYAN_ENG);
		assertEquals("0", language());
		assertEquals("In Myanmar!", ShadowToast.getTextOfLatestToast());
		assertEquals("အလုပ်ခွင် ဘဝ", text(row(activity, 6), R.id.tv_english));
	}

	@Test
	public void changeFontStoresTheChosenSizeAndRedrawsTheList() {
		MenuMainActivity activity = start();
		MyUtilities settings = new MyUtilities();

		setting(activity, CHANGE_FONT);
		AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
		// The size dialog checks the current size, position 0 when nothing is stored.
		assertEquals(0, sizes.getListView().getCheckedItemPosition());
		choose(sizes, 1);
		assertEquals("18", settings.getPreferenceValue(activity, "TextSize"));
		// Choosing position 1 stores "18" and the list text becomes 19sp, one above the stored
		// value; position 2 stores "22" and gives 23sp.
		assertEquals(sp(19), ((TextView) row(activity, 6).findViewById(R.id.tv_english)).getTextSize(), 0.01f);

		setting(activity, CHANGE_FONT);
		sizes = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, sizes.getListView().getCheckedItemPosition());
		choose(sizes, 2);
		assertEquals("22", settings.getPreferenceValue(activity, "TextSize"));
		assertEquals(sp(23), ((TextView) row(activity, 6).findViewById(R.id.tv_english)).getTextSize(), 0.01f);
	}

	@Test
	public void fontTypeSwitchesBetweenZawgyiAndUnicode() {
		MenuMainActivity activity = start();
		MyUtilities settings = new MyUtilities();

		// The first pick stores "Zawgyi", loads a typeface into MyAudio.ZawGyiFont, keeps the zaw_
		// prefix and applies that typeface to the list rows.
		setting(activity, FONT_TYPE);
		assertEquals("Zawgyi", settings.getPreferenceValue(activity, "FontType"));
		assertNotNull(MyAudio.ZawGyiFont);
		assertEquals("zaw_", MyAudio.RenderFontPrefix);
		assertEquals("Zawgyi Font!", ShadowToast.getTextOfLatestToast());
		assertEquals(MyAudio.ZawGyiFont, ((TextView) row(activity, 6).findViewById(R.id.tv_english)).getTypeface());

		// The second pick stores "Unicode", clears the typeface and switches the prefix to uni_.
		setting(activity, FONT_TYPE);
		assertEquals("Unicode", settings.getPreferenceValue(activity, "FontType"));
		assertNull(MyAudio.ZawGyiFont);
		assertEquals("uni_", MyAudio.RenderFontPrefix);
		assertEquals("Unicode Font!", ShadowToast.getTextOfLatestToast());
		// Reopening settings shows the dialog now reads the uni_ strings.
		ListView entries = openSettings(activity).getListView();
		assertEquals(activity.getString(R.string.uni_to_do_m_1),
				text(entries.getAdapter().getView(DOWNLOAD_AUDIO, null, entries), R.id.mytitle2));
	}

	@Test
	public void shareMoreAppsPrivacyAndInfoStartTheirScreens() {
		MenuMainActivity activity = start();

		// Share wraps an ACTION_SEND plain text intent in a chooser; the text is the app's store
		// page for this package.
		setting(activity, SHARE);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.welvodor.epstopik2",
				share.getStringExtra(Intent.EXTRA_TEXT));

		// More Apps and Privacy Policy each open an ACTION_VIEW intent on a fixed address.
		setting(activity, MORE_APPS);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"), more.getData());

		setting(activity, PRIVACY);
		Intent privacy = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals(Uri.parse("http://appmaker.example/privacy.aspx"), privacy.getData());

		// Info opens the same InformationForm screen as the buy dialog.
		setting(activity, INFO);
		assertEquals(InformationForm.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Map that records every path looked up, so a test can tell which files the server was asked
	 * for. The list is synchronized because the server's handler thread adds to it while the test
	 * thread reads it.
	 */
	private static class CountingFiles extends HashMap<String, byte[]> {
		final List<String> requested = Collections.synchronizedList(new ArrayList<String>());

		@Override
		public byte[] get(Object path) {
			requested.add((String) path);
			return super.get(path);
		}
	}

	/**
	 * Serves every name in AudioFiles as "/audio/<name>.m4a" with the body "audio <name>", so a
	 * downloaded file's content shows which request produced it. DownloadUrl is then pointed at
	 * the server root.
	 */
	private CountingFiles serveAudio(MenuMainActivity activity) throws Exception {
		CountingFiles files = new CountingFiles();
		for (String name : MenuMainActivity.AudioFiles) {
			files.put("/audio/" + name + ".m4a", ("audio " + name).getBytes(StandardCharsets.UTF_8));
		}
		server = TestSupport.serve(files);
		activity.DownloadUrl = TestSupport.baseUrl(server);
		return files;
	}

	/**
	 * Polls the activity's AsyncTask every 20 ms and idles the main looper each time, so progress
	 * and completion callbacks run; fails after 10 seconds. The task is read once, so the download
	 * must already have been started.
	 */
	private static void awaitDownload(MenuMainActivity activity) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		Object task = activity.downloadTask;
		while (((AsyncTask<?, ?, ?>) task).getStatus() != AsyncTask.Status.FINISHED) {
			assertTrue("download did not finish", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static String contentOf(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void downloadAudioOnAnUnpaidInstallFetchesTheFirstFiveMissingFilesWithANotification() throws Exception {
		MenuMainActivity activity = start();
		CountingFiles files = serveAudio(activity);
		String folder = MenuMainActivity.getFolderPath(activity);
		// An unpaid install fetches only the first five names. File 0 is written first with
		// "kept", so it counts as present and must be neither requested nor overwritten. With five
		// distinct names, missing is 4 and the progress title reads "Downloading ... (1/4)".
		Set<String> firstFive = new LinkedHashSet<>(MenuMainActivity.AudioFiles.subList(0, 5));
		String present = MenuMainActivity.AudioFiles.get(0);
		FileOutputStream out = new FileOutputStream(new File(folder, present + ".m4a"));
		out.write("kept".getBytes(StandardCharsets.UTF_8));
		out.close();
		int missing = 0;
		for (String name : MenuMainActivity.AudioFiles.subList(0, 5)) {
			missing += name.equals(present) ? 0 : 1;
		}

		setting(activity, DOWNLOAD_AUDIO);
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 1 is checked right after the click, before the task has finished.
		Notification progress = shadowOf(manager).getNotification(1);
		assertNotNull(progress);
		assertEquals("Downloading ... (1/" + missing + ")", progress.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(missing, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
		awaitDownload(activity);

		// The set drops duplicate names, so each file is checked once.
		for (String name : new LinkedHashSet<>(MenuMainActivity.AudioFiles)) {
			File file = new File(folder, name + ".m4a");
			if (name.equals(present)) {
				assertEquals("kept", contentOf(file));
			} else if (firstFive.contains(name)) {
				assertEquals("audio " + name, contentOf(file));
			} else {
				assertFalse(name + " fetched on an unpaid install", file.exists());
			}
		}
		// The file already present was skipped rather than fetched again.
		assertFalse(files.requested.contains("/audio/" + present + ".m4a"));
		// When the task ends, the same notification id is updated to report completion.
		assertEquals("Download complete",
				shadowOf(manager).getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	@Test
	public void downloadAudioKeepsNoFileFromAFailedDownloadAndFetchesItNextTime() throws Exception {
		MenuMainActivity activity = start();
		// The first file answers 404 and the second breaks mid-body; neither may leave a file
		// behind, while the third downloads normally.
		final String missing = MenuMainActivity.AudioFiles.get(0);
		final String cut = MenuMainActivity.AudioFiles.get(1);
		// Any other path answers 200 with its own path as the body.
		server = TestSupport.serve(exchange -> {
			String path = exchange.getRequestURI().getPath();
			byte[] body = path.getBytes(StandardCharsets.UTF_8);
			if (path.equals("/audio/" + missing + ".m4a")) {
				// A length of -1 sends no body.
				exchange.sendResponseHeaders(404, -1);
			} else if (path.equals("/audio/" + cut + ".m4a")) {
				// The connection drops after 3 of the 100 bytes announced.
				exchange.sendResponseHeaders(200, 100);
				exchange.getResponseBody().write(body, 0, 3);
			} else {
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			// Closing here ends the connection, leaving the cut response short of the 100 bytes it
			// announced.
			exchange.close();
		});
		activity.DownloadUrl = TestSupport.baseUrl(server);
		setting(activity, DOWNLOAD_AUDIO);
		awaitDownload(activity);

		String folder = MenuMainActivity.getFolderPath(activity);
		assertFalse(new File(folder, missing + ".m4a").exists());
		assertFalse(new File(folder, cut + ".m4a").exists());
		assertTrue(new File(folder, MenuMainActivity.AudioFiles.get(2) + ".m4a").exists());

		// A second run against the full server fetches the two files the failed run left absent.
		server.stop(0);
		serveAudio(activity);
		setting(activity, DOWNLOAD_AUDIO);
		awaitDownload(activity);
		assertEquals("audio " + missing, contentOf(new File(folder, missing + ".m4a")));
		assertEquals("audio " + cut, contentOf(new File(folder, cut + ".m4a")));
	}

	@Test
	public void downloadAudioOnAPaidInstallFetchesEveryFile() throws Exception {
		TestSupport.recordPaid();
		MenuMainActivity activity = start();
		CountingFiles files = serveAudio(activity);

		setting(activity, DOWNLOAD_AUDIO);
		awaitDownload(activity);

		String folder = MenuMainActivity.getFolderPath(activity);
		Set<String> names = new LinkedHashSet<>(MenuMainActivity.AudioFiles);
		// Ensures the paid case covers more files than the five an unpaid install gets.
		assertTrue(names.size() > 5);
		for (String name : names) {
			assertEquals("audio " + name, contentOf(new File(folder, name + ".m4a")));
		}
		// The request count equals the number of distinct names, so each file was asked for once.
		assertEquals(names.size(), files.requested.size());
	}
}
