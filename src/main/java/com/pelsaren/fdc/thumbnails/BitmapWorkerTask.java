/*
 * Decodes one drawable resource off the UI thread and shows it in an ImageView. doInBackground
 * decodes at a 100 by 100 target and stores the result in the adapter's cache. onPostExecute then
 * sets the bitmap on the view if the view still exists.
 */
package com.pelsaren.fdc.thumbnails;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
		private final WeakReference<ImageView> imageViewReference;
		public int imageResId = 0;
		final ThumbnailAdapter adapter;

		
		public BitmapWorkerTask(ThumbnailAdapter adapter, ImageView imageView) {
			super();
			this.adapter = adapter;
			imageViewReference = new WeakReference<ImageView>(imageView);
		}

		
		protected Bitmap decodeBitmap(Integer... params) {
			// Recorded so that cancelPotentialWork can compare it; it stays 0 until doInBackground
			// runs.
			imageResId = params[0];		
			Bitmap bmp = ThumbnailAdapter.decodeSampledBitmap(
					adapter.activity.getResources(),
					imageResId, 100, 100);
			adapter.addBitmapToCache(String.valueOf(params[0]), bmp);
			return bmp;

		}

		
		protected void showBitmap(Bitmap result) {
			// The view is held weakly and may already be collected; a null bitmap is never shown.
			if (imageViewReference != null && result!= null) {
				final ImageView imageView = imageViewReference.get();
		
				if(imageView != null){
					imageView.setImageBitmap(result);
				}
			}
		}

		
		@Override
		protected Bitmap doInBackground(Integer... params) {
			return decodeBitmap(params);
		}


		@Override
		protected void onPostExecute(Bitmap result) {
			showBitmap(result);
		}

}
