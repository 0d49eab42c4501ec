/*
 * Wraps a list of ProfileRewardTimeLimit entries; equality, hashing and toString depend on that
 * list alone, so two rewards whose lists are both null are equal.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

public class ProfileReward
{
    @Override
    public boolean equals(@Nullable Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileReward that = (ProfileReward) o;
        // List.equals is order-sensitive: the same limits in another order make two rewards
        // unequal, and a null list differs from an empty one.
        return Objects.equals(timeLimits, that.timeLimits);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(timeLimits);
    }

    @NonNull
    @Override
    public String toString()
    {
        return "ProfileReward{" +
               "timeLimits" + timeLimits;
    }

    private List<ProfileRewardTimeLimit> timeLimits;

    public List<ProfileRewardTimeLimit> getTimeLimits()
    {
        return timeLimits;
    }

    public void setTimeLimits(List<ProfileRewardTimeLimit> timeLimits)
    {
        this.timeLimits = timeLimits;
    }
}
