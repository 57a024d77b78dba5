/*
 * Shows the female category screen with two buttons that open their own listeners, a banner ad and
 * an interstitial ad. The interstitial is created and requested in onCreate. FemaleAdCloseListener
 * calls requestAdLoad after each close, so a fresh ad is fetched each time one is dismissed. A
 * back press shows the ad only if one is ready and then always performs the normal back action.
 */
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
 * This activity displays female categories and is launched when female button
 * is clicked from main activity.
 * 
 */
public class FemaleCategory extends Activity {
	ImageButton policeButton, generalButton;
	private InterstitialAd interstitialAd;

	/**
	 * This method is used to load Ad banner
	 */
	public void loadBannerAd() {
		// Looks up the banner in the cat_female layout, so it must run after setContentView.
		AdView adView = (AdView) findViewById(R.id.adViewfelcat);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView.setAdListener(new FemaleAdListener(this, adView));
	}

	/**
	 * This method is used to load interstitialAds if any
	 */

	public void loadInterstitialAd() {
		// The interstitial must exist before requestAdLoad or onBackPressed use it; both would
		// throw on a null field.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AppUtils.adUnitId);
		interstitialAd.setAdListener(new FemaleAdCloseListener(this));

		requestAdLoad();

	}

	protected void requestAdLoad() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// If no ad has finished loading, nothing is shown and the screen just closes.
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
		setContentView(R.layout.cat_female);
		loadBannerAd();
		loadInterstitialAd();
		generalButton = (ImageButton) findViewById(R.id.ibfemalegeneral);
		policeButton = (ImageButton) findViewById(R.id.ibfemalepolice);

		generalButton.setOnClickListener(new FemaleGeneralListener(this));
		policeButton.setOnClickListener(new FemalePoliceListener(this));

	}

}
