/*
 * A bitmap drawable that weakly points back to the BitmapWorkerTask decoding its image;
 * ThumbnailAdapter looks for this type on an ImageView.
 */
package com.pelsaren.fdc.thumbnails;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

class AsyncDrawable extends BitmapDrawable {
		private WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

		/**
		 * Returns null once the task has been garbage collected.
		 */
		public BitmapWorkerTask getBitmapWorkerTask() {
			return bitmapWorkerTaskReference.get();
		}
	}
