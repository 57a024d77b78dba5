/*
 * Checks the two category screens. Each set button stores its set number in the static
 * AppUtils.suitSet, and DressUpActivity's suit grid then lists that set's drawables. The back key
 * shows the loaded interstitial and finishes the screen.
 */
package com.pelsaren.fdc;

import static com.pelsaren.fdc.Support.field;
import static com.pelsaren.fdc.Support.idle;
import static com.pelsaren.fdc.Support.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.freesmartapps.fancy.dress.changer.R;
import com.google.android.gms.ads.InterstitialAd;
import com.pelsaren.fdc.thumbnails.AppUtils;
import com.pelsaren.fdc.thumbnails.DrawableIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

	private static Activity start(Class<? extends Activity> screen) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		idle();
		return activity;
	}

	@Test
	public void eachSetButtonChoosesItsSetForTheSuitGrid() {
		DrawableIds ids = new DrawableIds();
		// Each row holds the screen class, the button id, the expected suitSet value, and the
		// DrawableIds array that value should select.
		Object[][] sets = { { MaleCategory.class, R.id.ibmalegeneral, 1, ids.maleIds },
				{ MaleCategory.class, R.id.ibmalepolice, 2, ids.policeIds },
				{ MaleCategory.class, R.id.ibcricketer, 3, ids.cricketIds },
				{ FemaleCategory.class, R.id.ibfemalegeneral, 4, ids.femaleIds },
				{ FemaleCategory.class, R.id.ibfemalepolice, 5, ids.femalePoliceIds } };
		for (Object[] set : sets) {
			Activity category = start((Class<? extends Activity>) set[0]);
			category.findViewById((Integer) set[1]).performClick();
			assertEquals(set[2], AppUtils.suitSet);
			Intent photo = next(category);
			assertEquals(PhotoSelection.class.getName(), photo.getComponent().getClassName());
			// DressUpActivity is built directly, not through PhotoSelection. It reads the static
			// suitSet, so the value left by the click decides what the grid shows.
			Activity dressUp = start(DressUpActivity.class);
			dressUp.findViewById(R.id.adddf).performClick();
			GridView grid = dressUp.findViewById(R.id.listView);
			// The grid's count equals the chosen array's length, which shows the set number mapped
			// to the right array.
			assertEquals(((int[]) set[3]).length, grid.getAdapter().getCount());
		}
	}

	@Test
	public void backShowsTheLoadedInterstitialAndCloses() throws Exception {
		for (Class<? extends Activity> screen : new Class[] { MaleCategory.class, FemaleCategory.class }) {
			Activity category = start(screen);
			InterstitialAd ad = field(category, "interstitialAd");
			assertTrue(ad.isLoaded());
			category.onBackPressed();
			// Showing the ad uses up the loaded one. After idle it is loaded again, so the screen
			// requests a new ad once one has been shown.
			assertFalse(ad.isLoaded());
			assertTrue(category.isFinishing());
			idle();
			assertTrue(ad.isLoaded());
		}
	}
}
