/*
 * Groups drawable resource ids into five arrays, one for each set of images. They are instance
 * fields, so each DrawableIds object builds its own copies. Each array fits the int[] that
 * ThumbnailAdapter takes, where an element's index becomes the grid position and its value becomes
 * both the resource to decode and the cache key. Order matters because it sets the display order.
 */
package com.pelsaren.fdc.thumbnails;

import com.freesmartapps.fancy.dress.changer.R;

public class DrawableIds {

	/**
	 * 30 ids whose suffixes skip numbers, so index and suffix differ; for example, femaleIds[3] is
	 * female_5.
	 */
	public int[] femaleIds = new int[] { R.drawable.female_1,
			R.drawable.female_2, R.drawable.female_3, R.drawable.female_5,
			R.drawable.female_9, R.drawable.female_10, R.drawable.female_11,
			R.drawable.female_12, R.drawable.female_16, R.drawable.female_17,
			R.drawable.female_18, R.drawable.female_19, R.drawable.female_20,
			R.drawable.female_21, R.drawable.female_22, R.drawable.female_23,
			R.drawable.female_24, R.drawable.female_25, R.drawable.female_26,
			R.drawable.female_27, R.drawable.female_28, R.drawable.female_29,
			R.drawable.female_30, R.drawable.female_32, R.drawable.female_33,
			R.drawable.female_34, R.drawable.female_35, R.drawable.female_37,
			R.drawable.female_39, R.drawable.female_40 };

	 /**
	  * 30 ids with suffixes 1 through 30 in order, so index i holds male_(i+1).
	  */
	 public int[] maleIds = new int[] { R.drawable.male_1, R.drawable.male_2,
	 R.drawable.male_3, R.drawable.male_4, R.drawable.male_5,
	 R.drawable.male_6, R.drawable.male_7, R.drawable.male_8,
	 R.drawable.male_9, R.drawable.male_10, R.drawable.male_11,
	 R.drawable.male_12, R.drawable.male_13, R.drawable.male_14,
	 R.drawable.male_15, R.drawable.male_16, R.drawable.male_17,
	 R.drawable.male_18, R.drawable.male_19, R.drawable.male_20,
	 R.drawable.male_21, R.drawable.male_22, R.drawable.male_23,
	 R.drawable.male_24, R.drawable.male_25, R.drawable.male_26,
	 R.drawable.male_27, R.drawable.male_28, R.drawable.male_29,
	 R.drawable.male_30 };

     /**
      * 30 ids, with the resource names spelled ploice as they stand. Suffixes run from 2 to 52
      * with gaps; for example, policeIds[2] is ploice_6.
      */
     public int[] policeIds = new int[]{
     	R.drawable.ploice_2, R.drawable.ploice_3,
 	 R.drawable.ploice_6, R.drawable.ploice_7,
 	 R.drawable.ploice_8, R.drawable.ploice_10,
 	 R.drawable.ploice_12, R.drawable.ploice_20,
 	 R.drawable.ploice_21, R.drawable.ploice_22,
 	 R.drawable.ploice_24, R.drawable.ploice_26,
 	 R.drawable.ploice_27, R.drawable.ploice_28,
 	R.drawable.ploice_29, R.drawable.ploice_30, 
 	 R.drawable.ploice_31, R.drawable.ploice_33,
 	 R.drawable.ploice_34, R.drawable.ploice_35,
 	 R.drawable.ploice_39, R.drawable.ploice_40,
 	 R.drawable.ploice_41, R.drawable.ploice_42,
 	 R.drawable.ploice_43, R.drawable.ploice_46,
 	 R.drawable.ploice_48, R.drawable.ploice_49,
 	R.drawable.ploice_51, R.drawable.ploice_52
     };
     
     /**
      * 10 ids; the trailing comma adds no element.
      */
     public int[] femalePoliceIds = new int[]{
     	R.drawable.femaleploice_1, R.drawable.femaleploice_2,
 	 R.drawable.femaleploice_3, R.drawable.femaleploice_5,
 	 R.drawable.femaleploice_6, R.drawable.femaleploice_7,
 	 R.drawable.femaleploice_8, R.drawable.femaleploice_9,
 	 R.drawable.femaleploice_11, R.drawable.femaleploice_12,
     };
     
     /**
      * 24 ids with suffixes 1 through 24 in order, so cricketIds[0] is cricket_1.
      */
     public int[] cricketIds = new int[]{
    		 R.drawable.cricket_1, R.drawable.cricket_2,
    		 R.drawable.cricket_3, R.drawable.cricket_4,
    		 R.drawable.cricket_5, R.drawable.cricket_6,
    		 R.drawable.cricket_7, R.drawable.cricket_8,
    		 R.drawable.cricket_9, R.drawable.cricket_10,
    		 R.drawable.cricket_11, R.drawable.cricket_12,
    		 R.drawable.cricket_13, R.drawable.cricket_14,
    		 R.drawable.cricket_15, R.drawable.cricket_16,
    		 R.drawable.cricket_17, R.drawable.cricket_18,
    		 R.drawable.cricket_19, R.drawable.cricket_20,
    		 R.drawable.cricket_21, R.drawable.cricket_22,
    		 R.drawable.cricket_23, R.drawable.cricket_24
     };
}
