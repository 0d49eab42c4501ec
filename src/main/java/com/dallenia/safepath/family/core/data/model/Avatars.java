/*
 * Holds the avatar groups together with a revision date. The revision starts at the epoch (new
 * Date(0)) and falls back to it whenever the setter receives null, so through these accessors it
 * is never null. The groups have no default and stay null until set.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Avatars {
    private static final Date DEFAULT_REVISION = new Date(0);
    private List<AvatarGroup> groups;
    private Date revision = DEFAULT_REVISION;

    public Date getRevision() {
        return this.revision;
    }

    public void setRevision(Date value) {
        if (value == null) {
            value = DEFAULT_REVISION;
        }
        this.revision = value;
    }

    public List<AvatarGroup> getGroups() {
        return this.groups;
    }

    public void setGroups(List<AvatarGroup> value) {
        this.groups = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "Avatars{revision=" + this.revision + ", groups=" + this.groups + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Avatars avatars = (Avatars) o;
        // Equality and hashing cover the revision and the group list, and the list is compared in
        // order with AvatarGroup.equals.
        if (Objects.equals(this.revision, avatars.revision) && Objects.equals(this.groups, avatars.groups)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.revision, this.groups});
    }
}
