package com.fenlazo.ring.commons.cni.models.limits;

import com.fenlazo.ring.commons.entities.Entity;

import generated.realm.TimeRestrictionEntityRealmProxyInterface;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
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
