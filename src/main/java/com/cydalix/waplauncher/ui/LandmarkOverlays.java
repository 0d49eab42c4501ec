package com.cydalix.waplauncher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.LongLat;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will draw pushpin on given location.
 * 
 */
public class LandmarkOverlays extends ItemizedOverlay<OverlayItem> {
    private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.ui");
    /** Debug tag */
    private static final String TAG = LandmarkOverlays.class.getSimpleName();
    /** interface for getting place tabbing */
    private OnPlacesTapListener mTapListener;
    /**
     * {@link OverlayItem} list
     */
    private List<OverlayItem> mLocations;

    private List<Landmark> mLandmarkList;
    /** Context used to show toasts. */
    private Context mContext;

    public interface OnPlacesTapListener {
        /**
         * Use this method to handle tabbing on places.
         * 
         * @param landmark
         */
        void onPlaceTap(Landmark landmark);
    }

    /**
     * Constructor
     * 
     * @param defaultMarker
     */
    public LandmarkOverlays(final Context context, final Drawable defaultMarker) {
        super(defaultMarker);
        mLocations = new ArrayList<OverlayItem>();
        mContext = context;
        logger.debug(TAG, "LandmarkOverlays", "Inside");
    }

    /**
     * Constructor
     * 
     * @param defaultMarker
     *            Drawable
     * @param landmark
     */
    public LandmarkOverlays(final Context context, final Drawable defaultMarker, final Landmark landmark) {
        // boundCenter places the marker's centre on the point, while the single-argument
        // constructor keeps the drawable's own bounds.
        super(boundCenter(defaultMarker));
        mLocations = new ArrayList<OverlayItem>();
        mContext = context;
        mLandmarkList = new ArrayList<Landmark>();
        logger.debug(TAG, "LandmarkOverlays", "Inside");
        extractLocationFromLandmark(landmark);

    }

    /**
     * Constructor
     * 
     * @param defaultMarker
     * 
     * @param landmarkList
     *            ArrayList<Landmark>
     */
    public LandmarkOverlays(final Context context, final Drawable defaultMarker, final List<Landmark> landmarkList) {
        super(boundCenter(defaultMarker));
        mLocations = new ArrayList<OverlayItem>();
        mContext = context;
        logger.debug(TAG, "LandmarkOverlays", "Inside");
        mLandmarkList = new ArrayList<Landmark>();
        // mLandmarkList is replaced by the caller's list, so tap indexes line up with the order of
        // the overlay items.
        extractLocationFromLandmarksList(landmarkList);
        mLandmarkList = landmarkList;
        populate();

    }

    /**
     * @param landmarkList
     */
    private void extractLocationFromLandmarksList(final List<Landmark> landmarkList) {
        logger.debug(TAG, "extractLocationFromLandmarksList", "Inside");
        if (landmarkList != null) {

            for (Landmark landmark : landmarkList) {

                final LongLat longlat = landmark.getLocation();
                // The cast to int truncates, so LongLat values must already be in microdegrees as
                // GeoPoint expects.
                final GeoPoint point = new GeoPoint((int) longlat.getLatitude(), (int) longlat.getLongitude());
                final String title = landmark.getName();
                final OverlayItem overLayItem = new OverlayItem(point, title, title);
                mLocations.add(overLayItem);
            }
            // populate() must follow every change to mLocations, or ItemizedOverlay keeps serving
            // stale items.
            populate();
        }

    }

    /**
     * Extracts location from <code>Landmark</code>.
     * 
     * @param landmark
     */
    private void extractLocationFromLandmark(final Landmark landmark) {
        logger.debug(TAG, "extractLocationFromLandmark", "Inside");
        if (landmark != null) {
            mLandmarkList.add(landmark);
            final LongLat longlat = landmark.getLocation();
            final GeoPoint point = new GeoPoint((int) longlat.getLatitude(), (int) longlat.getLongitude());
            final String title = landmark.getName();
            final OverlayItem overLayItem = new OverlayItem(point, title, title);
            mLocations.add(overLayItem);
            populate();
        }
    }

    /**
     * Sets {@link OverlayItem} list
     * 
     * @param locations
     *            {@link OverlayItem} list
     */
    public void setLocations(final List<OverlayItem> locations) {
        logger.debug(TAG, "setLocations", "Inside");
        // This replaces only the items; the landmarks no longer match them, so they are dropped and
        // taps show the item title instead.
        mLocations = locations;
        mLandmarkList = null;
        populate();
    }

    /**
     * This method will put alert to the {@link OnPlacesTapListener}
     * 
     * @param tapListener
     *            {@link OnPlacesTapListener} object
     */
    public void registerTapListener(final OnPlacesTapListener tapListener) {
        mTapListener = tapListener;
    }

    /**
     * Draws the overlay without the shadow of the pushpin.
     * 
     * @param canvas
     * @param mapView
     * @param shadow
     */
    @Override
    public void draw(final Canvas canvas, final MapView mapView, final boolean shadow) {

        // Passing false always skips the shadow pass, whatever the map requests.
        super.draw(canvas, mapView, false);
    }

    @Override
    protected OverlayItem createItem(final int i) {
        logger.debug(TAG, "createItem", "Inside for position :: " + i);
        return mLocations.get(i);
    }

    @Override
    public int size() {
        logger.debug(TAG, "size", "");
        // This returns 0 after cleanup, so the overlay draws nothing instead of failing.
        return mLocations != null ? mLocations.size() : 0;
    }

    /**
     * This method is called for tabbed action on the pushpin
     * 
     * @param index
     *            position of tabbed pushpin
     */
    @Override
    protected boolean onTap(final int index) {

        if (mTapListener == null || mLandmarkList == null) {
            showToast(index);
        } else {
            // Without landmarks (first constructor or after setLocations) the toast is shown
            // instead of calling the listener.
            mTapListener.onPlaceTap(mLandmarkList.get(index));
        }
        // Returning false lets other overlays handle the same tap as well.
        return false;
    }

    /**
     * Show tooptip toast when user tabs on the pushpin
     * 
     * @param index
     */
    void showToast(final int index) {
        final OverlayItem item = mLocations.get(index);
        // Toast treats any value other than LENGTH_LONG as short, so 1000 acts as LENGTH_SHORT.
        final Toast mToast = Toast.makeText(mContext, item.getTitle(), 1000);
        mToast.show();
    }

    /**
     * Free the resources and to avoid memory leak.
     */
    public void cleanup() {
        if (mLocations != null) {
            mLocations.clear();
        }
        mLocations = null;
        if (mLocations != null) {
            mLocations.clear();
        }
        mLandmarkList = null;
        mContext = null;
        mTapListener = null;
    }
}
