package com.pelsaren.fdc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.Toast;

import com.freesmartapps.cropimagelib.CropImage;
import com.freesmartapps.fancy.dress.changer.R;
import com.pelsaren.fdc.thumbnails.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 
 *  
 * This activity is used to select the bitmap and launch cropimage activity.
 * It is shown before main activity.
 * The image taken is cropped before it is loaded in main activity.
 *  
 * 
 */
public class PhotoSelection extends Activity {

	SharedPreferences prefs;
	private File tempImageFile;

	private InterstitialAd interstitialAd;

	/**
	 * PNG at quality 100 is lossless. Base64 adds about a third, so a 300 KB PNG becomes about 400
	 * KB of text in preferences.
	 */
	public static String encodeBitmap(Bitmap bitmap) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] byteArray = baos.toByteArray();
		String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
		return encodedImage;
	}

	
	/**
	 * A utility method to copy bytes from an InputStream to an OutputStream
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		// Writes only bytesRead bytes, so a short last chunk is not padded. Neither stream is
		// closed here; the caller closes both.
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * This method is used to launch camera.
	 */
	final void launchCamera() {
		Intent cameraIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);

		try {
			// Asks the camera to write into tempImageFile only when external storage is mounted;
			// otherwise EXTRA_OUTPUT is null.
			cameraIntent.putExtra(
					MediaStore.EXTRA_OUTPUT,
					Environment.MEDIA_MOUNTED.equals(Environment
							.getExternalStorageState()) ? Uri
							.fromFile(tempImageFile) : null);
			cameraIntent.putExtra("return-data", true);
			// Request codes 1 gallery, 2 camera and 3 crop must match the switch in
			// onActivityResult.
			startActivityForResult(cameraIntent, 2);
		} catch (ActivityNotFoundException e) {
			AppUtils.showToast(this, "No Application Found to take a photo", Toast.LENGTH_SHORT);
		}
	}

	/**
	 * This method is used to launch gallery app.
	 */
	final void pickFromGallery() {
		Intent pickPhoto = new Intent(Intent.ACTION_PICK);
		pickPhoto.setType("image/*");
		try {
			startActivityForResult(pickPhoto, 1);
		} catch (ActivityNotFoundException e) {
			AppUtils.showToast(this, "No Application Found to pick a photo", Toast.LENGTH_SHORT);
		}
	}

	/**
	 * This method is used to start CropImage activity
	 */
	private void cropImage() {

		Intent intent = new Intent(this, CropImage.class);

		// The crop reads this path, and case 3 decodes the same tempImageFile afterwards.
		intent.putExtra("image-path", tempImageFile.getPath());

		intent.putExtra("scale", true);
		// A 4:6 ratio gives a portrait box, for example 400 by 600 pixels.
		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 6);

		startActivityForResult(intent, 3);
	}

	/**
	 * This method is used to load Ad banner
	 */
	public void loadBannerAd() {
		AdView adView = (AdView) findViewById(R.id.adViewfront);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView.setAdListener(new PhotoAdListener(this, adView));
	}

	/**
	 * This method is used to load interstitialAds if any
	 */

	public void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AppUtils.adUnitId);
		interstitialAd.setAdListener(new PhotoAdCloseListener(this));

		requestAdLoad();

	}

	protected void requestAdLoad() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * This method is called when the activity is completed and returns control
	 * to the activity that launched it.
	 * 
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Cancelled or failed results return here without calling super.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {

		case 1:
			// Copying the picked image into tempImageFile gives the crop a file path. Any
			// failure skips the crop and says so.
			try (InputStream inStr = getContentResolver().openInputStream(
					data.getData());
					FileOutputStream fileout = new FileOutputStream(tempImageFile)) {
				copyStream(inStr, fileout);
				cropImage();
			} catch (Exception e) {
				AppUtils.showToast(this, "Image could not be loaded", Toast.LENGTH_SHORT);
			}
			break;

		case 2:
			// The camera has already written into tempImageFile through EXTRA_OUTPUT.
			cropImage();
			break;

		case 3:
			String imgPath = data.getStringExtra("image-path");
			if (imgPath != null) {
				Bitmap bt = BitmapFactory
						.decodeFile(tempImageFile.getPath());
				SharedPreferences.Editor editor = prefs.edit();
				// DressUpActivity.onCreate reads the image back under the same key.
				editor.putString("imgSave", encodeBitmap(bt));
				editor.putBoolean("sourcePic", true);
				editor.commit();
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
				startActivity(new Intent(PhotoSelection.this,
						DressUpActivity.class));
			} else {
				// A null path returns without calling super.
				return;
			}

			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cam_gal);
		loadBannerAd();

		loadInterstitialAd();
		prefs = PreferenceManager.getDefaultSharedPreferences(PhotoSelection.this);

		findViewById(R.id.gallery).setOnClickListener(
				new GalleryClickListener(this));
		findViewById(R.id.camera)
				.setOnClickListener(new CameraClickListener(this));

		// tempImageFile is chosen before any click can reach launchCamera or cropImage, which both
		// need it non-null.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			tempImageFile = new File(Environment.getExternalStorageDirectory(),
					"tmp_suit.jpg");
		} else {
			tempImageFile = new File(getFilesDir(), "tmp_suit.jpg");
		}

	}

}
