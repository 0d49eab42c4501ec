/*
 * Converts a ScheduleCheck to a HashMap and back. Weekdays are stored as strings through
 * WeekdaysUtil, the alert direction as its enum name, and ids, notification flags, email, timezone
 * string and fire time as plain values. On read, most optional entries are applied only when
 * present, leaving the new ScheduleCheck's defaults otherwise.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.AlertDirection;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.util.WeekdaysUtil;

import java.util.HashMap;
import java.util.List;

public class ScheduleCheckConverter implements Converter<ScheduleCheck, HashMap> {
	public ScheduleCheckConverter(){
	}

	/**
	 * The schedule check must not be null, because its getters are called without a check.
	 */
	@Override
	public HashMap convertForPersistence(ScheduleCheck scheduleCheck) {
        HashMap persistedScheduleCheck = new HashMap();
        persistedScheduleCheck.put("class", "ScheduleCheck");
        // Weekdays are written as a list of strings, and convertForUse turns them back into a set
        // with WeekdaysUtil.getSetOfWeekdays.
        persistedScheduleCheck.put("weekdaysToFire", WeekdaysUtil.getStringWeekdays(scheduleCheck.getWeekdaysToFireInFinderTimezone()));
        // The alert direction is stored by enum name and omitted when null. On read, valueOf
        // throws IllegalArgumentException for a name that is no longer an AlertDirection constant.
        if(scheduleCheck.getAlertDirection() != null){
        	persistedScheduleCheck.put("alertDirection", scheduleCheck.getAlertDirection().name());
        }
        persistedScheduleCheck.put("assetId", scheduleCheck.getAssetId());
        persistedScheduleCheck.put("landmarkId", scheduleCheck.getLandmarkId());
        persistedScheduleCheck.put("id", scheduleCheck.getId());
        persistedScheduleCheck.put("notifyParentViaEmail", scheduleCheck.isNotifyParentViaEmail());
        persistedScheduleCheck.put("notifyParentViaSMS", scheduleCheck.isNotifyParentViaSMS());
        persistedScheduleCheck.put("notifyThirdPartyViaEmail", scheduleCheck.isNotifyThirdPartyViaEmail());
        persistedScheduleCheck.put("thirdPartyEmail", scheduleCheck.getThirdPartyEmail());
		// Time zone and fire time are kept in the finder time zone, the same one convertForUse
		// restores them into.
		persistedScheduleCheck.put("timezone", scheduleCheck.getFinderTimezoneString());
		persistedScheduleCheck.put("timeToFire", scheduleCheck.getTimeToFireInFinderTimezone());
		return persistedScheduleCheck;
	}

	@Override
	public ScheduleCheck convertForUse(HashMap scheduleCheck) {
		ScheduleCheck sche = new ScheduleCheck();
		sche.setWeekdaysToFireInFinderTimezone(WeekdaysUtil.getSetOfWeekdays((List<String>)scheduleCheck.get("weekdaysToFire")));
		String alertDirectionName = (String)scheduleCheck.get("alertDirection");
		if(alertDirectionName != null) {
			AlertDirection alertDirection = AlertDirection.valueOf(alertDirectionName);
			sche.setAlertDirection(alertDirection);
		}

		// Each id and the two email flags are applied only when their key is present and non-null,
		// so an absent entry keeps the ScheduleCheck default.
		Object id = scheduleCheck.get("id");
		if(id != null) {
			sche.setId((Long)scheduleCheck.get("id"));
		}
		Object assetId = scheduleCheck.get("assetId");
		if(assetId != null){
			sche.setAssetId((Long)assetId);
		}
		Object landmarkId = scheduleCheck.get("landmarkId");
		if(landmarkId != null){
			sche.setLandmarkId((Long)landmarkId);
		}
		Object notifyParentViaEmail = scheduleCheck.get("notifyParentViaEmail");
		if(notifyParentViaEmail != null){
			sche.setNotifyParentViaEmail((Boolean)notifyParentViaEmail);
		}
		// convertForPersistence always writes this key, so maps it produced carry a Boolean here.
		sche.setNotifyParentViaSMS((Boolean)scheduleCheck.get("notifyParentViaSMS"));
		Object notifyThirdPartyViaEmail = scheduleCheck.get("notifyThirdPartyViaEmail");
		if(notifyThirdPartyViaEmail != null){
			sche.setNotifyThirdPartyViaEmail((Boolean)notifyThirdPartyViaEmail);
		}
		sche.setThirdPartyEmail((String)scheduleCheck.get("thirdPartyEmail"));
		sche.setFinderTimezoneString((String)scheduleCheck.get("timezone"));
		// The fire time must have been stored as an Integer for this cast to succeed.
		sche.setTimeToFireInFinderTimezone((Integer)scheduleCheck.get("timeToFire"));
		return sche;
	}

}
