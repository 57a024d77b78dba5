/*
 * Static helpers that the screen tests share: running the main looper's queue, taking the network
 * away, answering media scans, popping started intents and reading private fields. Each acts on
 * Robolectric's state for the test application, so a test calls them before the step they must
 * affect. For example, offline goes before the screen loads ads.
 */
package com.pelsaren.fdc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;

import java.lang.reflect.Field;

/** Helpers shared by the screen tests. */
final class Support {

	private Support() {
	}

	static void idle() {
		// Ad requests answer through a post to the main looper, so their listeners fire only once
		// this has run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void offline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, getActiveNetworkInfo returns null, which AdRequest reads as
		// offline, so every ad load then answers with a network error.
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}

	/**
	 * The device's media provider. Android asks it to scan a file: Uri that an app of target SDK
	 * below 30 hands to the camera, and hands the camera the Uri it answers; Robolectric has none.
	 * This one answers a Uri of the same file.
	 */
	static void mediaProvider() {
		ContentProvider media = new ContentProvider() {
			@Override
			public Bundle call(String method, String arg, Bundle extras) {
				Bundle scanned = new Bundle();
				scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
				return scanned;
			}

			@Override
			public boolean onCreate() {
				return true;
			}

			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
				return null;
			}

			@Override
			public String getType(Uri uri) {
				return null;
			}

			@Override
			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			@Override
			public int delete(Uri uri, String selection, String[] args) {
				return 0;
			}

			@Override
			public int update(Uri uri, ContentValues values, String selection, String[] args) {
				return 0;
			}
		};
		ProviderInfo info = new ProviderInfo();
		info.authority = MediaStore.AUTHORITY;
		// attachInfo also runs onCreate, and registering under the media authority routes the
		// resolver's calls for that authority here.
		media.attachInfo(RuntimeEnvironment.getApplication(), info);
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Reads a private field of the app's, such as a screen's interstitial. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception {
		// getDeclaredField looks only at the owner's own class, so a field declared in a
		// superclass throws NoSuchFieldException.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}
}
