/*
 * Holds one dated extension of an off-time: an id, a LocalDate, and start and end values typed as
 * java.time.Duration rather than clock times. Instances are compared, hashed and printed by all
 * four fields.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Objects;

public class ProfileOffTimeExtension
{
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileOffTimeExtension that = (ProfileOffTimeExtension) o;
        return Objects.equals(id, that.id) &&
               Objects.equals(date, that.date) &&
               Objects.equals(start, that.start) &&
               Objects.equals(end, that.end);
    }

    @NonNull
    @Override
    public String toString()
    {
        return "ProfileOffTimeExtension{" +
               "id='" + id + '\'' +
               ", date=" + date + '\'' +
               ", start=" + start + '\'' +
               ", end=" + end + '\'' +
               '}';
    }

    private String id;
    private LocalDate date;
    /**
     * Being Durations, start and end hold lengths of time such as PT1H30M and are compared with
     * Duration.equals, so PT90M and PT1H30M count as equal.
     */
    private Duration start;
    private Duration end;

    public LocalDate getDate()
    {
        return date;
    }

    public Duration getEnd()
    {
        return end;
    }

    public String getId()
    {
        return id;
    }

    public Duration getStart()
    {
        return start;
    }

    /**
     * Uses the same four fields as equals, so extension lists inside ProfileOffTime compare and
     * hash consistently.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(id, date, start, end);
    }

    public void setDate(final LocalDate date)
    {
        this.date = date;
    }

    public void setEnd(Duration end)
    {
        this.end = end;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setStart(Duration start)
    {
        this.start = start;
    }
}
