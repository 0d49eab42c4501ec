/*
 * Common base for trip events. Each subclass fixes its TripEventType and supplies the times and
 * path, and this class builds an id and a value equality from them.
 */
package com.dallenia.safepath.family.shared.data.model.drive

import android.os.Parcelable

import java.util.Date
import java.util.Objects

abstract class TripEvent(val type: TripEventType) : Parcelable {

    var isSelected = false

    /**
     * This is the type name followed by the start time in millis, so a Waypoint starting at 5000
     * gives "Waypoint5000". Two events of one type that start in the same millisecond share an id.
     */
    val tripEventId
        get() = "$type${startedAt.time}"

    abstract val startedAt: Date
    abstract val endedAt: Date?
    abstract val path: String?

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Only events of the same concrete class can match, and isSelected takes no part in
        // equality.
        if (other == null || javaClass != other.javaClass)
            return false

        val otherEvent = other as TripEvent

        return startedAt == otherEvent.startedAt &&
                endedAt == otherEvent.endedAt &&
                path == otherEvent.path
    }

    override fun hashCode(): Int {
        return Objects.hash(startedAt, endedAt, path)
    }

    override fun toString(): String {
        return "TripEvent{" +
            "startedAt='$startedAt'" +
            "endedAt='$endedAt'" +
            "path='$path'}"
    }
}
