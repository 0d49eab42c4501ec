/*
 * Describes one off-time schedule: an id and name, an enabled flag, a ProfileOffTimeType, a start
 * and end LocalTime, the days it applies to, and a list of ProfileOffTimeExtension entries. The
 * class only stores these values, and equals, hashCode and toString all use the same eight fields.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;

public class ProfileOffTime
{
    /**
     * Days and extensions are compared as lists, so order counts: days [MONDAY, FRIDAY] and
     * [FRIDAY, MONDAY] make two schedules unequal even when everything else matches.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileOffTime that = (ProfileOffTime) o;
        return enabled == that.enabled &&
               Objects.equals(id, that.id) &&
               Objects.equals(name, that.name) &&
               type == that.type &&
               Objects.equals(start, that.start) &&
               Objects.equals(end, that.end) &&
               Objects.equals(days, that.days) &&
               Objects.equals(extensions, that.extensions);
    }

    @NonNull
    @Override
    public String toString()
    {
        return "ProfileOffTime{" +
               "id='" + id + '\'' +
               ", enabled=" + enabled +
               ", name='" + name + '\'' +
               ", type=" + type +
               ", start=" + start +
               ", end=" + end +
               ", days=" + days +
               ", extensions=" + extensions +
               '}';
    }

    private String id;
    private boolean enabled;
    private String name;
    private ProfileOffTimeType type;
    /**
     * start and end are plain clock times with no date, and nothing here checks that end comes
     * after start, so a window such as 21:00 to 07:00 is stored as given.
     */
    private LocalTime start;
    private LocalTime end;
    private List<DayOfWeek> days;
    private List<ProfileOffTimeExtension> extensions;

    public List<DayOfWeek> getDays()
    {
        return days;
    }

    public LocalTime getEnd()
    {
        return end;
    }

    public List<ProfileOffTimeExtension> getExtensions()
    {
        return extensions;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public LocalTime getStart()
    {
        return start;
    }

    public ProfileOffTimeType getType()
    {
        return type;
    }

    /**
     * Built from the same eight fields as equals, enabled included, so toggling enabled changes
     * the hash of a schedule already stored in a hash-based collection.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(id, enabled, name, type, start, end, days, extensions);
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setDays(List<DayOfWeek> days)
    {
        this.days = days;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setEnd(LocalTime end)
    {
        this.end = end;
    }

    public void setExtensions(List<ProfileOffTimeExtension> extensions)
    {
        this.extensions = extensions;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStart(LocalTime start)
    {
        this.start = start;
    }

    public void setType(ProfileOffTimeType type)
    {
        this.type = type;
    }
}
