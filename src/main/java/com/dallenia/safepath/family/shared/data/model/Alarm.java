/*
 * A plain mutable holder for one alarm, built empty and filled through setters. equals and
 * hashCode use all six fields, so two alarms with the same id differ once any other field changes.
 */
package com.dallenia.safepath.family.shared.data.model;

import java.time.LocalTime;
import java.util.Objects;

/**
 * An alarm of a wearable device: the time of day it rings, its title and description, whether it
 * is on, and the days it repeats on. The device keeps its alarms by id.
 */
public class Alarm {

    private String id;
    private String title;
    private String description;
    /**
     * Time of day only, with no date or zone.
     */
    private LocalTime time;
    /**
     * Boxed, so null means unset, as distinct from false.
     */
    private Boolean enabled;
    private Recurrence recurrence;

    /**
     * Leaves every field null until a setter runs.
     */
    public Alarm() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LocalTime getTime() {
        return time;
    }

    public void setTime(LocalTime time) {
        this.time = time;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(Recurrence recurrence) {
        this.recurrence = recurrence;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a subclass instance never equals a
        // plain Alarm.
        if (o == null || getClass() != o.getClass()) return false;
        Alarm alarm = (Alarm) o;
        // Objects.equals counts two nulls as equal, so two freshly built alarms are equal.
        return Objects.equals(id, alarm.id) &&
               Objects.equals(title, alarm.title) &&
               Objects.equals(description, alarm.description) &&
               Objects.equals(time, alarm.time) &&
               Objects.equals(enabled, alarm.enabled) &&
               Objects.equals(recurrence, alarm.recurrence);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal alarms hash alike. Changing a field after the
        // alarm is stored in a HashSet or used as a map key moves its hash.
        return Objects.hash(id, title, description, time, enabled, recurrence);
    }
}
