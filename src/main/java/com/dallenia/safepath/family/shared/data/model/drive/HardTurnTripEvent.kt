/*
 * Parcelable trip event for a hard turn, made of a start time, an optional end time and an
 * optional path. Fields cross the parcel as startedAt, endedAt, path; changing the order in one
 * method without the other corrupts restored events.
 */
package com.dallenia.safepath.family.shared.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class HardTurnTripEvent(
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.HardTurn) {
    companion object CREATOR : Parcelable.Creator<HardTurnTripEvent> {
        /**
         * Each read mirrors one write below, in the same sequence.
         */
        override fun createFromParcel(parcel: Parcel): HardTurnTripEvent = HardTurnTripEvent(
            startedAt = parcel.readSerializable() as Date,
            endedAt = parcel.readSerializable() as Date?,
            path = parcel.readString()
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<HardTurnTripEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.startedAt)
        out.writeSerializable(this.endedAt)
        out.writeString(this.path)
    }
}
