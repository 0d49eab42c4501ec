package com.cydalix.waplauncher.model;

import com.cydalix.waplauncher.model.finderapimodel.LocateData;
import com.cydalix.waplauncher.model.finderapimodel.LocateError;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheckEvent;

import java.io.Serializable;
import java.util.Date;

/**
 * One location history record: the asset's id and name, when the record was taken, and either
 * located data or a locate error. It may also carry a schedule check event and a landmark name.
 * Only the error and the landmark can be changed after construction.
 */
public class LocationDetail implements Serializable {

	private static final long serialVersionUID = -5629711099659554995L;
	private LocateData mResult;
	private LocateError mLocateError;
	private Date mDateRecorded;
	private String mAssetName;
	private int mAssetId;
	private ScheduleCheckEvent mScheduleCheckEvent;
	private String mLandmarkName;
	
	/**
	 * Records built with this constructor have no schedule check event, so getScheduleCheckEvent
	 * returns null for them.
	 */
	public LocationDetail(int assetId, String assetName, Date recordedDate,
			LocateData result, LocateError error) {
		mAssetId = assetId;
		mAssetName = assetName;
		mDateRecorded = recordedDate;
		mResult = result;
		mLocateError = error;
	}

	/**
	 * Same as the constructor above, but it also attaches the schedule check event that produced
	 * this record.
	 */
	public LocationDetail(int assetId, String assetName, Date recordedDate,
			LocateData result, LocateError error, ScheduleCheckEvent event) {
		mAssetId = assetId;
		mAssetName = assetName;
		mDateRecorded = recordedDate;
		mResult = result;
		mScheduleCheckEvent = event;
		mLocateError = error;
	}

	public String getAssetName() {
		return mAssetName;
	}

	public LocateData getLocateData() {
		return mResult;
	}

	public LocateError getLocateError() {
		return mLocateError;
	}

	public void setLocateError(LocateError error) {
		mLocateError = error;
	}

	public Date getRecordedDate() {
		return mDateRecorded;
	}

	public int getAssetId() {
		return mAssetId;
	}

	/**
	 * Returns null until setLandmarkName is called, because neither constructor sets a landmark.
	 */
	public String getLandmarkName() {
		return mLandmarkName;
	}

	public ScheduleCheckEvent getScheduleCheckEvent() {
		return mScheduleCheckEvent;
	}

	public void setLandmarkName(String locName) {
		mLandmarkName = locName;
	}
	
}
