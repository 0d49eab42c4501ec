/*
 * Base type for tagged events, each stamped with the instant it was constructed.
 */
package com.dallenia.safepath.family.shared.events;

import java.time.Instant;
import java.util.Objects;

public class Event {
    public final Instant timestamp;
    public final String tag;

    public Event(String tag) {
        this.tag = tag;
        timestamp = Instant.now();
    }

    //region Equals & HashCode & Representation

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only the exact runtime class and the tag, so two events of one
        // type with the same tag are equal whatever their timestamps or subclass fields hold.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Event event = (Event) o;
        return Objects.equals(tag, event.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag);
    }

    @Override
    public String toString() {
        return "Event{" +
          "tag='" + tag + '\'' +
          '}';
    }

    //endregion
}
