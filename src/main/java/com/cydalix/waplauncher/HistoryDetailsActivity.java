/*
 * Shows one stored location from the history on a map, with a text summary of where and when it
 * was recorded. onCreate wires the views and, when an intent is present, setOverlay reads a bundle
 * under "LOCATION_DATA" that holds a LocationDetail and an optional photo bitmap. It fills the
 * address, time and date labels, then calls drawHistoryOverlay to place a marker, center the map
 * and set the zoom. Nothing is shown unless both the bundle and the LocationDetail are present.
 * The done button finishes the activity, and onDestroy releases the title bar, views and any photo
 * still held.
 */
package com.cydalix.waplauncher;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.cydalix.waplauncher.model.LocationDetail;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.cydalix.waplauncher.model.finderapimodel.LongLat;
import com.cydalix.waplauncher.ui.LocationOverlay;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.logging.FMLogger;

/**
 * Activity to display the selected location from the history
 */
public class HistoryDetailsActivity extends MapActivity {

	private static final String TAG = FinderMapActivity.class.getSimpleName();
	private TextView mTextLocation;
	private TextView mTimeLocation;
	private TextView mDateLocation;
	private MapView mMapView;
	private Button mDoneButton;
	private Bitmap mPhoto;
    private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.history_details);
		
		mTextLocation = (TextView) findViewById(R.id.location_text);
		mTimeLocation = (TextView) findViewById(R.id.location_time_text);
		mDateLocation = (TextView) findViewById(R.id.location_date_text);
		mMapView = (MapView) findViewById(R.id.historyMapView);
		mMapView.setBuiltInZoomControls(true);
		mDoneButton = (Button)findViewById(R.id.done);
		mDoneButton.setOnClickListener(mDoneButtonListener);
		
		if(getIntent() != null){
			setOverlay(getIntent());
		}
		// The bitmap read by setOverlay is needed only while drawHistoryOverlay builds the
		// overlay, so the field is cleared after setOverlay returns.
		mPhoto = null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this,menu,false);
		return true;
	}
	
	/**
	 * MapActivity requires this method; no route is drawn on this map.
	 */
	protected boolean isRouteDisplayed() {
		return false;
	}
	
	/**
	 * Listener for on done button
	 */

	private View.OnClickListener mDoneButtonListener = new View.OnClickListener() {
		public void onClick(View v) {			
			
			finish();
		}

	};
	
	/**
	 * Sets the overlay depending upon the data sent from the calling activity
	 */
	private void setOverlay(Intent intent){
		
		Bundle bundle = intent.getBundleExtra("LOCATION_DATA");
		if(bundle != null){
			
			mPhoto = (Bitmap) bundle.getParcelable("asset_PHOTO");
			LocationDetail locationDetail = (LocationDetail) bundle.getSerializable("MEMBER_LOCATION_DATA");
			
			if(locationDetail != null){
				
				// When the caller set no map mode, -1 is passed on to FinderUtils.setMapMode.
				int mapMode = intent.getIntExtra("map_mode", -1);
				FinderUtils.setMapMode(mMapView, mapMode);
				
				// A name supplied by the caller takes precedence; otherwise the name stored with
				// the location is used.
				String name = intent.getStringExtra("ASSET_NAME");
				if ( name == null){
					name = locationDetail.getAssetName();
				}
				
				String strNameAddress;
				
				Address address=locationDetail.getLocateData().getReverseGeocodedAddress();
				// Street, city and state must all be non-null for the "was near" sentence; if
				// there is no address or any of the three is missing, only the name and the
				// not-found text are shown.
				if((address != null) && (address.getStreetaddr() != null) && (address.getCity() != null) && (address.getState() != null)){

					strNameAddress = name + " " + getResources().getString(R.string.was_near) + " " + address.getStreetaddr() + ", " + address.getCity() + ", " + address.getState();
				}else{
					strNameAddress = name + " " + getString(R.string.address_not_found);
				}
				
				mTextLocation.setText(strNameAddress);
				
				String dateString = DateUtil.formatDate(locationDetail.getRecordedDate(), "KK:mm a");
				
				
				// The length check guarantees that the two hour digits and the text after the
				// colon exist. For example, "00:15 PM" parses to hour 0 and becomes "12:15 PM",
				// while "07:30 AM" is left as it is.
				if(dateString != null && dateString.length() >3 ){
					
					// the 0-11 hour format shows midnight/noon as 00, display it as 12
					String hour = dateString.substring(0, 2);
					int hourTime = Integer.parseInt(hour);
					if(hourTime==0)
					dateString = "12:"+dateString.substring(3);
				}
				
				mTimeLocation.setText(dateString);
				
				
				String strDate = DateUtil.formatDate(locationDetail.getRecordedDate(), "MMMMM dd, yyyy");
				
				// When the caller gives "today" text, it is prepended exactly as given, with no
				// separator added.
				String today = intent.getStringExtra("today");
				if(today != null){
					strDate = today+strDate;
				}
				mDateLocation.setText(strDate);	
				drawHistoryOverlay(locationDetail);
			}
		}		
	}
	
	private void drawHistoryOverlay(LocationDetail locationDetails){
			
		LongLat longLat = locationDetails.getLocateData().getLongLat();
		// GeoPoint takes integers, so the casts drop any fractional part of the stored
		// coordinates.
		GeoPoint currentLocation = new GeoPoint((int)longLat.getLatitude(), (int)longLat.getLongitude());
		if (currentLocation != null) {
							
			// The overlay gets the full locate data and the stored asset name, not the
			// caller-supplied name used in the label above.
			LocationOverlay historyOverlay = new LocationOverlay(this,mMapView,locationDetails.getLocateData(), null, null,locationDetails.getAssetName(),-1L);
			
			// The caller's photo marks the point when one was provided; otherwise the app icon is
			// used.
			if(mPhoto != null) {
				historyOverlay.setOverlayImage(mPhoto, true);
			} else {
				historyOverlay.setOverlayImage(R.drawable.icon, true);
			}			
			
			mMapView.getOverlays().add(historyOverlay);
			mMapView.getController().setCenter(currentLocation);
			
			TitleBar titleBar = (TitleBar)findViewById(R.id.history_title_bar);
			View historyDetailsContainer = findViewById(R.id.history_details_container);
			// In portrait, the zoom calculation subtracts the done button, title bar and details
			// panel heights. In landscape it subtracts only the details panel. Measured heights
			// are 0 until layout has run, so the zoom is posted to run after the first layout.
			mMapView.post(new Runnable() {
				public void run() {
					if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
						// The accuracy radius is truncated to whole meters and passed with the
						// summed measured heights of the three views.
						FinderUtils.setZoomLevel(HistoryDetailsActivity.this,(int)locationDetails.getLocateData().getAccuracy().getAccuracyRadiusInMeters(),mMapView, (mDoneButton.getMeasuredHeight()+titleBar.getMeasuredHeight()+historyDetailsContainer.getMeasuredHeight()), false);
					}
					else{
						FinderUtils.setZoomLevel(HistoryDetailsActivity.this,(int)locationDetails.getLocateData().getAccuracy().getAccuracyRadiusInMeters(),mMapView, historyDetailsContainer.getMeasuredHeight(), false);
					}
				}
			});
			
		}
		
	}
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean retValue = false;
		// If the framework dispatch throws, the error is logged and dispatch is tried once more; a
		// throw from that second attempt is not caught and propagates to the caller.
		try {
			retValue = super.dispatchTouchEvent(ev);
		} catch (Throwable e) {
			logger.debug(TAG, "dispatchTouchEvent","Error :: " + e);
			retValue = super.dispatchTouchEvent(ev);
		}
		return retValue;
	}
	
	
	/**
	 * cleans up the instances 
	 */
	@Override
	protected void onDestroy() {
		((TitleBar)findViewById(R.id.history_title_bar)).cleanup();
		// Views are dropped before super.onDestroy; the title bar was already cleaned up above.
		mTextLocation = null;
		mTimeLocation = null;
		mDateLocation = null;
		mMapView = null;
		mDoneButton = null;
		// A photo still held at this point is recycled to free its pixel memory.
		if(mPhoto!=null){
			mPhoto.recycle();
			mPhoto=null;
		}
		super.onDestroy();
	}
}
