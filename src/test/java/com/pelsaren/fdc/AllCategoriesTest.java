/*
 * Drives the launcher screen AllCategories under Robolectric and checks where each button leads by
 * reading the intents it starts. Support.offline is called before start so the screen is created
 * with no network. The back key has two routes. Offline it shows a rate dialog whose image steps
 * through a list and wraps. Online it opens CustomAdsOnline.
 */
package com.pelsaren.fdc;

import static com.pelsaren.fdc.Support.idle;
import static com.pelsaren.fdc.Support.next;
import static com.pelsaren.fdc.Support.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.freesmartapps.fancy.dress.changer.R;
import com.pelsaren.fdc.advr.CustomAdsOnline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllCategoriesTest {

	private static final String PACKAGE = "com.freesmartapps.fancy.dress.changer";

	@Before
	public void setUp() {
		// dialogImageIndex is static and survives between tests. Resetting it to -1 makes the
		// first back press show the first image, because each press moves the index on before
		// showing.
		AllCategories.dialogImageIndex = -1;
	}

	private AllCategories start() {
		AllCategories activity = Robolectric.buildActivity(AllCategories.class).setup().get();
		idle();
		return activity;
	}

	/** The start: what the launcher opens, as the manifest declares it. */
	@Test
	public void launcherStartsTheCategoryScreen() throws Exception {
		// The launcher activity is resolved from the manifest rather than named, so the test fails
		// if the manifest points elsewhere.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(PACKAGE);
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		idle();
		assertTrue(activity instanceof AllCategories);
		for (int id : new int[] { R.id.ibpro, R.id.ibfeedback, R.id.shareonfb }) {
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
		}
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewMainCat).getVisibility());
		activity.findViewById(R.id.ibmale).performClick();
		assertEquals(MaleCategory.class.getName(), next(activity).getComponent().getClassName());
		activity.findViewById(R.id.ibfemale).performClick();
		assertEquals(FemaleCategory.class.getName(), next(activity).getComponent().getClassName());
	}

	@Test
	public void bannerIsHiddenOffline() {
		offline();
		assertEquals(View.GONE, start().findViewById(R.id.adViewMainCat).getVisibility());
	}

	@Test
	public void proOpensTheProAppsStorePage() {
		AllCategories activity = start();
		activity.findViewById(R.id.ibpro).performClick();
		Intent store = next(activity);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.fancy.dress.changer.proplus",
				store.getDataString());
	}

	@Test
	public void storeLinksEndInAToastWhenNoAppOpensThem() {
		AllCategories activity = start();
		// checkActivities(true) makes startActivity throw when no activity resolves the intent,
		// which drives the screen into its toast fallback.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.ibpro).performClick();
		assertEquals("No App Found to open link", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareLinksTheThirdAppAndItsResultReachesTheCallback() {
		AllCategories activity = start();
		activity.findViewById(R.id.shareonfb).performClick();
		// The share is started for a result, so it is read from the for-result queue instead of
		// with next.
		Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("https://play.google.com/store/apps/details?id=com.example.promo.app3",
				share.getStringExtra(Intent.EXTRA_TEXT));
		// Feeding back a cancelled result reaches the screen's result callback, which logs exactly
		// once under the tag checked below.
		shadowOf(activity).receiveResult(share, Activity.RESULT_CANCELED, null);
		assertEquals(1, ShadowLog.getLogsForTag(">>>>").size());
	}

	@Test
	public void feedbackTriesTheShareThenMailsTheContactAddress() {
		AllCategories activity = start();
		activity.findViewById(R.id.ibfeedback).performClick();
		// The mail chooser comes back first and the share's ACTION_SEND second, because the share
		// was started before the mail.
		Intent chooser = next(activity);
		assertEquals(Intent.ACTION_SEND, next(activity).getAction());
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("contact@apps.example", mail.getData().getSchemeSpecificPart());
		assertEquals("About " + activity.getString(R.string.app_name),
				mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	private Dialog pressBack(AllCategories activity) {
		activity.onBackPressed();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Compares dialog images by the resource id they were created from, not by pixels.
	 */
	private int imageOf(Dialog dialog) {
		ImageView image = dialog.findViewById(R.id.maind_image);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void backOfflineShowsTheRateDialog() {
		offline();
		AllCategories activity = start();
		assertEquals(R.drawable.zzsignm, imageOf(pressBack(activity)));
		Dialog dialog = pressBack(activity);
		assertEquals(R.drawable.zzmasksmaster, imageOf(dialog));
		// The image click goes through DialogImageListener, which uses the shared index; after two
		// presses that is the second app.
		dialog.findViewById(R.id.maind_image).performClick();
		assertEquals("market://details?id=com.example.promo.app2", next(activity).getDataString());
		// Rating opens this app's own store page and dismisses the dialog.
		dialog.findViewById(R.id.maind_rate).performClick();
		assertEquals("market://details?id=" + PACKAGE, next(activity).getDataString());
		assertFalse(dialog.isShowing());
		// A third press shows the dialog again so its other buttons can be tried.
		dialog = pressBack(activity);
		dialog.findViewById(R.id.maind_moreapp).performClick();
		assertEquals("market://search?q=pub:ExamplePublisher", next(activity).getDataString());
		dialog.findViewById(R.id.maind_exit).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateDialogImagesWrapAfterTheLast() {
		offline();
		AllCategories activity = start();
		// Set after start so that only the back presses move it. From 15, the first press shows
		// the next image and the second wraps to the first.
		AllCategories.dialogImageIndex = 15;
		assertEquals(R.drawable.zzspedybike, imageOf(pressBack(activity)));
		assertEquals(R.drawable.zzsignm, imageOf(pressBack(activity)));
	}

	@Test
	public void backOnlineOpensTheMoreAppsScreen() {
		// Robolectric reports an active connected network by default, so this start is online.
		AllCategories activity = start();
		activity.onBackPressed();
		assertEquals(CustomAdsOnline.class.getName(), next(activity).getComponent().getClassName());
	}
}
