/*
 * Stand-in for the side-drawer library's DrawerHelper (com.navdrawer), which can't be had here.
 * The drawer layout is inflated into a panel at the side of the activity's content, closed at
 * first; toggleDrawer() opens it when closed and closes it when open.
 */
package com.navdrawer;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerHelper {

	private final Activity activity;
	private View drawer;

	public DrawerHelper(Activity activity) {
		this.activity = activity;
	}

	public void setDrawerLayout(int layoutId) {
		drawer = activity.getLayoutInflater().inflate(layoutId, null);
		drawer.setVisibility(View.GONE);
		int width = activity.getResources().getDisplayMetrics().widthPixels * 2 / 3;
		activity.addContentView(drawer, new FrameLayout.LayoutParams(width,
				ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
	}

	public void toggleDrawer() {
		drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
