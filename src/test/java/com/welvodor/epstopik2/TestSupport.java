package com.welvodor.epstopik2;

import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

/** What several tests share: a local server, media the player accepts, a paid install, a unit screen. */
final class TestSupport {

	private TestSupport() {
	}

	/** Serves the given paths (e.g. "/audio/a.m4a") on 127.0.0.1; any other path answers 404. */
	static HttpServer serve(final Map<String, byte[]> files) throws IOException {
		return serve(new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = files.get(exchange.getRequestURI().getPath());
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null) {
					OutputStream out = exchange.getResponseBody();
					out.write(body);
					out.close();
				}
				exchange.close();
			}
		});
	}

	/** Answers every request on 127.0.0.1 with the given handler. */
	static HttpServer serve(HttpHandler handler) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", handler);
		server.start();
		return server;
	}

	static String baseUrl(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** Lets Robolectric's MediaPlayer accept every data source, as a short sound. */
	static void acceptAllMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			@Override
			public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
				return new ShadowMediaPlayer.MediaInfo(200, 0);
			}
		});
	}

	/** Records a paid install, as the purchase state the app reads; only tests do this. */
	static void recordPaid() {
		RuntimeEnvironment.getApplication().getSharedPreferences(MenuMainActivity.class.getSimpleName(), Context.MODE_PRIVATE)
				.edit().putString("PaidStatus", "Status_OK").commit();
	}

	static Unit_1 openUnit(String chapNo, String quesType, String block, String template) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Unit_1.class);
		intent.putExtra("chap_no", chapNo);
		intent.putExtra("ques_type_no", quesType);
		intent.putExtra("block_type_no", block);
		intent.putExtra("template_name", template);
		intent.putExtra("sub_name", template);
		intent.putExtra("sub_no", "1");
		return Robolectric.buildActivity(Unit_1.class, intent).setup().get();
	}
}
