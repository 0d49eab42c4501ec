/*
 * Wraps TScheduleCheck so callers work with the local Weekday and AlertDirection enums instead of
 * the T-prefixed ones. The T-typed accessors are marked deprecated, and the replacements convert
 * each value by constant name with valueOf on the way in and out. The class also reports its type
 * as SCHEDULE_CHECK and orders against other schedule checks by time to fire.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.TAlertDirection;
import com.cydalix.finder.core.v1.dto.TWeekday;
import com.cydalix.finder.core.v1.dto.alert.TScheduleCheck;
import com.cydalix.waplauncher.model.ObjectTypeIdentifier;

import java.util.HashSet;
import java.util.Set;

public class ScheduleCheck extends TScheduleCheck implements ObjectTypeIdentifier {

	private static final long serialVersionUID = 6863372324848041813L;

	public ScheduleCheck() {
		super();
	}

	public ScheduleCheck(long id, long assetId, long landmarkId,
			Set<Weekday> daysToFire, int timeToFire,
			boolean notifyParentViaEmail, boolean notifyParentViaSMS,
			boolean notifyThirdPartyViaEmail, String thirtyPartyEmail,
			String timezone, AlertDirection direction) {
		// The day set and direction are converted before the superclass sees them, so a null
		// direction or day set throws NullPointerException.
		super(id, assetId, landmarkId, populateTWeekdays(daysToFire),
				timeToFire, notifyParentViaEmail, notifyParentViaSMS,
				notifyThirdPartyViaEmail, thirtyPartyEmail, timezone,
				TAlertDirection.valueOf(direction.toString()));

	}

	public ScheduleCheck(TScheduleCheck tsc) {
		super(tsc.getId(), tsc.getAssetId(), tsc.getLandmarkId(),
				tsc.getDaysToFire(), tsc.getTimeToFire(),
				tsc.isNotifyParentViaEmail(), tsc.isNotifyParentViaSMS(),
				tsc.isNotifyThirdPartyViaEmail(), tsc.getThirdPartyEmail(),
				tsc.getTimezone(), tsc.getDirection());
	}

	@Deprecated
	@Override
	public Set<TWeekday> getDaysToFire() {
		return super.getDaysToFire();
	}

	public Set<Weekday> getWeekDaysToFire() {
		// Builds a new set on each call, so edits to the result do not reach this check; store
		// changes with setWeekDaysToFire.
		return populateWeekdays(super.getDaysToFire());
	}

	@Deprecated
	@Override
	public TAlertDirection getDirection() {
		return super.getDirection();
	}

	public AlertDirection getAlertDirection() {
		// Maps a missing direction to null rather than failing.
		return super.getDirection() != null ? AlertDirection.valueOf(super.getDirection().toString()) : null;
	}

	@Deprecated
	@Override
	public void setDaysToFire(Set<TWeekday> daysToFire) {
		super.setDaysToFire(daysToFire);
	}

	public void setWeekDaysToFire(Set<Weekday> daysToFire) {
		super.setDaysToFire(populateTWeekdays(daysToFire));
	}

	@Deprecated
	@Override
	public void setDirection(TAlertDirection direction) {
		super.setDirection(direction);
	}

	public void setAlertDirection(AlertDirection direction) {
		// Needs a non-null direction, because direction.toString() is called before conversion.
		super.setDirection(TAlertDirection.valueOf(direction.toString()));
	}

	public static Set<TWeekday> populateTWeekdays(Set<Weekday> weekdays) {
		// valueOf throws IllegalArgumentException for any name that has no TWeekday constant, and
		// a null set throws NullPointerException at size().
		Set<TWeekday> tWeekdays = new HashSet<TWeekday>(weekdays.size());
		for (Weekday w : weekdays) {
			tWeekdays.add(TWeekday.valueOf(w.toString()));
		}
		return tWeekdays;
	}

	private static Set<Weekday> populateWeekdays(Set<TWeekday> tWeekdays) {
		Set<Weekday> weekdays = new HashSet<Weekday>(tWeekdays.size());
		for (TWeekday tw : tWeekdays) {
			weekdays.add(Weekday.valueOf(tw.toString()));
		}
		return weekdays;
	}

	@Override
	public Type getType() {
		return ObjectTypeIdentifier.Type.SCHEDULE_CHECK;
	}

	@Override
	public int compareTo(ObjectTypeIdentifier o) {
		int i = 0;
		// Sorts ascending by time to fire. Negating second.compareTo(first) gives
		// first.compareTo(second): with 900 and 1700, 1700 vs 900 gives 1, negated to -1, so the
		// 900 check comes first. Null or any other type compares as 0.
		if (o != null && o instanceof ScheduleCheck)
		{
			Long firstTimetoFire = new Long(this.getTimeToFire());
			Long secondTimetoFire = new Long(((ScheduleCheck) o).getTimeToFire());
			i = (secondTimetoFire.compareTo(firstTimetoFire)) * (-1);
		}

		return i;
	}

}
