/*
 * Releases the MediaPlayer passed in once playback completes, freeing its resources; that player
 * can't be used afterwards.
 */
package com.pelsaren.fdc;

import android.media.MediaPlayer;

class ReleasePlayerListener implements MediaPlayer.OnCompletionListener
{
	final DressUpActivity activity;
	ReleasePlayerListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	@Override
	public void onCompletion(MediaPlayer mplayer)
	{
		mplayer.release();
	}
}
