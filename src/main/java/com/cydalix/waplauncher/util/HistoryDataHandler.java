package com.cydalix.waplauncher.util;

import android.content.Context;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.HistoryPageData;
import com.cydalix.waplauncher.model.LocationDetail;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.io.IOException;
import java.util.ArrayList;

public class HistoryDataHandler {
    /**
     * Seven slots, one per history page; setList ignores positions outside 0..6.
     */
    private HistoryPageData[] mArrHistoryPage = new HistoryPageData[7];
    private static FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.util");
    private static final String TAG = HistoryDataHandler.class.getSimpleName();

    /**
     * Getting the array of Locations from the HistoryPage Data Structure
     * 
     * @param date
     * @return LocationDetail list
     */
    public ArrayList<LocationDetail> getList(String date) {
        logger.debug(TAG, "getList", "Inside the get list method of data handler");
        if (mArrHistoryPage != null) {
            for (int cntr = 0; cntr < mArrHistoryPage.length; cntr++) {
                // The first page whose date matches, ignoring case, wins; null slots are skipped.
                if (mArrHistoryPage[cntr] != null && mArrHistoryPage[cntr].getDate().equalsIgnoreCase(date)) {
                    return mArrHistoryPage[cntr].getList();
                }
            }
        }
        return null;
    }

    /**
     * Setting the location details in the HistoryPageData Object which in turn is set to the array of HistoryPageData
     * Object
     * 
     * @param position
     * @param date
     * @param lstLocationDetails
     */
    public void setList(int position, String date, ArrayList<LocationDetail> lstLocationDetails) {
        try {
            logger.debug(TAG, "setList", "Inside the set list method of data handler");
            // Recreates the array after cleanUp set it to null, so setList works again after a
            // cleanup.
            if (mArrHistoryPage == null) {
                mArrHistoryPage = new HistoryPageData[7];
            }
            if (position >= 0 && position < mArrHistoryPage.length) {
                int index = position;

                HistoryPageData pageData = new HistoryPageData(date, lstLocationDetails);
                mArrHistoryPage[index] = pageData;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            logger.error(TAG, "setList", e.getMessage());
        }
    }

    /**
     * The history data which is a class object is serialized and set in the WMCache object with the history Data key
     * String variable
     * 
     * @param context
     */
    public void setHistoryDataToCache(Context context) {
        logger.debug(TAG, "setHistoryDataToCache", "Inside the set list method for ---- cache ----- ");
        try {
            // Stores the whole array in serialized form, including null slots.
            WMCache.getInstance().put("historyData", SerilizerUtil.serialize(mArrHistoryPage), context);
        } catch (Exception e) {
            logger.error(TAG, "setHistoryDataToCache", e.getMessage());
        }
    }

    /**
     * Loads the serialized history data from the cache and deserializes it into the array of HistoryPageData
     * 
     * @param context
     */
    public void loadHistoryDataFromCache(Context context) throws IOException {
        logger.debug(TAG, "loadHistoryDataFromCache", "Inside the load list method from ---- cache -----  storage");
        try {
            // Any failure, including a missing cache entry, is logged and surfaced as an
            // IOException with a generic message.
            mArrHistoryPage = (HistoryPageData[]) SerilizerUtil.deserialize((String) WMCache.getInstance().get(
                    "historyData", context));
        } catch (Exception e) {
            logger.error(TAG, "loadHistoryDataFromCache", e.getMessage());
            throw new IOException(context.getString(R.string.exception_default));
        }
    }

    public static void deleteHistoryData(Context context) {
        logger.debug(TAG, "deleteHistoryData", "Inside the load list method from ---- cache -----  storage");
        try {
            WMCache.getInstance().put("historyData", null, context);
        } catch (Exception e) {
            logger.error(TAG, "deleteHistoryData", e.getMessage());
        }
    }

    /**
     * Nulls every slot and then the array itself; getList returns null afterwards until setList is
     * called again.
     */
    public void cleanUp() {
        if (mArrHistoryPage != null && mArrHistoryPage.length > 0) {
            for (int cntr = 0; cntr < mArrHistoryPage.length; cntr++) {
                mArrHistoryPage[cntr] = null;
            }
            mArrHistoryPage = null;
        }

    }
}
