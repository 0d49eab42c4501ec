/*
 * Base class for parcelable trip events: each subclass passes its TripEventType to the constructor
 * and supplies a start time, an optional end time and a path. equals and hashCode use only those
 * three values plus the runtime class. tripEventId joins the type name with the start time.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.os.Parcelable
import java.util.Date
import java.util.Objects

abstract class TripEvent(val type: TripEventType) : Parcelable {
    abstract val startedAt: Date
    abstract val endedAt: Date?
    abstract val path: String?
    var isSelected: Boolean = false

    /**
     * Note that type is excluded from equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class keeps events of different subclasses unequal, even when
        // their times and paths match.
        if (other == null || javaClass != other.javaClass) return false
        other as TripEvent
        return startedAt == other.startedAt &&
                endedAt == other.endedAt &&
                path == other.path
    }

    /**
     * Note that type is excluded from hashCode.
     */
    override fun hashCode(): Int {
        return Objects.hash(startedAt, endedAt, path)
    }

    override fun toString(): String {
        return "TripEvent{" +
                "startedAt='" + startedAt + '\'' +
                "endedAt='" + endedAt + '\'' +
                "path='" + path + '\'' +
                '}'
    }

    /**
     * Example: a Waypoint event starting at epoch millisecond 1000 gets the id Waypoint1000, so
     * same-type events that start in the same millisecond share an id.
     */
    val tripEventId: String
        get() = "$type${startedAt.time}"
}
