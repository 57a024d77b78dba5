/*
 * Process-wide static values shared between screens, plus a helper that shows a short toast with
 * the given message.
 */
package com.pelsaren.fdc.thumbnails;

import android.content.Context;
import android.widget.Toast;

public class AppUtils {

	public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
	public static String saveTimestamp;
	public static int suitSet = 1;
	
	public static void showToast(Context appContext, String msg, int length){
		Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
	}
}
