/*
 * Stand-in for the Facebook SDK's FacebookDialog (com.facebook.widget), a share service that
 * can't be had here. present() hands the link to the system's share sheet for a result, under
 * a request code of its own that the returned PendingCall carries.
 */
package com.facebook.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookDialog {

	static final int REQUEST_CODE = 0xface;

	public interface Callback {
		void onComplete(PendingCall pendingCall, Bundle data);

		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}

	public static class PendingCall {
		private final int requestCode;

		PendingCall(int requestCode) {
			this.requestCode = requestCode;
		}

		public int getRequestCode() {
			return requestCode;
		}
	}

	public static class ShareDialogBuilder {
		private final Activity activity;
		private String link;

		public ShareDialogBuilder(Activity activity) {
			this.activity = activity;
		}

		public ShareDialogBuilder setLink(String link) {
			this.link = link;
			return this;
		}

		/** The system's share sheet carries text alone, so the picture is not sent. */
		public ShareDialogBuilder setPicture(String picture) {
			return this;
		}

		/**
		 * The SDK's builder throws a FacebookException when the Facebook app cannot show the
		 * dialog; this one always builds.
		 */
		public FacebookDialog build() {
			return new FacebookDialog(activity, link);
		}
	}

	private final Activity activity;
	private final String link;

	FacebookDialog(Activity activity, String link) {
		this.activity = activity;
		this.link = link;
	}

	public PendingCall present() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, link);
		activity.startActivityForResult(share, REQUEST_CODE);
		return new PendingCall(REQUEST_CODE);
	}
}
