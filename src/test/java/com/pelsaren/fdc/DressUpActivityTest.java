/*
 * Exercises DressUpActivity: the suit drawer, picking and moving a suit by touch, capturing the
 * canvas, saving and sharing the capture, plus ThumbnailAdapter sampling and the Base64 photo
 * encoding. Before each test the screen is built with suit set 1 and a blank 200×300 photo stored
 * as Base64 text under the imgSave preference. Every media data source is recorded, so tests count
 * sounds by the size of the sounds list. Helpers chain the steps: capture opens the drawer, picks
 * and presses done, and save builds on capture.
 */
package com.pelsaren.fdc;

import static com.pelsaren.fdc.Support.idle;
import static com.pelsaren.fdc.Support.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.freesmartapps.fancy.dress.changer.R;
import com.pelsaren.fdc.thumbnails.AppUtils;
import com.pelsaren.fdc.thumbnails.ThumbnailAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DressUpActivityTest {

	private final List<DataSource> sounds = new ArrayList<>();
	private DressUpActivity activity;

	@Before
	public void setUp() {
		AppUtils.suitSet = 1;
		// suitPickCount is static. Starting it at 1 fixes the count so that the third pick in the
		// interstitial test is the one that shows the ad.
		DressUpActivity.suitPickCount = 1;
		Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("imgSave", PhotoSelection.encodeBitmap(photo)).commit();
		// The provider is asked once for each data source a MediaPlayer is given, which is how the
		// sounds list grows.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			sounds.add(source);
			return new ShadowMediaPlayer.MediaInfo();
		});
		activity = Robolectric.buildActivity(DressUpActivity.class).setup().get();
		idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private void pick(int position) {
		GridView grid = activity.findViewById(R.id.listView);
		grid.performItemClick(null, position, position);
	}

	private Bitmap capture() {
		click(R.id.adddf);
		pick(0);
		click(R.id.done);
		// The captured bitmap replaces the suit drawable, so it is read back from the suit view.
		return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.suit)).getDrawable()).getBitmap();
	}

	private File save() {
		capture();
		click(R.id.save);
		// Confirms the save dialog; idle then lets the save finish before the file path is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return new File(activity.imageUri.getPath());
	}

	@Test
	public void addOpensTheDrawerAndDecodesThumbnails() {
		// Inline AsyncTasks make the thumbnail decode finish by the time idle returns below.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(R.id.adddf);
		GridView grid = activity.findViewById(R.id.listView);
		assertTrue(grid.isShown());
		ThumbnailAdapter adapter = (ThumbnailAdapter) grid.getAdapter();
		ImageView cell = (ImageView) adapter.getView(0, null, grid);
		idle();
		assertEquals(120, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
		// Decoded thumbnails are cached under the drawable id written as a string.
		assertNotNull(adapter.getBitmapFromCache(String.valueOf(R.drawable.male_1)));
	}

	@Test
	public void pickedSuitShowsAndEveryThirdPickShowsTheInterstitial() {
		click(R.id.adddf);
		pick(1);
		ImageView suit = activity.findViewById(R.id.suit);
		// Position 1 in set 1 is male_2, which getCreatedFromResId confirms.
		assertEquals(R.drawable.male_2, shadowOf(suit.getDrawable()).getCreatedFromResId());
		assertTrue(activity.interstitialAd.isLoaded());
		pick(2);
		assertTrue(activity.interstitialAd.isLoaded());
		pick(3);
		// Only the third pick shows the ad, which is why it is no longer loaded.
		assertFalse(activity.interstitialAd.isLoaded());
	}

	/**
	 * Builds a MotionEvent from x,y pairs, one pointer per pair, with pointer ids 0, 1, … in
	 * order.
	 */
	private static MotionEvent touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private float[] gesture(MotionEvent... events) {
		View suit = activity.findViewById(R.id.suit);
		for (MotionEvent event : events) {
			suit.dispatchTouchEvent(event);
		}
		float[] values = new float[9];
		// The screen's imageMatrix holds the suit's position and scale after the gesture.
		activity.imageMatrix.getValues(values);
		return values;
	}

	/**
	 * Pointer-down for the pointer at index 1; the index is packed into the action's upper bits.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN
			| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	@Test
	public void suitIsDraggedAndPinchZoomed() {
		float[] dragged = gesture(touch(MotionEvent.ACTION_DOWN, 10, 10),
				touch(MotionEvent.ACTION_MOVE, 40, 50), touch(MotionEvent.ACTION_UP, 40, 50));
		// A drag moves by the finger's travel: 40 − 10 = 30 across and 50 − 10 = 40 down.
		assertEquals(30, dragged[Matrix.MTRANS_X], 0.01);
		assertEquals(40, dragged[Matrix.MTRANS_Y], 0.01);
		// The fingers start 100 px apart and move to 150 px apart, so the scale becomes 150 / 100
		// = 1.5.
		float[] zoomed = gesture(touch(MotionEvent.ACTION_DOWN, 100, 100),
				touch(SECOND_DOWN, 100, 100, 200, 100), touch(MotionEvent.ACTION_MOVE, 75, 100, 225, 100));
		assertEquals(1.5, zoomed[Matrix.MSCALE_X], 0.01);
	}

	@Test
	public void secondFingerCloserThanTenPixelsKeepsTheDrag() {
		// The second finger is 5 px away (a 3-4-5 triangle), under 10 px, so zoom is not entered.
		float[] values = gesture(touch(MotionEvent.ACTION_DOWN, 0, 0), touch(SECOND_DOWN, 0, 0, 3, 4),
				touch(MotionEvent.ACTION_MOVE, 20, 30, 23, 34));
		assertEquals(1, activity.touchMode);
		// Only the first pointer's movement counts in drag mode: 20 − 0 = 20, and the scale stays
		// 1.
		assertEquals(20, values[Matrix.MTRANS_X], 0.01);
		assertEquals(1, values[Matrix.MSCALE_X], 0.01);
	}

	@Test
	public void doneNeedsASuitThenCapturesTheCanvas() {
		click(R.id.adddf);
		// Done with the drawer open but no suit picked.
		click(R.id.done);
		assertEquals("Select Frame First", ShadowToast.getTextOfLatestToast());
		assertTrue(sounds.isEmpty());
		Bitmap captured = capture();
		// The capture has the canvas layout's exact size.
		assertEquals(activity.canvasLayout.getWidth(), captured.getWidth());
		assertEquals(activity.canvasLayout.getHeight(), captured.getHeight());
		assertEquals(View.GONE, activity.personImage.getVisibility());
		assertTrue(activity.saveButton.isEnabled());
		// A successful capture plays exactly one sound; the refused done above played none.
		assertEquals(1, sounds.size());
	}

	@Test
	public void saveAsksThenWritesTheCapture() {
		File folder = new File(Environment.getExternalStorageDirectory(), "FancyDress");
		Bitmap captured = capture();
		click(R.id.save);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling closes the dialog without writing anything, so the folder is never created
		// and list gives null.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertNull(folder.list());
		click(R.id.save);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		File[] saved = folder.listFiles();
		assertEquals(1, saved.length);
		// The saved file's name is FDC_, then 14 digits, then .png.
		assertTrue(saved[0].getName().matches("FDC_\\d{14}\\.png"));
		assertEquals(captured.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
		// The new file is handed to the media scanner.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].toString()));
		assertEquals(View.VISIBLE, activity.facebookButton.getVisibility());
		// After a save the share button appears and the edit buttons are disabled.
		assertFalse(activity.saveButton.isEnabled() || activity.addButton.isEnabled()
				|| activity.doneButton.isEnabled());
	}

	@Test
	public void saveIsRefusedWhileThePickedSuitIsNotCaptured() {
		click(R.id.adddf);
		pick(0);
		click(R.id.save);
		// A pick without done leaves nothing captured, so save opens no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void savedPhotoIsShared() {
		File saved = save();
		click(R.id.fb);
		Intent share = next(activity);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		// The share streams the saved file's own Uri.
		assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void closeReturnsToPhotoSelection() {
		click(R.id.close);
		Intent photo = next(activity);
		assertEquals(PhotoSelection.class.getName(), photo.getComponent().getClassName());
		// CLEAR_TOP returns to the existing PhotoSelection instead of stacking a new one.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, photo.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void thumbnailsAreSampledOnlyWhenLargerThanAsked() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 100;
		options.outHeight = 100;
		// An image no larger than requested gets 1, meaning no sampling.
		assertEquals(1, ThumbnailAdapter.calculateInSampleSize(options, 100, 100));
		options.outWidth = 400;
		options.outHeight = 300;
		// 400×300 against 100×100 gives 3, which matches the height ratio 300 / 100 rather than
		// the width ratio 4.
		assertEquals(3, ThumbnailAdapter.calculateInSampleSize(options, 100, 100));
	}

	@Test
	public void photoSurvivesTheBase64RoundTrip() {
		Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
		// Encoding and decoding keep the bitmap's width and height.
		Bitmap back = DressUpActivity.decodeBase64Image(PhotoSelection.encodeBitmap(photo));
		assertEquals(40, back.getWidth());
		assertEquals(60, back.getHeight());
	}
}
