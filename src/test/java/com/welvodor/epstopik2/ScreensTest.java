/*
 * Checks the information, about and intro screens under Robolectric. Each test finds the first
 * TextView under the activity's content and compares its text and typeface with string resources
 * and the static font state in MyAudio. The font fields are captured when the test instance is
 * built and restored after each test, because the tests overwrite them.
 */
package com.welvodor.epstopik2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final String savedPrefix = MyAudio.RenderFontPrefix;
	private final Typeface savedFont = MyAudio.ZawGyiFont;

	@After
	public void restoreFont() {
		MyAudio.RenderFontPrefix = savedPrefix;
		MyAudio.ZawGyiFont = savedFont;
	}

	/**
	 * Follows first children down from the content view until it reaches a TextView; a branch that
	 * ends in some other view would throw ClassCastException.
	 */
	private static TextView shownText(Activity activity) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		while (!(view instanceof TextView)) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		return (TextView) view;
	}

	@Test
	public void informationFormShowsTheInfoMessageOfTheChosenFont() {
		// Any non-null typeface shows that the form applies whatever ZawGyiFont holds.
		MyAudio.ZawGyiFont = Typeface.MONOSPACE;
		TextView zawgyi = shownText(Robolectric.buildActivity(InformationForm.class).setup().get());
		assertEquals(app.getString(R.string.zaw_info_message), zawgyi.getText().toString());
		assertSame(Typeface.MONOSPACE, zawgyi.getTypeface());

		// Changing only the prefix selects the uni_ message.
		MyAudio.RenderFontPrefix = "uni_";
		TextView unicode = shownText(Robolectric.buildActivity(InformationForm.class).setup().get());
		assertEquals(app.getString(R.string.uni_info_message), unicode.getText().toString());
	}

	@Test
	public void theStoredFontTypeIsAppliedWhenTheAppStartsAgain() {
		MyUtilities settings = new MyUtilities();
		// Calling MyAudio.onCreate again rereads the stored FontType as at app start; Unicode
		// selects uni_ text and clears the typeface.
		settings.storePreferenceKeyValue(app, "FontType", "Unicode");
		((MyAudio) app).onCreate();
		TextView unicode = shownText(Robolectric.buildActivity(InformationForm.class).setup().get());
		assertEquals(app.getString(R.string.uni_info_message), unicode.getText().toString());
		assertNull(MyAudio.ZawGyiFont);

		settings.storePreferenceKeyValue(app, "FontType", "Zawgyi");
		((MyAudio) app).onCreate();
		TextView zawgyi = shownText(Robolectric.buildActivity(InformationForm.class).setup().get());
		assertEquals(app.getString(R.string.zaw_info_message), zawgyi.getText().toString());
		assertNotNull(MyAudio.ZawGyiFont);
		assertSame(MyAudio.ZawGyiFont, zawgyi.getTypeface());
	}

	@Test
	public void aboutUsShowsNameAndVersion() {
		TextView text = shownText(Robolectric.buildActivity(AboutUs.class).setup().get());
		// Expects the app name, a line break, then "Version 1.0".
		assertEquals(app.getString(R.string.app_name) + "\nVersion 1.0", text.getText().toString());
	}

	@Test
	public void introShowsTheTextItIsGiven() {
		// The intro screen shows the Eng_Or_MM extra unchanged.
		Intent intent = new Intent(app, Intro_Activity.class).putExtra("Eng_Or_MM", "Welcome to chapter 1");
		TextView text = shownText(Robolectric.buildActivity(Intro_Activity.class, intent).setup().get());
		assertEquals("Welcome to chapter 1", text.getText().toString());
	}
}
