/*
 * Parcelable trip event for hard acceleration with a start time, an optional end time and an
 * optional path. Unlike the collision event it carries no id, so its parcel starts directly with
 * startedAt, and reads and writes must keep the order startedAt, endedAt, path.
 */
package com.dallenia.safepath.family.shared.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class HardAccelerationTripEvent(
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.HardAcceleration) {
    companion object CREATOR : Parcelable.Creator<HardAccelerationTripEvent> {
        /**
         * startedAt is the only field cast to non-null Date, matching its non-null constructor
         * type.
         */
        override fun createFromParcel(parcel: Parcel): HardAccelerationTripEvent = HardAccelerationTripEvent(
            startedAt = parcel.readSerializable() as Date,
            endedAt = parcel.readSerializable() as Date?,
            path = parcel.readString()
        )

        override fun newArray(size: Int): Array<HardAccelerationTripEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Dates go through writeSerializable, so each one is read back with readSerializable and a
        // cast.
        out.writeSerializable(this.startedAt)
        out.writeSerializable(this.endedAt)
        out.writeString(this.path)
    }
}
