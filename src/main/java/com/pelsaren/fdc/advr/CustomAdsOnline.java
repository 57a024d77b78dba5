/*
 * A screen that lists promoted apps in a grid, with feedback, rate, refresh, close and exit
 * buttons. onCreate builds the views, wires one listener object to each control, copies the static
 * feed URL and storage path into instance fields and then calls loadAds. loadAds picks a cache
 * directory and starts LoadAdsTask, either from the cached JSON file or online. The listeners read
 * this activity's package-private fields (adItems, adsJsonFile, adapter, progressLayout) and call
 * back into openAppStore and sendFeedbackEmail.
 */
package com.pelsaren.fdc.advr;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.freesmartapps.fancy.dress.changer.R;
import com.pelsaren.fdc.advr.util.AdGate;
import com.pelsaren.fdc.thumbnails.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONArray;

public class CustomAdsOnline extends Activity {

	/**
	 * Static and mutable. onCreate copies both into baseUrl and storageDirPath, so reassigning
	 * them later does not reach a screen that is already running.
	 */
	public static String adsBaseUrl = "http://ads.example/feed/";
	public static String adsStoragePath = Environment.getExternalStorageDirectory() + "/.DemoStudio/AdsSupp/";
	Context context;
	Context appContext;
	
	
		File cacheDirectory;
		File adsJsonFile;
		LinearLayout progressLayout;
		JSONArray adsJsonArray = null;
		ArrayList<AdItem> adItems;
		AdsListAdapter adapter;
		ImageView btnExit;
		ImageView btnRateUs;
		ImageView btnfeedback;
		ImageView btnRefresh;
		GridView listView;
		public String baseUrl;
		public String storageDirPath;
		private ProgressDialog progressDialog;
		
		
	private void loadAds(){
		// External storage is used only when it is mounted; otherwise the app's private cache
		// directory holds the feed file.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cacheDirectory = new File(storageDirPath);
		} else {
			cacheDirectory = context.getCacheDir();
		}

		if (!cacheDirectory.exists()) {
			cacheDirectory.mkdirs();
		}
		// Each call starts a new empty list, replacing the previous list object.
		adItems = new ArrayList<AdItem>();
		adsJsonFile = new File(cacheDirectory, "fancy.json");

		// A non-empty cached file is loaded without going online
		if (adsJsonFile.exists() && adsJsonFile.length() > 0) {
			// true is passed on the cached branch and false on the online branch; the progress bar
			// is shown only for the online one.
			new LoadAdsTask(
							CustomAdsOnline.this).execute(true);
		} else {
			AdGate adGate = new AdGate(
					appContext);
			if (adGate.isOnline()) {
				progressLayout.setVisibility(View.VISIBLE);
				new LoadAdsTask(
								CustomAdsOnline.this).execute(false);
			} else {
				progressLayout.setVisibility(View.GONE);
				AppUtils.showToast(
						appContext, "No Internet Connection",
						Toast.LENGTH_SHORT);
			}
		}
	}
		
	// send feedback method
		final void sendFeedbackEmail() {
			Intent email = new Intent(Intent.ACTION_VIEW);
			email.setType("plain/text");
			email.setData(Uri.parse("feedback@mail.example"));
			// Targets the Gmail compose activity by class name, so if that app is absent
			// startActivity throws and the toast below is shown.
			email.setClassName("com.google.android.gm",
					"com.google.android.gm.ComposeActivityGmail");
			email.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "feedback@mail.example" });
			email.putExtra(
					Intent.EXTRA_SUBJECT,
					getResources().getString(
							R.string.app_name));
			email.putExtra(Intent.EXTRA_TEXT, "");
			try {
				startActivity(email);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(CustomAdsOnline.this,
						"No Application Found to open link", Toast.LENGTH_SHORT)
						.show();
			}

		}

		public void openAppStore(String packageName) {
			// Tries the store app's market scheme first. Any exception falls back to the web
			// details page, and if that also fails a toast is shown.
			try {
				Intent go2market = new Intent(Intent.ACTION_VIEW);
				go2market.setData(Uri.parse("market://details?id=" + packageName));
				startActivity(go2market);

			} catch (Exception e) {

				try {
					Uri uri = Uri.parse("https://market.android.com/details?id="
							+ packageName);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				} catch (Exception ex) {
					Toast.makeText(CustomAdsOnline.this,
							"No Application Found to open link", Toast.LENGTH_SHORT)
							.show();
				}
			}
		}

		public void downloadFile(String url, String path) {

			try {
				URL u = new URL(url);
				InputStream in ;
				File file = new File(path);

				URLConnection ucon = u.openConnection();

				in = ucon.getInputStream();
				BufferedInputStream bufferedInputStream = new BufferedInputStream(
						in);
				// The whole response is read into memory a byte at a time, with the buffer growing
				// from 50 bytes, before anything is written.
				ByteArrayBuffer buf = new ByteArrayBuffer(50);
				int read = 0;

				try (bufferedInputStream) {
					while ((read = bufferedInputStream.read()) != -1) {
						buf.append((byte) read);
					}
				}
				// Creates or overwrites the file at path. An IOException anywhere in the method is
				// swallowed, so callers cannot tell whether it succeeded.
				try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
					fileOutputStream.write(buf.toByteArray());
				}

			} catch (IOException e) {
				
			}

		}
		
		@Override
		public void onBackPressed() {
			super.onBackPressed();
			finish();
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Both contexts are this activity itself, not the application context.
			appContext = this;

			context = this;
			setContentView(R.layout.adsactivity);

			progressLayout = (LinearLayout) findViewById(R.id.progressBarAds);
			listView = (GridView) findViewById(R.id.listViewAds);
			btnExit = (ImageView) findViewById(R.id.btnExitAppAds);
			btnRateUs = (ImageView) findViewById(R.id.btnRateUsAds);
			btnfeedback = (ImageView) findViewById(R.id.btnfeedbackAds);
			btnRefresh = (ImageView) findViewById(R.id.btnRefreshAds);
			
			findViewById(R.id.adclosednow).setOnClickListener(new CloseClickListener(CustomAdsOnline.this));
			btnfeedback.setOnClickListener(new FeedbackClickListener(CustomAdsOnline.this));
			btnRefresh.setOnClickListener(new RefreshClickListener(CustomAdsOnline.this));
			btnRateUs.setOnClickListener(new RateUsClickListener(CustomAdsOnline.this));
			btnExit.setOnClickListener(new ExitClickListener(CustomAdsOnline.this));
			listView.setOnItemClickListener(new ItemClickListener(CustomAdsOnline.this));
			// These must be set before loadAds, which reads storageDirPath to choose the cache
			// directory.
			storageDirPath = adsStoragePath;
			baseUrl = adsBaseUrl;
			
			try {
				loadAds();
			} catch (Exception e) {
				// Any exception from loadAds is reported as missing external storage, and the
				// progress bar is hidden.
				progressLayout.setVisibility(View.GONE);
				AppUtils.showToast(CustomAdsOnline.this,
						"No External Storage", Toast.LENGTH_SHORT);
			}
		}
		
		@Override
		protected Dialog onCreateDialog(int id) {
			// Only id 0 is handled: a non-cancelable horizontal progress dialog with a range of 0
			// to 100, which is shown here as well as returned.
			switch (id) {
			case 0:
				progressDialog = new ProgressDialog(CustomAdsOnline.this);
				progressDialog.setMessage("Downloading file...");
				progressDialog.setIndeterminate(false);
				progressDialog.setMax(100);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setCancelable(false);
				progressDialog.show();
				return progressDialog;
			default:
				return null;
			}
		}
		@Override
		public void onDestroy() {
			// Both calls sit in a try, so an exception such as adapter still being null cannot
			// keep super.onDestroy from running.
			try{ 
			adapter.imageLoader.close();
			listView.setAdapter(null);
			}catch(Exception e){
				
			}
			super.onDestroy();
		}

}
