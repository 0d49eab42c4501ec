package com.fenlazo.ring.commons.cni.models.limits;

import java.util.ArrayList;
import java.util.List;

/**
 * A time restriction of a member's device: its name, the days it holds on and the time of day it
 * starts and ends.
 */
public class TimeRestrictionEntity {

    private String id;
    private String name;
    private List<DayOfWeekEnum> daysList = new ArrayList<>();
    private TimeOfDayEntity startTime;
    private TimeOfDayEntity endTime;

    public String getId() {
        return id;
    }

    public TimeRestrictionEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public TimeRestrictionEntity setName(String name) {
        this.name = name;
        return this;
    }

    public List<DayOfWeekEnum> getDaysList() {
        return daysList;
    }

    public TimeRestrictionEntity setDaysList(List<DayOfWeekEnum> daysList) {
        this.daysList = daysList;
        return this;
    }

    public TimeOfDayEntity getStartTime() {
        return startTime;
    }

    public TimeRestrictionEntity setStartTime(TimeOfDayEntity startTime) {
        this.startTime = startTime;
        return this;
    }

    public TimeOfDayEntity getEndTime() {
        return endTime;
    }

    public TimeRestrictionEntity setEndTime(TimeOfDayEntity endTime) {
        this.endTime = endTime;
        return this;
    }
}
