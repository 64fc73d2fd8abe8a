/*
 * A single Robolectric test resolves the package's launcher activity from its launch intent and
 * builds it through setup, so the activity is created and resumed. It then prints the application
 * class, the launcher class, the title view and one line for each list row. It asserts nothing, so
 * it fails only when a lookup, cast or view search fails.
 */
package com.welvodor.epstopik2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: the application from the manifest, then its launcher
 * activity, and prints what the first screen shows. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The component's class name is loaded and narrowed to Activity so that buildActivity
		// accepts it.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		StringBuilder screen = new StringBuilder();
		screen.append(app.getClass().getSimpleName()).append(" started ").append(launcher.getSimpleName()).append('\n');
		screen.append("== ").append(((TextView) activity.findViewById(R.id.title)).getText()).append(" ==\n");
		ListView list = activity.findViewById(R.id.listView);
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Passing null as convertView makes the adapter build each row afresh, detached from
			// the list.
			View row = rows.getView(i, null, list);
			// %-4s left-aligns the chapter in four columns, padding on the right: chapter "1"
			// prints as "1" plus three spaces, then the unit number and the English text.
			screen.append(String.format("%-4s %s / %s%n",
					((TextView) row.findViewById(R.id.tv_chapter)).getText(),
					((TextView) row.findViewById(R.id.tv_unitno)).getText(),
					((TextView) row.findViewById(R.id.tv_english)).getText()));
		}
		System.out.print(screen);
	}
}
