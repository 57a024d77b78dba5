package com.pelsaren.fdc;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.freesmartapps.fancy.dress.changer.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelsaren.fdc.thumbnails.AppUtils;

/**
 * 
 * This activity displays male categories and is launched when male button is
 * clicked from main activity.
 * 
 * 
 */
public class MaleCategory extends Activity {
	ImageButton policeButton, generalButton, cricketerButton;
	private InterstitialAd interstitialAd;

	/**
	 * This method is used to load Ad banner
	 */
	public void loadBannerAd() {
		AdView adView = (AdView) findViewById(R.id.adViewmalecat);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Hides the banner on load failure and shows it on the listener's other callback.
		adView.setAdListener(new MaleAdListener(this, adView));
	}

	/**
	 * This method is used to load interstitialAds if any
	 */

	public void loadInterstitialAd() {
		// Each call creates a new instance whose close listener calls requestAdLoad again.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AppUtils.adUnitId);
		interstitialAd.setAdListener(new MaleAdCloseListener(this));

		requestAdLoad();

	}

	/**
	 * Requests a new interstitial ad.
	 */
	protected void requestAdLoad() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed runs regardless of this check, so the activity always finishes.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cat_male);
		// Needs setContentView first, since findViewById searches the loaded layout.
		loadBannerAd();
		loadInterstitialAd();

		generalButton = (ImageButton) findViewById(R.id.ibmalegeneral);
		policeButton = (ImageButton) findViewById(R.id.ibmalepolice);
		cricketerButton = (ImageButton) findViewById(R.id.ibcricketer);

		// The three buttons set AppUtils.suitSet to 1, 2 and 3, then all open
		// PhotoSelection.
		generalButton.setOnClickListener(new MaleGeneralClickListener(this));
		policeButton
				.setOnClickListener(new MalePoliceClickListener(this));
		cricketerButton.setOnClickListener(new MaleCricketerClickListener(this));

	}

}
