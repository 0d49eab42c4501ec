/*
 * Holds one time limit: an id, the blockable it applies to as a string, a Duration and the days it
 * covers. ProfileData.getStateForCategory compares blockable with a blockable id's decimal string,
 * ignoring case, and returns On on the first match.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.time.DayOfWeek;
import java.time.Duration;
import java.util.List;
import java.util.Objects;

public class ProfileTimeLimit
{
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileTimeLimit that = (ProfileTimeLimit) o;
        // All four fields must match, and days is compared with List.equals, so the same days in a
        // different order make two limits unequal.
        return Objects.equals(duration, that.duration) &&
               Objects.equals(id, that.id) &&
               Objects.equals(blockable, that.blockable) &&
               Objects.equals(days, that.days);
    }

    @NonNull
    @Override
    public String toString()
    {
        // The blockable value is printed under the label category.
        return "ProfileTimeLimit{" +
               "id='" + id + '\'' +
               ", category='" + blockable + '\'' +
               ", duration=" + duration +
               ", days=" + days +
               '}';
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id, blockable, duration, days);
    }

    /**
     * Stored as text, so a limit for blockable 7 must hold "7" to be found by getStateForCategory;
     * "07" would not match.
     */
    private String blockable;
    private Duration duration;
    private String id;
    private List<DayOfWeek> days;

    public String getBlockable()
    {
        return this.blockable;
    }

    public List<DayOfWeek> getDays()
    {
        return this.days;
    }

    public Duration getDuration()
    {
        return this.duration;
    }

    public String getId()
    {
        return this.id;
    }

    public void setBlockable(final String blockable)
    {
        this.blockable = blockable;
    }

    public void setDays(final List<DayOfWeek> days)
    {
        this.days = days;
    }

    public void setDuration(final Duration duration)
    {
        this.duration = duration;
    }

    public void setId(final String id)
    {
        this.id = id;
    }
}
