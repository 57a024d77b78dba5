/*
 * An LruCache of bitmaps keyed by string, whose entries count by their byte size from
 * ThumbnailAdapter.getBitmapSize rather than as one unit each.
 */
package com.pelsaren.fdc.thumbnails;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap> {
	final ThumbnailAdapter adapter;

	BitmapLruCache(ThumbnailAdapter adapter, int cacheSize) {
		super(cacheSize);
		this.adapter = adapter;
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return ThumbnailAdapter.getBitmapSize(value);
	}

}
