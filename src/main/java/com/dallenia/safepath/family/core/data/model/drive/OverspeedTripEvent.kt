/*
 * Models an overspeed trip event carried through an Android Parcel. The nested Creator, published
 * as CREATOR, reads start, end and path back in the order writeToParcel wrote them.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OverspeedTripEvent(
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.Overspeed) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeString(path)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OverspeedTripEvent> {

        /**
         * Reads mirror writeToParcel's order. A missing startedAt breaks the non-null Date cast.
         */
        override fun createFromParcel(parcel: Parcel) = OverspeedTripEvent(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OverspeedTripEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverspeedTripEvent> = Creator()
    }
}
