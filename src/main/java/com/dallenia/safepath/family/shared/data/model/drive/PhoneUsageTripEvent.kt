/*
 * Carries one phone-usage event of a trip through an Android Parcel. writeToParcel and the nested
 * Creator must handle the three fields in the same order, or every later field is read into the
 * wrong slot.
 */
package com.dallenia.safepath.family.shared.data.model.drive

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class PhoneUsageTripEvent(
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.PhoneUsage) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startedAt)
        // endedAt may be null here, and the read side casts it to Date?, so an event with no end
        // time survives the round trip.
        parcel.writeSerializable(endedAt)
        parcel.writeString(path)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PhoneUsageTripEvent> {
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
