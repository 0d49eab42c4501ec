/*
 * Converts a ScheduleCheckEvent to a HashMap and back, copying ids, names and the near-landmark
 * flag as boxed values. A null value on either side converts to null.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.ScheduleCheckEvent;

import java.util.HashMap;

public class ScheduleCheckEventConverter implements	Converter<ScheduleCheckEvent, HashMap> {

	@Override
	public HashMap convertForPersistence(ScheduleCheckEvent scheduleCheckEvent) {
		if(scheduleCheckEvent == null){
			return null;
		}
		
        HashMap persistedScheduleCheckEvent = new HashMap();
        persistedScheduleCheckEvent.put("class", "ScheduleCheckEvent");
        // The asset id, landmark id and near-landmark flag go under keys ending in "Object", and
        // convertForUse must read those same names.
        persistedScheduleCheckEvent.put("assetIdObject", scheduleCheckEvent.getAssetId());
        persistedScheduleCheckEvent.put("assetName", scheduleCheckEvent.getAssetName());
        persistedScheduleCheckEvent.put("landmarkIdObject", scheduleCheckEvent.getLandmarkId());
        persistedScheduleCheckEvent.put("landmarkName", scheduleCheckEvent.getLandmarkName());
        persistedScheduleCheckEvent.put("scheduleCheckId", scheduleCheckEvent.getScheduleCheckId());
        persistedScheduleCheckEvent.put("nearLandmarkObject", scheduleCheckEvent.isNearLandmark());
		
		return persistedScheduleCheckEvent;
	}

	@Override
	public ScheduleCheckEvent convertForUse(HashMap scheduleCheckEvent) {
		if(scheduleCheckEvent == null){
			return null;
		}
		// Every field is read as a boxed value and passed straight to its setter, so a missing key
		// gives null. Ids must have been stored as Long and the flag as Boolean, or the casts
		// throw.
		Long assetId = (Long)scheduleCheckEvent.get("assetIdObject");
		String assetName = (String)scheduleCheckEvent.get("assetName");
		Long landmarkId = (Long)scheduleCheckEvent.get("landmarkIdObject");
		String landmarkName = (String)scheduleCheckEvent.get("landmarkName");
		Long scheduleCheckId  = (Long)scheduleCheckEvent.get("scheduleCheckId");
		Boolean nearLandmark  = (Boolean)scheduleCheckEvent.get("nearLandmarkObject");
		
		ScheduleCheckEvent event = new ScheduleCheckEvent();
        event.setAssetId(assetId);
		event.setAssetName(assetName);
        event.setLandmarkId(landmarkId);
		event.setLandmarkName(landmarkName);
		event.setScheduleCheckId(scheduleCheckId);
        event.setNearLandmark(nearLandmark);
		return event;
	}

}
