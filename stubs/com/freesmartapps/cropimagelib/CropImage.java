/*
 * Stand-in for the crop library's CropImage activity (com.freesmartapps.cropimagelib), which
 * can't be had here. It does not let the user move the box: it cuts the largest centred box of
 * the asked aspect (aspectX:aspectY) out of the image at image-path, writes it back to that path
 * and finishes with RESULT_OK and image-path; an image it can't read or write gives
 * RESULT_CANCELED.
 */
package com.freesmartapps.cropimagelib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		String path = getIntent().getStringExtra("image-path");
		Bitmap image = path == null ? null : BitmapFactory.decodeFile(path);
		if (image != null) {
			int aspectX = getIntent().getIntExtra("aspectX", 1);
			int aspectY = getIntent().getIntExtra("aspectY", 1);
			int width = image.getWidth();
			int height = width * aspectY / aspectX;
			if (height > image.getHeight()) {
				height = image.getHeight();
				width = height * aspectX / aspectY;
			}
			Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
					(image.getHeight() - height) / 2, width, height);
			try {
				FileOutputStream out = new FileOutputStream(path);
				cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
				out.close();
				setResult(RESULT_OK, new Intent().putExtra("image-path", path));
			} catch (IOException e) {
			}
		}
		finish();
	}
}
