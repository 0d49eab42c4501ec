/*
 * Models a hard brake trip event carried through an Android Parcel. The nested Creator, published
 * as CREATOR, restores start, end and path in the order writeToParcel wrote them.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class HardBrakeTripEvent(
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.HardBrake) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeString(path)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<HardBrakeTripEvent> {

        /**
         * Order must match writeToParcel. startedAt must not be null, or the Date cast fails.
         */
        override fun createFromParcel(parcel: Parcel) = HardBrakeTripEvent(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<HardBrakeTripEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HardBrakeTripEvent> = Creator()
    }
}
