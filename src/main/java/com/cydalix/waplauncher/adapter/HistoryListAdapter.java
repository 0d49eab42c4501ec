/*
 * Turns LocationDetail history entries into rows with a person's name, a time, a place line, an
 * event icon and an arrow. getView first works out every display value from the entry, then
 * inflates or reuses a row and binds those values through a HistoryListViewHolder kept in the
 * row's tag. Schedule-check results are shown as near or not at a landmark, while locate results
 * use the reported accuracy and a landmark name or street address. cleanUp releases the context,
 * list and inflater, and empties the list it was last given.
 */
package com.cydalix.waplauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.LocationDetail;
import com.cydalix.waplauncher.model.finderapimodel.Accuracy;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheckEvent;
import com.cydalix.waplauncher.ui.HistoryListViewHolder;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.List;

public class HistoryListAdapter extends BaseAdapter {

	private Context mContext;
	int mResourceId;
	private List<LocationDetail> mLocationDetails;
	private LayoutInflater mLayoutInflator;
	/**
	 * Localized prefixes are read once in the constructor so that binding a row does no resource
	 * lookups.
	 */
	private String mWasAt, mWasNotAt, mWasNear,mCouldNotLocate;
	private static final String TAG = HistoryListAdapter.class.getSimpleName();
	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.adapter"); //$NON-NLS-1$

	public HistoryListAdapter(Context context, int textViewResourceId,
			List<LocationDetail> locationDetail) {
		
		logger.debug(TAG, "AddFamilyAdapter", "In Constructor");
		mResourceId = textViewResourceId;
		mContext = context;
		mLocationDetails = locationDetail;

		mLayoutInflator = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		mWasAt = context.getString(R.string.was_at);
		mWasNotAt = context.getString(R.string.was_not_at);
		mWasNear = context.getString(R.string.was_near);
		mCouldNotLocate = context.getString(R.string.could_not_locate);
	}

	public void setList(List<LocationDetail> locationDetail) {
		logger.debug(TAG, "setList", "Inside");
		this.mLocationDetails = locationDetail;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parents) {
		View v = null;
		String name = null;
		String landmarkName = null;
		String date = null;
		LocationDetail locationDetail = (LocationDetail) getItem(position);
		boolean isLocateError;
		// These defaults survive only when the entry is null; then every text is null and the
		// arrow stays hidden.
		int scheduleImageId = -1;
		int arrowVisibility = View.INVISIBLE;
		
		
		if (locationDetail != null) {
			
			arrowVisibility = View.VISIBLE;
			
			ScheduleCheckEvent scheduleCheckEvent = locationDetail.getScheduleCheckEvent();
			isLocateError = locationDetail.getLocateError() == null ? false : true;
			
			// A schedule check with no locate error shows a landmark result; every other case
			// falls through to the locate data.
			if (!isLocateError && scheduleCheckEvent != null) {
				scheduleImageId = R.drawable.calender;
				// its a check request
				if (scheduleCheckEvent.isNearLandmark()) {
					// The trailing space separates the prefix from the landmark name appended
					// below.
					landmarkName = mWasNear+ " ";
				} else {
					landmarkName = mWasNotAt + " ";
				}
				
				if (scheduleCheckEvent.getLandmarkname() != null) {
					landmarkName = landmarkName+ scheduleCheckEvent.getLandmarkname().trim();
				}
				
			} else {
				
				// The icon follows the event type even when the row shows locate data.
				if (scheduleCheckEvent != null) {
					scheduleImageId = R.drawable.calender;
				} else {
					scheduleImageId = R.drawable.magnifing_glass;
				}
				
				if (locationDetail.getLocateData() != null) {
					
					Accuracy accuracy = locationDetail.getLocateData().getAccuracy();
					
					// The accuracy radius picks the wording: 80 meters gives "was at", 150 meters
					// gives "was near"; exactly 100 still counts as "was at".
					if (accuracy.getAccuracyRadiusInMeters() <= 100) {
						landmarkName = mWasAt+" ";
					} else {
						landmarkName = mWasNear+" ";
					}
					
					String placeName = locationDetail.getLandmarkName();
					// A non-blank saved place name wins over the geocoded street address.
					if (placeName != null && placeName.trim().length() > 0) {
						landmarkName = landmarkName + placeName;
					} else if (locationDetail.getLocateData().getReverseGeocodedAddress() == null
							|| locationDetail.getLocateData().getReverseGeocodedAddress().getStreetaddr() == null) {
						// This replaces the whole line, prefix included, with the
						// address-not-found text.
						landmarkName = mContext.getString(R.string.address_not_found);
					} else {
						landmarkName = landmarkName + locationDetail.getLocateData().getReverseGeocodedAddress().getStreetaddr();
					}
					
				} else if(locationDetail.getLocateError() != null) {
					// Entries with only a locate error hide the arrow and show the
					// could-not-locate text.
					arrowVisibility = View.INVISIBLE;
					landmarkName = mCouldNotLocate;
				}
			}
			
			// name to be displayed
			name = locationDetail.getAssetName();
			
			// A blank asset name falls back to the stored child record for that asset id; if none
			// is found the name stays blank.
			if(name == null || name.trim().length() == 0) {
				AssetInfo assetinfo = AssetUtils.getChildInformation(locationDetail.getAssetId(),mContext);
				if (assetinfo != null) {
					name = assetinfo.getName();
				} 
			} 
			
			// "KK" formats hours as 00 to 11, so 12:30 PM comes out as "00:30 PM"; the rewrite
			// below turns hour 00 into "12:30 PM".
			date = DateUtil.formatDate(locationDetail.getRecordedDate(),"KK:mm a");
			if(date!=null){
				if(date.length()>3){
					String hour = date.substring(0,2);
					int hr = Integer.parseInt(hour);
					if(hr == 0){
						date = "12:"+date.substring(3);
					}
				}
			}
		}
		
		if (convertView == null) {
			// The holder is built only for a new row; recycled rows already carry one in their
			// tag.
			v = mLayoutInflator.inflate(mResourceId, null, true);
			HistoryListViewHolder viewHolder = new HistoryListViewHolder();
			viewHolder.name = (TextView) v.findViewById(R.id.txt_History_Name);
			viewHolder.landmark = (TextView) v.findViewById(R.id.txt_Landmark);
			viewHolder.time = (TextView) v.findViewById(R.id.txt_History_Time);
			viewHolder.historyEvent = (ImageView) v.findViewById(R.id.img_History_Event);
			viewHolder.arrow =  (ImageView) v.findViewById(R.id.place_item_arrow);
			v.setTag(viewHolder);
		} else {
			v = convertView;
		}

		HistoryListViewHolder viewHolder = (HistoryListViewHolder) v
				.getTag();
		viewHolder.name.setText(name);
		viewHolder.time.setText(date);
		viewHolder.landmark.setText(landmarkName);
		viewHolder.historyEvent.setImageResource(scheduleImageId);
		viewHolder.arrow.setVisibility(arrowVisibility);
			
		return v;

	}

	@Override
	public int getCount() {
		return ((mLocationDetails != null) ? mLocationDetails.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		return mLocationDetails.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not distinguish rows.
		return 0;
	}
	
	public void cleanUp() {
		
		if (mContext != null){
			mContext = null;
		}
		
		// clear() empties the same list object the caller passed in, so the caller's list is
		// emptied too; after this getCount returns 0.
		if (mLocationDetails != null){			
			mLocationDetails.clear();
			mLocationDetails = null;
		}
		
		mLayoutInflator = null;
		mWasAt = null;
		mWasNear = null;
	}
}
