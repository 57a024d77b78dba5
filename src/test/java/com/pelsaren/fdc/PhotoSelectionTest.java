/*
 * Robolectric tests drive the photo screen down both ways of getting a picture, a gallery pick and
 * a camera capture. Each must end with a cropped photo stored and the dress-up screen started.
 * Each test builds the screen, clicks a button, pops the intent the screen started and feeds back
 * a result as the other app would. cropAndHandOn then carries on from the crop request that this
 * result sets off. Popped intents leave Robolectric's queue, so each check takes the next intent
 * in the order the screen started them.
 */
package com.pelsaren.fdc;

import static com.pelsaren.fdc.Support.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.freesmartapps.cropimagelib.CropImage;
import com.freesmartapps.fancy.dress.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoSelectionTest {

	private static void writePhoto(File file) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		// A 300 by 300 square makes the 4:6 crop limited by height: 300*6/4 = 450 is too tall, so
		// the height stays 300 and the width becomes 300*4/6 = 200, the sizes cropAndHandOn
		// checks.
		Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	private static PhotoSelection start() {
		// setup() takes the screen through create, start and resume, and idle() then runs what was
		// posted to the main looper, so the screen has settled before any click.
		PhotoSelection activity = Robolectric.buildActivity(PhotoSelection.class).setup().get();
		idle();
		return activity;
	}

	/** Runs the crop the screen asked for, hands its result back and checks what is handed on. */
	private static void cropAndHandOn(PhotoSelection activity) {
		ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CropImage.class.getName(), crop.intent.getComponent().getClassName());
		assertEquals(4, crop.intent.getIntExtra("aspectX", 0));
		assertEquals(6, crop.intent.getIntExtra("aspectY", 0));
		// create() is enough, because the crop activity does its work and sets its result inside
		// onCreate.
		CropImage cropper = Robolectric.buildActivity(CropImage.class, crop.intent).create().get();
		ShadowActivity cropped = shadowOf(cropper);
		// The crop intent is passed back so that Robolectric can match it to the request code the
		// screen used.
		shadowOf(activity).receiveResult(crop.intent, cropped.getResultCode(), cropped.getResultIntent());

		// The screen keeps the cropped photo as a Base64 string under imgSave; a width of 200
		// rather than 300 shows that the cropped image was stored, not the original.
		String saved = PreferenceManager.getDefaultSharedPreferences(activity).getString("imgSave", null);
		Bitmap photo = DressUpActivity.decodeBase64Image(saved);
		assertEquals(200, photo.getWidth());
		assertEquals(300, photo.getHeight());
		Intent dressUp = shadowOf(activity).getNextStartedActivity();
		assertEquals(DressUpActivity.class.getName(), dressUp.getComponent().getClassName());
		DressUpActivity shown = Robolectric.buildActivity(DressUpActivity.class, dressUp).setup().get();
		ImageView person = shown.findViewById(R.id.personimg);
		assertEquals(200, ((BitmapDrawable) person.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void galleryPhotoIsCroppedStoredAndHandedOn() throws Exception {
		PhotoSelection activity = start();
		// With no gallery app the screen stays, with a message.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.gallery).performClick();
		assertEquals("No Application Found to pick a photo", ShadowToast.getTextOfLatestToast());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		activity.findViewById(R.id.gallery).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File picked = new File(activity.getCacheDir(), "picked.png");
		writePhoto(picked);
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		cropAndHandOn(activity);
	}

	@Test
	public void cancelledPickStartsNothing() {
		PhotoSelection activity = start();
		activity.findViewById(R.id.gallery).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		// A cancelled pick comes back with null data, and the screen must neither fail on it nor
		// start the crop.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void cameraPhotoIsCroppedStoredAndHandedOn() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Without this provider, the file Uri that the screen hands to the camera would not come
		// back as a path the test can write to.
		Support.mediaProvider();
		PhotoSelection activity = start();
		activity.findViewById(R.id.camera).performClick();
		Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals(new File(Environment.getExternalStorageDirectory(), "tmp_suit.jpg").getPath(),
				output.getPath());
		writePhoto(new File(output.getPath()));
		// The capture result carries no data, so the screen must find the photo through the output
		// path it chose itself.
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
		cropAndHandOn(activity);
	}
}
