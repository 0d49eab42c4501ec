/*
 * Models a hard acceleration trip event that travels through an Android Parcel. writeToParcel
 * stores start, end and path in order, and the Creator exposed as CREATOR reads them back in that
 * order.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class HardAccelerationTripEvent(
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.HardAcceleration) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeString(path)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<HardAccelerationTripEvent> {

        /**
         * Fields are read in write order. Swapping any two would mismatch types or values.
         */
        override fun createFromParcel(parcel: Parcel) = HardAccelerationTripEvent(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<HardAccelerationTripEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HardAccelerationTripEvent> = Creator()
    }
}
