/*
 * Receives the media scanner's completion callback with the scanned path and Uri, and takes no
 * action when it arrives.
 */
package com.pelsaren.fdc;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener
{
	final DressUpActivity activity;
	ScanCompletedListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri)
	{  
		
	}
}
