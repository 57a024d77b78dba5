package com.pelsaren.fdc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.navdrawer.DrawerHelper;
import com.pelsaren.fdc.thumbnails.AppUtils;
import com.pelsaren.fdc.thumbnails.DrawableIds;
import com.pelsaren.fdc.thumbnails.ThumbnailAdapter;
import com.freesmartapps.fancy.dress.changer.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 
 * 
 * This it the main class. Holds the implementation and part of UI in this class.
 * Uses animation, a navigation drawer and interstitial ads.
 * The img is loaded first and asset is saved in canvas for saving.
 * Entry in gallery is also made in this activity.
 * 
 */
@SuppressLint("ClickableViewAccessibility")
public class DressUpActivity extends Activity  {

	public static int suitPickCount = 1;
	InterstitialAd interstitialAd;
	Context context;
	FrameLayout canvasLayout;
	ImageView saveButton;
	ImageView facebookButton;
	ImageView suitImage;
	ImageView personImage;
	ImageView addButton;
	ImageView doneButton;
	ImageView closeButton;
	Animation dropAnimation;
	Bitmap savedBitmap, pendingBitmap;
	int selection=0;
	SharedPreferences prefs;
	DrawerHelper drawerHelper;

	GridView suitGrid;
	ThumbnailAdapter suitAdapter;
	/**
	 * Starts as an empty array rather than null.
	 */
	int[] suitIds = new int[0];

	Uri imageUri;
	
	private View.OnTouchListener touchListener;
	
	Matrix imageMatrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float startSpacing = 1f;
	int touchMode = 0;
	float[] pointerPositions = null;
	float startAngle = 0;
	float currentAngle = 0;
	
	

	/**
	 * creates bitmap from base 64 string
	 * 
	 * @param encodedImage
	 * @return the decoded bitmap
	 */
	public static Bitmap decodeBase64Image(String encodedImage) {
		// A null or malformed string makes Base64.decode throw. Bytes that are not an image make
		// decodeByteArray return null.
		byte[] decodedImage = Base64.decode(encodedImage, Base64.DEFAULT);
		Bitmap image = BitmapFactory.decodeByteArray(decodedImage, 0,
				decodedImage.length);
		return image;
	}

	/**
	 * Sends whatever imageUri holds at call time; a null imageUri attaches no stream.
	 */
	final android.content.Intent createShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		return shareIntent;
	}

	/**
	 * This method is used to play done sound.
	 */
	final void playDoneSound() {
		// A new player is created on every call, with the activity handed to its completion
		// listener.
		MediaPlayer mediaPlayer = MediaPlayer.create(getBaseContext(),
				R.raw.done); // MediaPlayer class to access the sound file.
		mediaPlayer.setOnCompletionListener(new ReleasePlayerListener(this));
		mediaPlayer.setLooping(false); // Do not repeat playing the sound file.
		mediaPlayer.setVolume(0.5f, 0.5f); // Set the volume.
		mediaPlayer.start(); // The sound starts playing from here.
	}

	/**
	 * This method is used to load bitmap from canvas.
	 * 
	 * @return the bitmap which was loaded from the canvas.
	 */
	protected Bitmap captureCanvas(int height) {
		
		Bitmap bmp;
		canvasLayout.setDrawingCacheEnabled(true);
		bmp = Bitmap.createBitmap(canvasLayout.getDrawingCache());
		canvasLayout.setDrawingCacheEnabled(false);		

		return bmp;
	}

	/**
	 * This method is used to save the bitmap.
	 * 
	 * @param selectedBitmap
	 *            the bitmap to be saved
	 * @return the saved file
	 */
	public File saveBitmap(Bitmap selectedBitmap) {
		File sdImageMainDirectory = new File(
				Environment.getExternalStorageDirectory(), "FancyDress");
		if (!sdImageMainDirectory.exists()) {
			sdImageMainDirectory.mkdirs();
		}

		// The name depends only on AppUtils.saveTimestamp, so each save overwrites the previous file.
		File file = new File(sdImageMainDirectory.getAbsolutePath() + File.separator + "FDC_"
				+ AppUtils.saveTimestamp + ".png");
		FileOutputStream fileOutStr;
		try {
			fileOutStr = new FileOutputStream(file);
			// PNG is lossless, so the quality value 10 has no effect on the output.
			selectedBitmap.compress(Bitmap.CompressFormat.PNG, 10, fileOutStr);
			fileOutStr.flush();
			fileOutStr.close();

			// Scanning makes the saved file visible to gallery apps; ScanCompletedListener gets
			// the result.
			MediaScannerConnection.scanFile(this,
					new String[] { file.toString() }, null,
					new ScanCompletedListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned even when writing failed, so the file may not exist.
		return file;
	}
	
	/**
	 * This method is used to load interstitialAds if any
	 */

	public void loadInterstitialAd(){
		// Each call replaces interstitialAd with a fresh instance and starts a request.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AppUtils.adUnitId);
		interstitialAd.setAdListener(new AdClosedListener(this));
		
		requestAdLoad();
		
	}
	protected void requestAdLoad() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		context = this;
		setContentView(R.layout.main_activity);
		loadInterstitialAd();
		
		

		DrawableIds drawableIds = new DrawableIds();
		// Replaces the instance created by the first call; only this one stays in the field.
		loadInterstitialAd();
		dropAnimation = AnimationUtils.loadAnimation(this, R.drawable.animation_drop_button_a);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// With fill-after, the view keeps the last animation frame once the animation ends.
		dropAnimation.reset();
		dropAnimation.setFillAfter(true);

		canvasLayout = (FrameLayout) findViewById(R.id.framel);
		addButton = (ImageView) findViewById(R.id.adddf);
		saveButton = (ImageView) findViewById(R.id.save);
		doneButton = (ImageView) findViewById(R.id.done);
		closeButton = (ImageView) findViewById(R.id.close);
		personImage = (ImageView) findViewById(R.id.personimg);
		suitImage = (ImageView) findViewById(R.id.suit);
		facebookButton = (ImageView)findViewById(R.id.fb);	
		drawerHelper = new DrawerHelper(this);
		drawerHelper.setDrawerLayout(R.layout.drawerlist);
		suitGrid = (GridView)findViewById(R.id.listView);


		// Set to 1 on every creation, whatever value it held before.
		selection = 1;
		// Both buttons start disabled; nothing in onCreate enables them.
		saveButton.setEnabled(false);
		doneButton.setEnabled(false);
		
	try {
			// "imgSave" holds the Base64 PNG written by PhotoSelection. When it is missing the
			// decode throws, the catch leaves personImage as in the layout.
			savedBitmap = decodeBase64Image(prefs.getString("imgSave", null));

			if (savedBitmap != null)
				personImage.setImageBitmap(savedBitmap);
		} catch (Exception e) {
		}

		// Button for showing frames
		addButton.setOnClickListener(new FrameSelectListener(this, drawableIds));

		doneButton.setOnClickListener(new CaptureListener(this));

		// Button for saving the image
		saveButton.setOnClickListener(new SavePhotoListener(this));

		closeButton.setOnClickListener(new OpenPhotoSelectionListener(this));

		suitGrid.setOnItemClickListener(new ItemSelectListener(this));

		facebookButton.setOnClickListener(new LaunchIntentListener(this));


		touchListener = new TransformTouchListener(this);

		// Only suitImage receives the transform gestures, so the person photo stays fixed.
		suitImage.setOnTouchListener(touchListener);
	}




}
