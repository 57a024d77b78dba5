/*
 * Shares one ad as plain text through an ACTION_SEND intent, made of the item's title, a fixed
 * prompt and a store address built from its package name. The position is fixed when the cell is
 * bound.
 */
package com.pelsaren.fdc.advr;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
		final AdsListAdapter adapter;private final int position;
		ShareClickListener(AdsListAdapter adapter, int pos){
			this.adapter = adapter;
			this.position = pos;
		}
		@Override
		public void onClick(View view) {
			Intent share = new Intent(Intent.ACTION_SEND);
	        share.setType("text/plain");
	        share.putExtra(Intent.EXTRA_TEXT, adapter.adItems
	        		.get(position).getTitle() + " Download it today from:\nhttps://play.google.com/store/apps/details?id="
	        		+ adapter.adItems
	    	        		.get(position).getPackageName());
	        adapter.activity.startActivity(share);
		}
		
	}
