/*
 * An Event tagged "PROFILE_DELETED" that carries a profile id; equality and hashing combine the
 * Event's own result with that id.
 */
package com.dallenia.safepath.family.core.event;

import com.dallenia.safepath.family.shared.events.Event;

import java.util.Objects;

public final class ProfileEvent extends Event {
    public final long profileId;

    public ProfileEvent(final long profileId) {
        super("PROFILE_DELETED");
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance would never compare equal.
        if (o == null || ProfileEvent.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final ProfileEvent that = (ProfileEvent) o;
        return profileId == that.profileId;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), profileId);
    }

    @Override
    public final String toString() {
        return "ProfileChangedEvent{" +
                "profileId=" + profileId +
                "} " + super.toString();
    }
}
