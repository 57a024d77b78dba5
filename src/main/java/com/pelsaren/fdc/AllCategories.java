/*
 * Runs the app's start screen, which wires the category, store, feedback and share buttons,
 * records the screen size in static fields and loads a banner ad. The shared static instance lets
 * other classes reach the activity that was created last. A back press shows a rate dialog or
 * opens CustomAdsOnline, depending on AdGate.shouldShowAds. Facebook sharing goes through a
 * UiLifecycleHelper. The helper must receive this activity's lifecycle and result callbacks so
 * that a share started in shareOnFacebook can report back to FacebookCallback.
 */
package com.pelsaren.fdc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.freesmartapps.fancy.dress.changer.R;
import com.pelsaren.fdc.advr.CustomAdsOnline;
import com.pelsaren.fdc.advr.util.AdGate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * This activity displays all categories.
 */
public class AllCategories extends Activity {

	ImageButton maleButton, femaleButton, proButton, feedbackButton, shareButton;
	
	/**
	 * Width and height in pixels of the default display, set in every onCreate and readable from
	 * other classes without an instance.
	 */
	public static int screenWidth;
	public static int screenHeight;
	private UiLifecycleHelper fbHelper;
	/**
	 * Filled from the SoftAppsID string array in onCreate. shareOnFacebook reads index 2, so the
	 * array needs at least three entries.
	 */
	String[] appIds;
	AdGate adHelper;
	
	/**
	 * Set in onCreate and never cleared, so getInstance returns null until the first creation and
	 * then the newest instance.
	 */
	static AllCategories instance;

	/**
	 * Static so the dialog image keeps rotating across instances. Starting at -1 makes the first
	 * dialog show index 0.
	 */
	static int dialogImageIndex = -1;
	private int[] dialogImages = { R.drawable.zzsignm, R.drawable.zzmasksmaster, R.drawable.zzdresscp,
			R.drawable.zzreverseps, R.drawable.zzemoti, R.drawable.zztwinsph,
			R.drawable.zzholydy, R.drawable.zzwhappyny, R.drawable.zzdresschang,
			R.drawable.zzkidlrn, R.drawable.zzbirds, R.drawable.zzcake,
			R.drawable.zzcar, R.drawable.zzcat, R.drawable.zzdol,
			R.drawable.zzfurit, R.drawable.zzspedybike };

	/**
	 * Links to the store page of appIds[2] with a picture under CustomAdsOnline.adsBaseUrl.
	 * Tracking the pending call lets fbHelper match the result that arrives in onActivityResult. A
	 * null fbHelper throws here, and ShareClickListener ignores the exception.
	 */
	public void shareOnFacebook() {

		FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(this)
				.setLink("https://play.google.com/store/apps/details?id=" + appIds[2])
				.setPicture(CustomAdsOnline.adsBaseUrl + "adsimg/dcpfbad.png")
				.build();

		fbHelper.trackPendingDialogCall(shareDialog.present());

	}
	public static AllCategories getInstance() {
		return instance; // This holds the pointer to activity
	}

	/**
	 * This method is used to open marketplace link.
	 */
	public void openStoreLink(String adId) {
		// Tries the market: scheme first. If no app handles it, startActivity throws and the web
		// store URL is tried. If that also throws, a toast is shown instead.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + adId));
			startActivity(intent);
		} catch (Exception e) {
			try {
				Uri uri = Uri.parse("https://market.android.com/details?id=" + adId);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			} catch (Exception ae) {
				Toast.makeText(this, "No Application Found to open link",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * This method is used to close the screen
	 */
	public void closeScreen() {
		finish();
	}

	/**
	 * This method is used to send feedback email
	 */
	public void sendFeedbackEmail() {

		// ACTION_SENDTO with a mailto: URI limits the handlers to email apps. The subject is built
		// from the app_name string.
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto", "contact@apps.example", null));
		emailIntent.putExtra(Intent.EXTRA_EMAIL, "contact@apps.example");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "About "
				+ getResources().getString(R.string.app_name));
		emailIntent.putExtra(Intent.EXTRA_TEXT, "");

		startActivity(Intent.createChooser(emailIntent, "Send Email..."));
	}

	/**
	 * This method is called when back pressed. It displays rate this App dialog
	 * for rating.
	 */

	public void showRateDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialoglayout);

		Button btnRate = (Button) dialog.findViewById(R.id.maind_rate);
		Button btnMoreApp = (Button) dialog.findViewById(R.id.maind_moreapp);
		Button btnNo = (Button) dialog.findViewById(R.id.maind_exit);
		ImageView imagebtn = (ImageView) dialog.findViewById(R.id.maind_image);
		// Advances the rotation, wrapping at the end. For example, from -1 it goes to 0, from 15
		// to 16, and from 16, since 16 + 1 equals 17 images, back to 0.
		if (dialogImageIndex == dialogImages.length ||
			dialogImageIndex + 1 == dialogImages.length) {
			dialogImageIndex = 0;
		} else {
			++dialogImageIndex;
		}
		imagebtn.setImageResource(dialogImages[dialogImageIndex]);

		imagebtn.setOnClickListener(new DialogImageListener(this));
		// The rate and exit listeners receive the dialog so they can dismiss it;
		// ExitDialogListener also finishes this activity.
		btnRate.setOnClickListener(new RateDialogListener(this, dialog));
		btnMoreApp.setOnClickListener(new PublisherMarketListener(this));
		btnNo.setOnClickListener(new ExitDialogListener(this, dialog));

		dialog.show();
	}

	@Override
	public void onBackPressed() {

		try {
			// super.onBackPressed is never called, so back does not close this screen by itself;
			// the dialog's exit button does. Any exception, such as a null adHelper, is ignored.
			if (!adHelper.shouldShowAds()) {
				showRateDialog();
			} else {
				startActivity(new Intent(getApplicationContext(),
						CustomAdsOnline.class));
			}
		} catch (Exception e) {
		}

	}
	
	/**
	 * This method loads the ad in banner
	 */
	public void loadBannerAd() {
		// Looks up the banner in the content view, so it must run after setContentView.
		AdView adView = (AdView) findViewById(R.id.adViewMainCat);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView.setAdListener(new AdVisibilityListener(this, adView));

	}
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Published before anything else so that getInstance works as soon as creation starts.
		instance = this;
		adHelper = new AdGate(this);

		// Fullscreen flags are set before setContentView so the layout is inflated into the
		// fullscreen window.
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_catagory);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;

		loadBannerAd();

		maleButton = (ImageButton) findViewById(R.id.ibmale);
		femaleButton = (ImageButton) findViewById(R.id.ibfemale);
		proButton = (ImageButton) findViewById(R.id.ibpro);
		feedbackButton = (ImageButton) findViewById(R.id.ibfeedback);
		shareButton = (ImageButton) findViewById(R.id.shareonfb);

		shareButton.setOnClickListener(new ShareClickListener(this));
		proButton.setOnClickListener(new MarketLinkListener(this));
		feedbackButton.setOnClickListener(new FeedbackClickListener(this));
		appIds = getResources().getStringArray(R.array.SoftAppsID);

		maleButton.setOnClickListener(new OpenMaleListener(this));
		femaleButton.setOnClickListener(new OpenFemaleListener(this));

		// If creating the helper fails, fbHelper stays null. Every later call on it is wrapped in
		// try, so the resulting exceptions are ignored and sharing stays unavailable.
		try {
			fbHelper = new UiLifecycleHelper(this, null);
			fbHelper.onCreate(savedInstanceState);
		} catch (Exception e) {
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
        	// FacebookCallback receives the outcome of the share call that shareOnFacebook
        	// tracked.
        	fbHelper.onActivityResult(requestCode, resultCode, data, new FacebookCallback(this));
		} catch (Exception e) {
		}
    }
	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			fbHelper.onDestroy();
		} catch (Exception e) {

		}

	}

	// onPause, onResume & onSaveInstanceState forward lifecycle events to the Facebook helper
	@Override
	public void onPause() {
		super.onPause();
		try {
			fbHelper.onPause();
		} catch (Exception e) {

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			fbHelper.onResume();
		} catch (Exception e) {

		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			fbHelper.onSaveInstanceState(outState);
		} catch (Exception e) {

		}

	}
}
