/*
 * Describes a window made of an id, a list of days, and a start and an end TimeOfDay, which Gson
 * maps to the JSON keys id, days, startTime and endTime. The days list starts empty and mutable.
 * It can be grown with addDaysItem or replaced as a whole with days or setDays. equals and
 * hashCode cover all four fields, and toString passes them to RxSingleHelper in the order id,
 * days, startTime, endTime.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VzwActivityWindow {
    @SerializedName("id")
    public String id = null;
    @SerializedName("days")
    public List<DayOfWeek> days = new ArrayList<>();
    @SerializedName("startTime")
    public TimeOfDay startTime = null;
    @SerializedName("endTime")
    public TimeOfDay endTime = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list days currently holds. After days(null) or setDays(null) this throws
     * NullPointerException, and after an unmodifiable list such as one from List.of it throws
     * UnsupportedOperationException.
     */
    public VzwActivityWindow addDaysItem(DayOfWeek dayOfWeek) {
        this.days.add(dayOfWeek);
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later addDaysItem calls also change
     * the list the caller holds.
     */
    public VzwActivityWindow days(List<DayOfWeek> days) {
        this.days = days;
        return this;
    }

    public VzwActivityWindow endTime(TimeOfDay endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VzwActivityWindow.class != o.getClass()) {
            return false;
        }
        VzwActivityWindow vzwActivityWindow = (VzwActivityWindow) o;
        // List equality depends on order, so the same days listed in a different order make two
        // windows unequal.
        if (Objects.equals(this.id, vzwActivityWindow.id) && Objects.equals(this.days, vzwActivityWindow.days) && Objects.equals(this.startTime, vzwActivityWindow.startTime) && Objects.equals(this.endTime, vzwActivityWindow.endTime)) {
            return true;
        }
        return false;
    }

    public List<DayOfWeek> getDays() {
        return this.days;
    }

    public TimeOfDay getEndTime() {
        return this.endTime;
    }

    public String getId() {
        return this.id;
    }

    public TimeOfDay getStartTime() {
        return this.startTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.days, this.startTime, this.endTime});
    }

    public VzwActivityWindow id(String id) {
        this.id = id;
        return this;
    }

    public void setDays(List<DayOfWeek> days) {
        this.days = days;
    }

    public void setEndTime(TimeOfDay endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartTime(TimeOfDay startTime) {
        this.startTime = startTime;
    }

    public VzwActivityWindow startTime(TimeOfDay startTime) {
        this.startTime = startTime;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = RxSingleHelper.startBuilder("class VzwActivityWindow {\n", "    id: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.id), "\n", "    days: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.days), "\n", "    startTime: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.startTime), "\n", "    endTime: ");
        return RxSingleHelper.appendAllToString(builder, toIndentedString(this.endTime), "\n", "}");
    }
}
