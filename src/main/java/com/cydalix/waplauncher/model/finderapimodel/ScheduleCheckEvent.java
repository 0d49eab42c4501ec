package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.location.TLocateResult;
import com.cydalix.finder.core.v1.dto.location.TScheduleCheckEvent;

import java.util.Date;

public class ScheduleCheckEvent extends TScheduleCheckEvent {

	private static final long serialVersionUID = 4680037490152060753L;

	public ScheduleCheckEvent() {
		super();
	}

	/**
	 * @param assetId
	 * @param assetName
	 * @param locateResult
	 * @param dateRecorded
	 * @param landmarkId
	 * @param landmarkName
	 * @param scheduleCheckId
	 * @param nearLandmark
	 */
	public ScheduleCheckEvent(long assetId, String assetName,
			TLocateResult locateResult, Date dateRecorded, long landmarkId,
			String landmarkName, long scheduleCheckId, boolean nearLandmark) {
		super(assetId, assetName, locateResult, dateRecorded, landmarkId,
				landmarkName, scheduleCheckId, nearLandmark);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.cydalix.finder.core.v1.dto.location.TScheduleCheckEvent#getAssetId
	 * ()
	 */
	@Override
	public long getAssetId() {
		return super.getAssetId();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.cydalix.finder.core.v1.dto.location.TScheduleCheckEvent#getLandmarkId
	 * ()
	 */
	@Override
	public long getLandmarkId() {
		return super.getLandmarkId();
	}

	/**
	 * @return the assetname
	 */
	public String getAssetname() {
		return super.getAssetName();
	}

	/**
	 * @return the landmarkname
	 */
	public String getLandmarkname() {
		return super.getLandmarkName();
	}

}
