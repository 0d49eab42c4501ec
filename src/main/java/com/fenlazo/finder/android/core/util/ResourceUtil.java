/*
 * Builds and caches per-asset display resources, pairing each asset in a list with a color from
 * the child_colors array and with call, text, refresh, tinted back-icon and, when the schedule
 * flag is on, schedule artwork drawables. The static block fills a fixed 10-row table of drawable
 * IDs. setAssetColors walks an asset list, picks a row and a color by position, and stores the
 * result keyed by asset ID in an insertion-ordered map. getAssetResource reads that map and
 * rebuilds it from AssetController when the ID is absent. The class also converts pixels to dp and
 * orders asset lists with a "Me" entry last.
 */
package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.fenlazo.finder.android.core.AssetController;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetResource;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This utility class wraps up resource allocation and assignment
 * activities.  Primarily, it will generate child-based resources
 * (such as per Child colors).
 *
 */
public class ResourceUtil {

	private static final Context appContext = FenlaZoApplication.getAppContext();
	/**
	 * Keyed by asset ID and cleared and refilled as a whole by setAssetColors; both methods that
	 * touch it are static synchronized, so access goes through the class lock.
	 */
	private static Map<Long, AssetResource> assetResources = new LinkedHashMap<>();
	/**
	 * Ten rows, one per color slot, each with five columns: call, text, refresh, back icon to
	 * tint, schedule artwork. MAX_NUM_ASSETS is a compile-time constant, so its later declaration
	 * still yields 10 here.
	 */
	private static int[][] iconResourceIds = new int[ResourceUtil.MAX_NUM_ASSETS][];
	private static final int MAX_NUM_ASSETS=10;


	static{
		for(int i=0;i<MAX_NUM_ASSETS;i++){
			// Cells never assigned stay 0; column 4 stays 0 unless the schedule flag is on.
			iconResourceIds[i] = new int[5];
		}

		//CallIcons
		iconResourceIds[0][0] =R.drawable.actionbar_call_1_btn;
		iconResourceIds[1][0] =R.drawable.actionbar_call_2_btn;
		iconResourceIds[2][0] =R.drawable.actionbar_call_3_btn;
		iconResourceIds[3][0] =R.drawable.actionbar_call_4_btn;
		iconResourceIds[4][0] =R.drawable.actionbar_call_5_btn;
		iconResourceIds[5][0] =R.drawable.actionbar_call_6_btn;
		iconResourceIds[6][0] =R.drawable.actionbar_call_7_btn;
		iconResourceIds[7][0] =R.drawable.actionbar_call_8_btn;
		iconResourceIds[8][0] =R.drawable.actionbar_call_9_btn;
		iconResourceIds[9][0] =R.drawable.actionbar_call_10_btn;

		//SMSicons
		iconResourceIds[0][1] =R.drawable.actionbar_text_1_btn;
		iconResourceIds[1][1] =R.drawable.actionbar_text_2_btn;
		iconResourceIds[2][1] =R.drawable.actionbar_text_3_btn;
		iconResourceIds[3][1] =R.drawable.actionbar_text_4_btn;
		iconResourceIds[4][1] =R.drawable.actionbar_text_5_btn;
		iconResourceIds[5][1] =R.drawable.actionbar_text_6_btn;
		iconResourceIds[6][1] =R.drawable.actionbar_text_7_btn;
		iconResourceIds[7][1] =R.drawable.actionbar_text_8_btn;
		iconResourceIds[8][1] =R.drawable.actionbar_text_9_btn;
		iconResourceIds[9][1] =R.drawable.actionbar_text_10_btn;

		//Refresh icons
		iconResourceIds[0][2] =R.drawable.actionbar_refresh_1_btn;
		iconResourceIds[1][2] =R.drawable.actionbar_refresh_2_btn;
		iconResourceIds[2][2] =R.drawable.actionbar_refresh_3_btn;
		iconResourceIds[3][2] =R.drawable.actionbar_refresh_4_btn;
		iconResourceIds[4][2] =R.drawable.actionbar_refresh_5_btn;
		iconResourceIds[5][2] =R.drawable.actionbar_refresh_6_btn;
		iconResourceIds[6][2] =R.drawable.actionbar_refresh_7_btn;
		iconResourceIds[7][2] =R.drawable.actionbar_refresh_8_btn;
		iconResourceIds[8][2] =R.drawable.actionbar_refresh_9_btn;
		iconResourceIds[9][2] =R.drawable.actionbar_refresh_10_btn;

		//Refresh icons color tint change
		for(int i=0;i<MAX_NUM_ASSETS;i++){
			// Every row shares one base image, which setAssetColors tints per color.
			iconResourceIds[i][3] = R.drawable.content_try_again_btn_normal;
		}
		
		// Read once at class load; setAssetColors reads the same flag again and only loads column
		// 4 when it is true, so both readings need to agree for that column to hold real IDs when
		// read.
		if (Conf.getBool("IS_SCHEDULE_NULL_STATE_COLOR_MATCH_VIEW_ENABLED")) {
		    // Schedule Empty State icons for each Asset color
	      iconResourceIds[0][4] =R.drawable.content_schedulesartwork_01;
	      iconResourceIds[1][4] =R.drawable.content_schedulesartwork_02;
	      iconResourceIds[2][4] =R.drawable.content_schedulesartwork_03;
	      iconResourceIds[3][4] =R.drawable.content_schedulesartwork_04;
	      iconResourceIds[4][4] =R.drawable.content_schedulesartwork_05;
	      
	      // Handles asset assignment gracefully when there are a lot of child on the account
	      iconResourceIds[5][4] =R.drawable.content_schedulesartwork_05;
	      iconResourceIds[6][4] =R.drawable.content_schedulesartwork_05;
	      iconResourceIds[7][4] =R.drawable.content_schedulesartwork_05;
	      iconResourceIds[8][4] =R.drawable.content_schedulesartwork_05;
	      iconResourceIds[9][4] =R.drawable.content_schedulesartwork_05;
		}
		
	}

	
	/**
	 * Set asset colors
	 * 
	 * @param list
	 *            full list of all assets
	 */
	public static synchronized void setAssetColors(List<Asset> list) {
		
		// A null list only logs and leaves the existing map as it was; any non-null list, even an
		// empty one, clears the map first.
		if (list == null) {
			Log.i("Either the persister has not been filled before using it here or an asset list has not been explicitly passed.");
		} else {
			assetResources.clear();

			TypedArray childColors = appContext.getResources().obtainTypedArray(R.array.child_colors);
			
			// Locking the list blocks other code that synchronizes on it from changing it
			// mid-loop; size and get are re-read on each pass.
			synchronized (list) {
				for(int i=0;i<list.size();i++) {
					AssetResource resource;
					int color;
					//Modulo provides a cheap way to rotate colors for children
					int index = i % (childColors.length());
					// The position modulo the color count picks both the color and the icon row,
					// so slots repeat once the list outgrows the color array; e.g. with 5 colors,
					// asset i=6 gets index 1. The row lookup needs that index to stay below 10.
					color = childColors.getColor(index, 0);
					Drawable callDrawable =ContextCompat.getDrawable(appContext,iconResourceIds[index][0]);
					Drawable smsDrawable =ContextCompat.getDrawable(appContext, iconResourceIds[index][1]);

					Drawable refreshDrawable = ContextCompat.getDrawable(appContext, iconResourceIds[index][2]);
					// Decoded to a Bitmap because Utils.setColor takes one; the tinted result is
					// wrapped back into a drawable.
					Bitmap myBitmap = BitmapFactory.decodeResource(appContext.getResources(), iconResourceIds[index][3]);
					BitmapDrawable backiconDrawable =new BitmapDrawable(appContext.getResources(), Utils.setColor(myBitmap, color));


					
					if (Conf.getBool("IS_SCHEDULE_NULL_STATE_COLOR_MATCH_VIEW_ENABLED")) {
					    Drawable scheduleempty = ContextCompat.getDrawable(appContext, iconResourceIds[index][4]);
					    resource = new AssetResource(callDrawable, smsDrawable, refreshDrawable, backiconDrawable, color, scheduleempty);
					} else  {
					    resource = new AssetResource(callDrawable, smsDrawable, refreshDrawable, backiconDrawable, color);
					}
					
					// A repeated asset ID overwrites its earlier entry with the later position's
					// resources.
					assetResources.put(list.get(i).getId(), resource);
				}
			}
			childColors.recycle();
		}
	}

	/**
	 * Return AssetResource for the given asset
	 * @param assetId
	 */
	public static synchronized AssetResource getAssetResource(long assetId) {

		//If assetResources is not initialized
		if (!assetResources.containsKey(assetId)) {
			// A miss rebuilds every entry from AssetController's list; the class lock is
			// reentrant, so calling the synchronized setter here works. The result is still null
			// if that list is null or lacks the ID.
			setAssetColors(AssetController.getAssets());
		}

		return assetResources.get(assetId);
	}

	public static float convertPixelsToDp(float px, Context context) {
		// densityDpi over 160 gives the scale factor; e.g. at 480 dpi the factor is 3, so 90 px
		// becomes 30 dp.
		return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
	}
	
	/**
	 * Sort list of assets based on name and put the "Me" asset last
	 * @param list
	 * @param phonenum
	 */
	public static List<Asset> sortList(List<Asset> list, String phonenum) {


		// sorted copy of the list
		List<Asset> sortlist = new ArrayList<Asset>();

		// Assets for which AssetManager.setName returns true are sorted by their natural order and
		// placed before those for which it returns false; null entries are dropped.
		List<Asset> listWithName = new ArrayList<Asset>();
		List<Asset> listWithoutName = new ArrayList<Asset>();

		if (list != null) {
			for (Asset asset : list) {
				if (asset != null) {
					if (!AssetManager.setName(asset)) {
						listWithoutName.add(asset);
					} else {
						listWithName.add(asset);
					}
				}
			}

			if (!listWithName.isEmpty()) {
				Collections.sort(listWithName);
				sortlist.addAll(listWithName);
			}

			if (!listWithoutName.isEmpty()) {
				Collections.sort(listWithoutName);
				sortlist.addAll(listWithoutName);
			}

			int index = -1;
			int count = 0;

			// checking for "ME" child
			for (Asset asset : sortlist) {
				// Only the first asset whose phone number equals phonenum is taken as the user's
				// own entry.
				if ((phonenum.equals(asset.getPhoneNumber()))) {
					index = count;
					break;
				}
				count++;
			}

			// Adding before removing keeps the index valid: the original at that index is removed
			// and the appended reference stays last, renamed to Me.
			if (index >= 0) {
				sortlist.get(index).setName("Me");
				// Move the "Me" asset to the end of the list
				sortlist.add(sortlist.get(index));
				sortlist.remove(index);
			} else {
				// With no match, a new Me asset is appended, using the default icon when
				// AssetManager.setPhoto returns false.
				Asset asset = new Asset();
				asset.setName("Me");
				asset.setPhoneNumber(phonenum);
				if (!AssetManager.setPhoto(asset)) {

					asset.setPhoto(BitmapFactory.decodeResource(FenlaZoApplication.getAppContext().getResources(), R.drawable.default_icon));
				}
				sortlist.add(asset);
			}
			return sortlist;
		}
		// A null input list yields null rather than a list holding only Me.
		return null;
	}

}
