/*
 * Models a phone usage trip event stored in an Android Parcel. writeToParcel and the Creator
 * exposed as CREATOR share one field order: start, end, then path.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PhoneUsageTripEvent(
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.PhoneUsage) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeString(path)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PhoneUsageTripEvent> {

        /**
         * Only endedAt and path may come back null. startedAt is cast to a non-null Date.
         */
        override fun createFromParcel(parcel: Parcel) = PhoneUsageTripEvent(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PhoneUsageTripEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneUsageTripEvent> = Creator()
    }
}
