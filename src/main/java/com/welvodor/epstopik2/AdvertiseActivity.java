/*
 * onCreate shows an empty ListView at once. A worker thread then parses FeedUrl with MyDOMParser
 * and posts the result back to the UI thread, where showFeed fills the list and installs the click
 * handler. The feed field is shared between showFeed and that handler, which indexes it by list
 * position.
 */
package com.welvodor.epstopik2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the maker's other apps from the apps feed. The feed is read off the main thread; a tap
 * opens the item's link.
 */
public class AdvertiseActivity extends AppCompatActivity {

	/**
	 * Non-final so it can be reassigned: AudioAndFeedsTest points it at a local server and
	 * restores it in a finally block.
	 */
	static String FeedUrl = "http://service.appmaker.example/EPSTopik/apps.xml";

	ListView lv;
	RSSFeed feed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lv = new ListView(this);
		setContentView(lv);

		// Android does not allow network reads on the main thread, so the parse runs on its own
		// thread.
		new Thread() {
			@Override
			public void run() {
				final RSSFeed result = new MyDOMParser().parseXml(FeedUrl, AdvertiseActivity.this);
				// Views may only be touched from the UI thread, so the parsed feed is handed there
				// before any list work.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showFeed(result);
					}
				});
			}
		}.start();
	}

	void showFeed(RSSFeed result) {
		feed = result;
		// Each row maps "title" and "description" to text1 and text2 of simple_list_item_2; an
		// empty feed gives an empty list.
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (int i = 0; i < feed.getItemCount(); i++) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("title", feed.getItem(i).getTitle());
			row.put("description", feed.getItem(i).getDescription());
			rows.add(row);
		}
		lv.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "title", "description" }, new int[] { android.R.id.text1, android.R.id.text2 }));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows were added in feed order, so a list position is also the item's index in
				// feed.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feed.getItem(position).getLink())));
			}
		});
	}
}
