package com.cydalix.waplauncher;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.LongLat;
import com.cydalix.waplauncher.ui.LandmarkOverlays;
import com.cydalix.waplauncher.ui.ShowPlacesPopup;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.logging.FMLogger;

/**
 * This class is used show the places like a home on the map.
 */
public class ShowPlacesActivity extends MapActivity implements LandmarkOverlays.OnPlacesTapListener {
	private MapView mMapView;
	private ShowPlacesPopup mShowPlacesPopUp;
	private ViewGroup mPlacesContainer;

	/** Object of FinderLogger */
	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	/** Tag to be used for logging. */
	private static final String TAG = ShowPlacesActivity.class.getSimpleName();

	/**
	 * Handler used to receive message from popup click listener and set corresponding action for the popup buttons
	 */
	private Handler mPopupButtonHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Message codes come from ShowPlacesPopup's button listener. Code 100 closes the
			// popup.
			switch (msg.what) {
			// Closes the popup.
			case 100:
				if (mShowPlacesPopUp != null) {
					// The popup is both hidden and removed from the overlay list, so a later tap
					// can add it again.
					mShowPlacesPopUp.remove();
					mMapView.getOverlays().remove(mShowPlacesPopUp);
				}
				break;
			}
		}
	};

	/**
	 * Called on activity create. Initialize all the components with proper listeners
	 * 
	 * @param icicle
	 */

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.show_places);
		mMapView = (MapView) findViewById(R.id.placesMapView);
		mMapView.setBuiltInZoomControls(true);
		mPlacesContainer = (ViewGroup) findViewById(R.id.places_container);
		// Markers are drawn only when the starting intent carries place data.
		if (getIntent() != null) {
			setPlacesOverlay(getIntent());
		}
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	/**
	 * This method is used for adding the option menu for this activity.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Exceptions thrown while handling a touch are logged and the event is dispatched once
		// more. A second failure propagates to the caller.
		try {
			return super.dispatchTouchEvent(event);
		} catch (Throwable except) {
			logger.debug(TAG, "dispatchTouchEvent", "Error :: " + except);
			return super.dispatchTouchEvent(event);
		}
	}

	/**
	 * Handles the intent passed to this activity to set the overlay for the custom place into the map.
	 * 
	 * @param pIntent
	 *            The intent passed to this activity.
	 */

	private void setPlacesOverlay(Intent pIntent) {
		Bundle lBundle = pIntent.getBundleExtra("VIEW_PLACES_DATA_KEY");
		if (null != lBundle) {
			// When no "map_mode" extra is given, -1 is passed to FinderUtils.setMapMode.
			int lLocationType = pIntent.getIntExtra("map_mode", -1);
			FinderUtils.setMapMode(mMapView, lLocationType);
			// The bundle must hold a serialized Landmark under "VIEW_PLACES". If it does not,
			// getLocation below fails.
			final Landmark lPlaces = (Landmark) lBundle.getSerializable("VIEW_PLACES");
			Drawable lMapMarker = getResources().getDrawable(R.drawable.place_icon);
			// Bounds must be set before the marker is drawn. Using the drawable's intrinsic size
			// keeps it at its natural dimensions.
			lMapMarker.setBounds(0, 0, lMapMarker.getIntrinsicWidth(), lMapMarker.getIntrinsicHeight());
			LandmarkOverlays lPlacesOverlay = new LandmarkOverlays(this, lMapMarker, lPlaces);
			lPlacesOverlay.registerTapListener(this);
			mMapView.getOverlays().add(lPlacesOverlay);
			LongLat lLongLat = lPlaces.getLocation();
			// The coordinates are truncated to int, as GeoPoint takes integer coordinates.
			GeoPoint lP = new GeoPoint((int) lLongLat.getLatitude(), (int) lLongLat.getLongitude());
			// The popup is created lazily and reused for all taps. The same is done in onPlaceTap.
			if (mShowPlacesPopUp == null) {
				mShowPlacesPopUp = new ShowPlacesPopup(this, null, mPlacesContainer, mPopupButtonHandler);
			}
			if (mMapView.getOverlays().contains(mShowPlacesPopUp)) {
				mMapView.getOverlays().remove(mShowPlacesPopUp);
			}
			mShowPlacesPopUp.add(lP, lPlaces.getName());
			mMapView.getOverlays().add(mShowPlacesPopUp);
			MapController lMapController = mMapView.getController();
			lMapController.setCenter(lP);
			// After centring, the map zooms to level 17 on the single place.
			lMapController.setZoom(17);
		}
	}

	/**
	 * Call back method for a tap on a place, shows the place label popup.
	 * @param pPlace  The instance of the <code> Landmark </code> for which we show the place label.
	 *  
	 */
	@Override
	public void onPlaceTap(Landmark pPlace) {
		if (mShowPlacesPopUp == null) {
			mShowPlacesPopUp = new ShowPlacesPopup(this, null, mPlacesContainer, mPopupButtonHandler);
		}
		// The popup is removed before it is added again, so the overlay list never holds it twice.
		if (mMapView.getOverlays().contains(mShowPlacesPopUp)) {
			mMapView.getOverlays().remove(mShowPlacesPopUp);
		}
		LongLat lLatLong = pPlace.getLocation();
		GeoPoint lP = new GeoPoint((int) lLatLong.getLatitude(), (int) lLatLong.getLongitude());
		mShowPlacesPopUp.add(lP, pPlace.getName());
		mMapView.getOverlays().add(mShowPlacesPopUp);
	}

	/**
	 * Called when activity is destroyed. Cleans up all subsequent objects.
	 */
	@Override
	protected void onDestroy() {
		// The title bar is cleaned up while its view can still be found, before the fields are
		// cleared and super.onDestroy runs.
		TitleBar lTitleBar = (TitleBar) findViewById(R.id.places_title_bar);
		lTitleBar.cleanup();
		mMapView = null;
		mShowPlacesPopUp = null;
		mPlacesContainer = null;
		super.onDestroy();
	}
}
