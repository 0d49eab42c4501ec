/*
 * Pairs a string id with a ProfileBlockableState and serves as the element type of the category,
 * platform and site lists in ProfileData.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ProfileBlockable
{
    public ProfileBlockable(String id, ProfileBlockableState state)
    {
        this.id = id;
        this.state = state;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileBlockable that = (ProfileBlockable) o;
        // Both fields must match, so entries ("5", On) and ("5", Off) are unequal even though they
        // share an id.
        return Objects.equals(id, that.id) && state == that.state;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "ProfileBlockable{" +
               "id='" + id + '\'' +
               ", state=" + state +
               '}';
    }

    private String id;
    private ProfileBlockableState state;

    public String getId()
    {
        return id;
    }

    public ProfileBlockableState getState()
    {
        return state;
    }

    /**
     * Uses the same two fields as equals, so lists of these entries inside ProfileData compare and
     * hash consistently.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(id, state);
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setState(ProfileBlockableState state)
    {
        this.state = state;
    }
}
