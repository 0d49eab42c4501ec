package com.fenlazo.ring.commons.cni.models.limits;

import android.content.Context;

import com.fenlazo.ring.commons.cni.util.RestrictionUtil;
import com.fenlazo.ring.commons.entities.Entity;

import generated.realm.TimeRestrictionEntityRealmProxyInterface;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A time restriction of a device: its kind (the tag of a {@link RestrictionType}), its name, the
 * time of day it starts and ends, and the days of the week it applies on (kept by their names).
 * The setters return the entity, for chaining.
 */
@RealmClass
public class TimeRestrictionEntity implements Entity, TimeRestrictionEntityRealmProxyInterface {

    public String id;
    public String tag;
    public String name;
    public TimeOfDayEntity startTime;
    public TimeOfDayEntity endTime;
    public RealmList<String> days;

    public TimeRestrictionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$days(new RealmList<>());
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public TimeRestrictionEntity setId(String id) {
        realmSet$id(id);
        return this;
    }

    public String getTag() {
        return realmGet$tag();
    }

    public TimeRestrictionEntity setTag(String tag) {
        realmSet$tag(tag);
        return this;
    }

    public String getName() {
        return realmGet$name();
    }

    public TimeRestrictionEntity setName(String name) {
        realmSet$name(name);
        return this;
    }

    public TimeOfDayEntity getStartTime() {
        return realmGet$startTime();
    }

    public TimeRestrictionEntity setStartTime(TimeOfDayEntity startTime) {
        realmSet$startTime(startTime);
        return this;
    }

    public TimeOfDayEntity getEndTime() {
        return realmGet$endTime();
    }

    public TimeRestrictionEntity setEndTime(TimeOfDayEntity endTime) {
        realmSet$endTime(endTime);
        return this;
    }

    /**
     * @return the days the restriction applies on; names that are no day are skipped
     */
    public List<DayOfWeekEnum> getDaysList() {
        List<DayOfWeekEnum> list = new ArrayList<>();
        if (realmGet$days() != null) {
            for (String day : realmGet$days()) {
                for (DayOfWeekEnum value : DayOfWeekEnum.values()) {
                    if (value.name().equals(day)) {
                        list.add(value);
                    }
                }
            }
        }
        return list;
    }

    public TimeRestrictionEntity setDaysList(List<DayOfWeekEnum> daysList) {
        RealmList<String> names = new RealmList<>();
        if (daysList != null) {
            for (DayOfWeekEnum day : daysList) {
                names.add(day.name());
            }
        }
        realmSet$days(names);
        return this;
    }

    /**
     * @return the string resource of the restriction's title, by its kind
     */
    public int getDisplayTitle() {
        switch (RestrictionType.Companion.fromTag(getTag())) {
            case SCHOOL_HOURS:
                return R.string.time_restriction_school_hours_title;
            case NIGHT_HOURS:
                return R.string.time_restriction_night_hours_title;
            default:
                return R.string.time_restriction_custom_hours_title;
        }
    }

    /**
     * @return the string resource of the restriction's subtitle, a format string of the person's
     * name; empty for the parent's own restrictions
     */
    public int getDisplaySubtitle() {
        switch (RestrictionType.Companion.fromTag(getTag())) {
            case SCHOOL_HOURS:
                return R.string.time_restriction_school_hours_subtitle;
            case NIGHT_HOURS:
                return R.string.time_restriction_night_hours_subtitle;
            default:
                return R.string.time_restriction_custom_hours_subtitle;
        }
    }

    /**
     * The list the time-limits screen shows: the school hours and the night hours first (the
     * member's own, or a default one not saved yet, with no id), then the member's other
     * restrictions in their order.
     */
    public static List<TimeRestrictionEntity> populateRestrictionList(List<TimeRestrictionEntity> restrictions) {
        TimeRestrictionEntity schoolHours = null;
        TimeRestrictionEntity nightHours = null;
        List<TimeRestrictionEntity> custom = new ArrayList<>();
        for (TimeRestrictionEntity restriction : restrictions) {
            RestrictionType type = RestrictionType.Companion.fromTag(restriction.getTag());
            if (type == RestrictionType.SCHOOL_HOURS && schoolHours == null) {
                schoolHours = restriction;
            } else if (type == RestrictionType.NIGHT_HOURS && nightHours == null) {
                nightHours = restriction;
            } else {
                custom.add(restriction);
            }
        }
        List<TimeRestrictionEntity> list = new ArrayList<>();
        list.add(schoolHours != null ? schoolHours : getDefaultSchoolHoursRestriction());
        list.add(nightHours != null ? nightHours : getDefaultNightHoursRestriction());
        list.addAll(custom);
        return list;
    }

    /**
     * @return a new school-hours restriction: weekdays from 8:00 to 15:00
     */
    public static TimeRestrictionEntity getDefaultSchoolHoursRestriction() {
        return newRestriction(RestrictionType.SCHOOL_HOURS, 8, 15, DayOfWeekEnum.MONDAY, DayOfWeekEnum.TUESDAY,
                DayOfWeekEnum.WEDNESDAY, DayOfWeekEnum.THURSDAY, DayOfWeekEnum.FRIDAY);
    }

    /**
     * @return a new night-hours restriction: every day from 21:00 to 7:00
     */
    public static TimeRestrictionEntity getDefaultNightHoursRestriction() {
        return newRestriction(RestrictionType.NIGHT_HOURS, 21, 7, DayOfWeekEnum.values());
    }

    /**
     * @return a new restriction of the parent's own, named after how many the member has: every
     * day from 17:00 to 19:00
     */
    public static TimeRestrictionEntity getDefaultRestriction(int count, Context context) {
        return newRestriction(RestrictionType.CUSTOM_HOURS, 17, 19, DayOfWeekEnum.values())
                .setName(context.getString(R.string.time_restriction_custom_hours_name, count + 1));
    }

    private static TimeRestrictionEntity newRestriction(RestrictionType type, int startHours, int endHours,
                                                        DayOfWeekEnum... days) {
        TimeRestrictionEntity restriction = new TimeRestrictionEntity()
                .setTag(type.getTag())
                .setStartTime(new TimeOfDayEntity().hours(startHours).minutes(0))
                .setEndTime(new TimeOfDayEntity().hours(endHours).minutes(0))
                .setDaysList(Arrays.asList(days));
        return restriction.setName(RestrictionUtil.resources.getString(restriction.getDisplayTitle()));
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public TimeOfDayEntity realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(TimeOfDayEntity startTime) {
        this.startTime = startTime;
    }

    @Override
    public TimeOfDayEntity realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(TimeOfDayEntity endTime) {
        this.endTime = endTime;
    }

    @Override
    public RealmList<String> realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(RealmList<String> days) {
        this.days = days;
    }
}
