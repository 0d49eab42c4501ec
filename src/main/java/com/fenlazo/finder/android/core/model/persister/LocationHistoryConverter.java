/*
 * Converts one LocationHistory record to a HashMap and back. The asset, date and landmark fields
 * are copied directly, and the locate data, locate error and schedule-check event are delegated to
 * the three injected converters. HistoryPersister and MockAccountConverter both wrap this
 * converter in a list converter. A null record converts to null.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.LocationHistory;

import java.util.Date;
import java.util.HashMap;

public class LocationHistoryConverter implements Converter<LocationHistory, HashMap>{
	ScheduleCheckEventConverter scheduleCheckEventConverter;
	LocateDataConverter locateDataConverter;
	LocateErrorConverter locateErrorConverter;
	
	public LocationHistoryConverter(LocateDataConverter ldc, LocateErrorConverter lec, ScheduleCheckEventConverter ssec){
		scheduleCheckEventConverter = ssec;
		locateDataConverter = ldc;
		locateErrorConverter = lec;
	}

	@Override
	public HashMap convertForPersistence(LocationHistory history) {
		if(history == null){
			return null;
		}
        HashMap persistedLocationHistory = new HashMap();
        persistedLocationHistory.put("class", "LocationHistory");
        persistedLocationHistory.put("assetId", history.getAssetId());
        persistedLocationHistory.put("assetName", history.getAssetName());
        persistedLocationHistory.put("dateRecorded", history.getRecordedDate());
        // locateData and locateError are written only when present, so a stored record may hold
        // either, both or neither. On read, a missing key gives null, which the nested converters
        // map back to null.
        if(history.getLocateData() != null) {
            persistedLocationHistory.put("locateData", locateDataConverter.convertForPersistence(history.getLocateData()));
        }
        if(history.getLocateError() != null) {
            persistedLocationHistory.put("locateError", locateErrorConverter.convertForPersistence(history.getLocateError()));
        }
        persistedLocationHistory.put("landmarkName", history.getLandmarkName());
        // This key is always written. Its value is null when the record has no event, because the
        // event converter returns null for null.
        persistedLocationHistory.put("scheduleCheckEvent", scheduleCheckEventConverter.convertForPersistence(history.getScheduleCheckEvent()));
		return persistedLocationHistory;
	}

	@Override
	public LocationHistory convertForUse(HashMap history) {
		if(history == null){
			return null;
		}
		// The casts require the exact types written out: Long for assetId, String for the names,
		// Date for dateRecorded and HashMap for the nested objects. A Long stored as an Integer
		// would throw ClassCastException.
		Long assetId = (Long)history.get("assetId");
		String assetName = (String)history.get("assetName");
		Date dateRecorded = (Date)history.get("dateRecorded");
		HashMap locateDataHashMap = (HashMap)history.get("locateData");
		HashMap locateErrorHashMap = (HashMap)history.get("locateError");
		String landmarkName = (String)history.get("landmarkName");
		HashMap scheduleCheckEventHashMap = (HashMap)history.get("scheduleCheckEvent");
		
		LocationHistory loc = new LocationHistory();
        // assetId is set only when present, so a map without it leaves LocationHistory's default
        // id in place.
        if(assetId != null) {
            loc.setAssetId((Long)history.get("assetId"));
        }
		loc.setAssetName(assetName);
		loc.setRecordedDate(dateRecorded);
		loc.setLocateData(locateDataConverter.convertForUse(locateDataHashMap));
		loc.setLocateError(locateErrorConverter.convertForUse(locateErrorHashMap));
		loc.setLandmarkName(landmarkName);
		loc.setScheduleCheckEvent(scheduleCheckEventConverter.convertForUse(scheduleCheckEventHashMap));
		return loc;
	}

}
