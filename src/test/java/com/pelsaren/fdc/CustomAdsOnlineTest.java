/*
 * Runs CustomAdsOnline against a local HTTP server that serves files from stubs/adsfeed, so the
 * feed, its images and the fancy.json cache are all exercised without outside network. The static
 * adsBaseUrl and adsStoragePath are set before any screen starts. AsyncTasks run inline, so a feed
 * load ends before start returns. Image downloads still run on ImageLoader's own pool, so the test
 * polls for them.
 */
package com.pelsaren.fdc;

import static com.pelsaren.fdc.Support.idle;
import static com.pelsaren.fdc.Support.next;
import static com.pelsaren.fdc.Support.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.freesmartapps.fancy.dress.changer.R;
import com.pelsaren.fdc.advr.CustomAdsOnline;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The more-apps screen, with the sample feed of stubs/adsfeed served from this machine. */
@RunWith(RobolectricTestRunner.class)
public class CustomAdsOnlineTest {

	private static final List<String> SAMPLE_TITLES = Arrays.asList("Sample Puzzle", "Sample Notes",
			"Sample Camera");
	private HttpServer server;
	private File cache;

	@Before
	public void setUp() throws Exception {
		// Port 0 takes any free port; the real port is read back below to build the base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The request path is appended to the stub folder, so /fancy.json is served from
			// stubs/adsfeed/fancy.json.
			File file = new File("stubs/adsfeed" + exchange.getRequestURI().getPath());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			// A missing file gets a 404 with an empty body.
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// These are static, so they must be set before start for the screen to use this server and
		// folder.
		CustomAdsOnline.adsBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		CustomAdsOnline.adsStoragePath = Environment.getExternalStorageDirectory() + "/ads/";
		// This is the cache file the screen downloads into and reads from, under the same name
		// LoadAdsTask requests.
		cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fancy.json");
		// Runnable::run makes each AsyncTask's background work run on the calling thread at
		// execute.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private static CustomAdsOnline start() {
		CustomAdsOnline screen = Robolectric.buildActivity(CustomAdsOnline.class).setup().get();
		idle();
		return screen;
	}

	private static List<String> titles(CustomAdsOnline screen) {
		GridView grid = screen.findViewById(R.id.listViewAds);
		ListAdapter adapter = grid.getAdapter();
		List<String> titles = new ArrayList<>();
		// The adapter is null when no feed was ever loaded, which gives an empty list instead of a
		// failure.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// A null convertView makes getView build a fresh cell for each position.
			TextView title = adapter.getView(i, null, grid).findViewById(R.id.mtitleAdsTxt);
			titles.add(title.getText().toString());
		}
		return titles;
	}

	@Test
	public void feedLoadsOnlineIntoTheCacheThenFromIt() throws Exception {
		CustomAdsOnline screen = start();
		assertEquals(SAMPLE_TITLES, titles(screen));
		assertTrue(cache.length() > 0);
		GridView grid = screen.findViewById(R.id.listViewAds);
		ImageView image = grid.getAdapter().getView(0, null, grid).findViewById(R.id.featurephoto);
		// Waits up to about two seconds (200 × 10 ms), idling each time so the bitmap posted from
		// the worker reaches the view.
		for (int wait = 0; wait < 200 && image.getDrawable() == null; wait++) {
			Thread.sleep(10);
			idle();
		}
		assertEquals(96, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		// Offline, the screen reads the cache written above instead of downloading.
		offline();
		assertEquals(SAMPLE_TITLES, titles(start()));
		// With no cache and no network the grid stays empty and a toast says why.
		cache.delete();
		assertEquals(0, titles(start()).size());
		assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void itemOpensItsStorePageAndItsIconSharesIt() {
		CustomAdsOnline screen = start();
		GridView grid = screen.findViewById(R.id.listViewAds);
		grid.performItemClick(null, 0, 0);
		assertEquals("market://details?id=com.example.sample.puzzle", next(screen).getDataString());
		// Each cell's share icon shares that cell's own item, here the second one.
		grid.getAdapter().getView(1, null, grid).findViewById(R.id.shareadsic).performClick();
		Intent share = next(screen);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Sample Notes Download it today from:\n"
				+ "https://play.google.com/store/apps/details?id=com.example.sample.notes",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void refreshReloadsTheFeedOnline() throws Exception {
		// The seeded cache shows that an online start reads a present cache without downloading,
		// so the old entry shows until refresh.
		FileWriter old = new FileWriter(cache);
		old.write("[{\"title\": \"Old App\", \"packageName\": \"com.example.old\"}]");
		old.close();
		CustomAdsOnline screen = start();
		assertEquals(Arrays.asList("Old App"), titles(screen));
		screen.findViewById(R.id.btnRefreshAds).performClick();
		idle();
		assertEquals(SAMPLE_TITLES, titles(screen));
		// The active network is saved before going offline so it can be restored later.
		ConnectivityManager connectivity = (ConnectivityManager) screen
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		offline();
		screen.findViewById(R.id.btnRefreshAds).performClick();
		assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
		// Opened offline with no cache, so the grid has no adapter yet; online again, refresh loads it.
		cache.delete();
		screen = start();
		// The network is restored only after start, so the screen was created offline but refresh
		// now sees a connection.
		shadowOf(connectivity).setActiveNetworkInfo(network);
		screen.findViewById(R.id.btnRefreshAds).performClick();
		idle();
		assertEquals(SAMPLE_TITLES, titles(screen));
	}

	@Test
	public void buttonsRateMailAndClose() {
		CustomAdsOnline screen = start();
		screen.findViewById(R.id.btnRateUsAds).performClick();
		assertEquals("market://details?id=" + screen.getPackageName(), next(screen).getDataString());
		screen.findViewById(R.id.btnfeedbackAds).performClick();
		Intent mail = next(screen);
		// The feedback button targets one named mail compose activity explicitly.
		assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
		assertEquals(screen.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// Without that mail app the screen stays, with a message.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		screen.findViewById(R.id.btnfeedbackAds).performClick();
		assertEquals("No Application Found to open link", ShadowToast.getTextOfLatestToast());
		// Resolution checks are switched back off so the starts below succeed.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		// Both close buttons finish the more-apps screen and also the AllCategories screen built
		// just before it.
		for (int button : new int[] { R.id.adclosednow, R.id.btnExitAppAds }) {
			Activity main = Robolectric.buildActivity(AllCategories.class).setup().get();
			screen = start();
			screen.findViewById(button).performClick();
			assertTrue(main.isFinishing() && screen.isFinishing());
		}
	}
}
