/*
 * Keeps two synchronized maps that the UI thread and up to three worker threads share: decoded
 * bitmaps by url, and the url last asked for per view. displayImage is called on the UI thread.
 * Workers load and cache the bitmap, then post it back through the given activity. close stops the
 * pool, so it comes after the last displayImage.
 */
package com.pelsaren.fdc.advr.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.pelsaren.fdc.PhotoSelection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the feed's images: from memory, else from their file in storageDir, else downloaded into
 * that file. A download is written under a temporary name and renamed when whole, so a file that
 * exists is complete. Files and downloads are handled in the background.
 */
public class ImageLoader {

	private final File storageDir;
	/**
	 * Bitmaps stay here without limit until clear is called.
	 */
	private final Map<String, Bitmap> bitmaps = Collections
			.synchronizedMap(new HashMap<String, Bitmap>());
	/** The url each view shows last, so that a recycled grid cell gets only its own image. */
	private final Map<ImageView, String> views = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final ExecutorService executor = Executors.newFixedThreadPool(3);

	public ImageLoader(Context context, String storageDir) {
		this.storageDir = new File(storageDir);
	}

	public void displayImage(final String url, final Activity activity,
			final ImageView imageView) {
		// This is recorded before the cache lookup, so a load still running for an earlier url of
		// this view is ignored when it ends.
		views.put(imageView, url);
		Bitmap bitmap = bitmaps.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		// Blanks a recycled view so it doesn't show its previous image while the new one loads.
		imageView.setImageDrawable(null);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded = load(url);
				if (loaded == null) {
					// A failed load caches nothing, so the next display of that url tries again.
					return;
				}
				bitmaps.put(url, loaded);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (url.equals(views.get(imageView))) {
							imageView.setImageBitmap(loaded);
						}
					}
				});
			}
		});
	}

	private Bitmap load(String url) {
		// The file is named by the url's hashCode, so the same url always maps to the same file.
		File file = new File(storageDir, String.valueOf(url.hashCode()));
		if (!file.exists()) {
			File part = null;
			try {
				storageDir.mkdirs();
				// The temporary file starts with "part" and lives in the same directory, so
				// renameTo below stays within one folder.
				part = File.createTempFile("part", null, storageDir);
				try (InputStream in = new URL(url).openStream();
						FileOutputStream out = new FileOutputStream(part)) {
					PhotoSelection.copyStream(in, out);
				}
				if (!part.renameTo(file)) {
					part.delete();
				}
			} catch (Exception e) {
				if (part != null) {
					part.delete();
				}
				return null;
			}
		}
		// decodeFile gives null for a file it can't decode or find, and that null is treated as a
		// failed load by displayImage.
		return BitmapFactory.decodeFile(file.getPath());
	}

	/**
	 * Forgets the bitmaps and deletes the files in storageDir.
	 */
	public void clear() {
		bitmaps.clear();
		File[] files = storageDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	public void close() {
		executor.shutdownNow();
	}
}
