/*
 * Robolectric tests of the MyAudio application's playback, the two feed parsers and the feed
 * screen. setUp casts the application to MyAudio, calls TestSupport.acceptAllMedia and starts a
 * local HTTP server that serves FEED at /apps.xml; tearDown stops any player and then the server.
 * The playback tests follow players through ShadowMediaPlayer states. The asynchronous tests poll
 * the main looper for up to ten seconds.
 */
package com.welvodor.epstopik2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AudioAndFeedsTest {

	/**
	 * Two items. The first has every element, including an empty status. The second has no image
	 * or status element, and its CDATA description holds an img tag. Both pubDates end in a
	 * timezone offset.
	 */
	private static final String FEED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<rss version=\"2.0\">\n"
			+ "  <channel>\n"
			+ "    <title>Apps</title>\n"
			+ "    <item>\n"
			+ "      <title>Korean Words</title>\n"
			+ "      <status></status>\n"
			+ "      <description>Learn words every day</description>\n"
			+ "      <link>https://apps.example/words</link>\n"
			+ "      <image>https://apps.example/words.png</image>\n"
			+ "      <pubDate>Mon, 02 Jan 2023 10:00:00 +0000</pubDate>\n"
			+ "    </item>\n"
			+ "    <item>\n"
			+ "      <title>Grammar Drill</title>\n"
			+ "      <description><![CDATA[<p><img src=\"https://apps.example/grammar.png\"/> Drill the grammar</p>]]></description>\n"
			+ "      <link>https://apps.example/grammar</link>\n"
			+ "      <pubDate>Tue, 03 Jan 2023 11:30:00 +0000</pubDate>\n"
			+ "    </item>\n"
			+ "  </channel>\n"
			+ "</rss>\n";

	private MyAudio app;
	private HttpServer server;
	private String feedUrl;

	@Before
	public void setUp() throws Exception {
		// The cast holds only if the manifest names MyAudio as the application class.
		app = (MyAudio) RuntimeEnvironment.getApplication();
		TestSupport.acceptAllMedia();
		// The map sends request paths to response bodies; gone.xml, used below, is not in it.
		server = TestSupport.serve(Collections.singletonMap("/apps.xml", FEED.getBytes(StandardCharsets.UTF_8)));
		feedUrl = TestSupport.baseUrl(server) + "apps.xml";
	}

	@After
	public void tearDown() {
		app.StopMyAudio();
		// A delay of 0 stops the server without waiting for open exchanges.
		server.stop(0);
	}

	@Test
	public void playMyAudioPlaysDownloadedFileAndToastsWhenMissing() throws Exception {
		// PlayMyAudio("a1") later finds this file, so an audio name resolves to that name plus
		// ".m4a" inside getFolderPath's folder.
		try (FileOutputStream out = new FileOutputStream(MenuMainActivity.getFolderPath(app) + "a1.m4a")) {
			out.write(new byte[] { 1, 2, 3 });
		}

		app.PlayMyAudio(app, "a1");
		assertNotNull(app.mp);
		assertTrue(app.mp.isPlaying());

		// A name with no file leaves mp null and shows the "No Audio File Found!" toast.
		app.PlayMyAudio(app, "missing");
		assertNull(app.mp);
		assertEquals("No Audio File Found!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void playRightWrongPlaysTheMatchingSound() {
		final List<ShadowMediaPlayer> created = new ArrayList<>();
		// The listener records each new player's shadow in creation order, so index 0 holds the
		// player from the first call.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));

		// 1 picks right_sound and 0 picks wrong_sound, and each player starts at once.
		MyAudio.PlayRightWrong(app, 1);
		MyAudio.PlayRightWrong(app, 0);

		assertEquals(2, created.size());
		assertEquals(R.raw.right_sound, created.get(0).getSourceResId());
		assertEquals(R.raw.wrong_sound, created.get(1).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, created.get(0).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, created.get(1).getState());

		// Advancing the main looper by one second lets both sounds complete, after which both
		// players are released (END).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, created.get(0).getState());
		assertEquals(ShadowMediaPlayer.State.END, created.get(1).getState());
	}

	@Test
	public void startingPlaybackReleasesThePreviousPlayerAndStopReleasesTheLast() {
		// mp holds one player at a time: starting a second one releases the first.
		app.methodStartingPlayback(R.raw.right_sound);
		ShadowMediaPlayer first = shadowOf(app.mp);
		assertTrue(app.mp.isPlaying());

		app.methodStartingPlayback(R.raw.wrong_sound);
		ShadowMediaPlayer second = shadowOf(app.mp);
		assertNotSame(first, second);
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
		assertEquals(R.raw.wrong_sound, second.getSourceResId());
		assertTrue(app.mp.isPlaying());

		// StopMyAudio releases the current player and clears mp.
		app.StopMyAudio();
		assertNull(app.mp);
		assertEquals(ShadowMediaPlayer.State.END, second.getState());
	}

	@Test
	public void networkCheckSendsZeroWhenNothingAnswersInTime() throws Exception {
		// -1 means no message has arrived yet, because the handler only ever stores msg.what.
		final AtomicInteger what = new AtomicInteger(-1);
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				what.set(msg.what);
			}
		};

		// Called with 0 as its second argument; the result arrives later as a Message on the main
		// looper.
		app.isNetworkAvailable(handler, 0);

		long deadline = System.currentTimeMillis() + 10000;
		// The handler runs on the main looper, which Robolectric advances only when it is idled.
		// The loop therefore idles it and sleeps until a message lands or ten seconds pass.
		while (what.get() == -1 && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals(0, what.get());
	}

	@Test
	public void onlineParserReadsItemsInOrder() {
		RSSFeed feed = new MyDOMParser().parseXml(feedUrl, app);

		assertEquals(2, feed.getItemCount());
		RSSItem first = feed.getItem(0);
		assertEquals("Korean Words", first.getTitle());
		assertEquals("Learn words every day", first.getDescription());
		assertEquals("https://apps.example/words", first.getLink());
		assertEquals("https://apps.example/words.png", first.getImage());
		// The parser keeps the pubDate only up to the seconds and drops the trailing offset.
		assertEquals("Mon, 02 Jan 2023 10:00:00", first.getDate());
		assertEquals("Grammar Drill", feed.getItem(1).getTitle());
		assertEquals("https://apps.example/grammar", feed.getItem(1).getLink());
		assertEquals("Tue, 03 Jan 2023 11:30:00", feed.getItem(1).getDate());
	}

	@Test
	public void onlineParserReturnsAnEmptyFeedForABadOrMissingUrl() {
		// A URL that cannot be parsed and a path the server does not map both give an empty feed
		// instead of an exception.
		assertEquals(0, new MyDOMParser().parseXml("not a url", app).getItemCount());
		assertEquals(0, new MyDOMParser().parseXml(TestSupport.baseUrl(server) + "gone.xml", app).getItemCount());
	}

	@Test
	public void offlineParserReadsAStreamAndTakesTheImageFromTheDescription() {
		RSSFeed feed = new OfflineDOMParser().parseXml(new ByteArrayInputStream(FEED.getBytes(StandardCharsets.UTF_8)), app);

		assertEquals(2, feed.getItemCount());
		assertEquals("Korean Words", feed.getItem(0).getTitle());
		// The first item's image comes from its own image element.
		assertEquals("https://apps.example/words.png", feed.getItem(0).getImage());
		assertEquals("Mon, 02 Jan 2023 10:00:00", feed.getItem(0).getDate());
		RSSItem second = feed.getItem(1);
		assertEquals("Grammar Drill", second.getTitle());
		assertEquals("https://apps.example/grammar", second.getLink());
		// The second item has no image element, so its image is the src of the img tag inside the
		// description.
		assertEquals("https://apps.example/grammar.png", second.getImage());
	}

	@Test
	public void downloadFromUrlReplacesTheFileWithTheBody() throws Exception {
		File file = new File(app.getFilesDir(), "apps.xml");
		// An older copy is written first, so the assertion shows the download replaces the whole
		// file instead of appending to it.
		Files.write(file.toPath(), "an older copy".getBytes(StandardCharsets.UTF_8));

		// Writes the body to getFilesDir under the given name.
		new MyDOMParser().DownloadFromUrl(feedUrl, "apps.xml", app);

		assertEquals(FEED, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void advertiseActivityListsTheFeedAndOpensATappedLink() throws Exception {
		String saved = AdvertiseActivity.FeedUrl;
		// The static URL is swapped for the local server and restored in finally, so other tests
		// see the original.
		AdvertiseActivity.FeedUrl = feedUrl;
		try {
			AdvertiseActivity activity = Robolectric.buildActivity(AdvertiseActivity.class).setup().get();
			ListView list = activity.lv;
			long deadline = System.currentTimeMillis() + 10000;
			// The feed loads on a worker thread and is posted to the main looper, so the test
			// idles that looper until both rows are laid out or ten seconds pass.
			while (list.getChildCount() < 2 && System.currentTimeMillis() < deadline) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}

			assertEquals(2, list.getChildCount());
			assertEquals("Korean Words", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
			assertEquals("Learn words every day", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
			assertEquals("Grammar Drill", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

			// Clicking position 1 must open the second item's link with ACTION_VIEW.
			shadowOf(list).performItemClick(1);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("https://apps.example/grammar"), started.getData());
		} finally {
			AdvertiseActivity.FeedUrl = saved;
		}
	}
}
