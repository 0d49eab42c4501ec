/*
 * Carries a trip's start or end event, with an optional safe-zone name, through an Android Parcel.
 * writeToParcel and createFromParcel follow the same five-field order, so changing one side alone
 * shifts every later field.
 */
package com.dallenia.safepath.family.shared.data.model.drive

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class StartEndTripEvent(
    override val startedAt: Date,
    override val endedAt: Date,
    override val path: String?,
    val safeZoneName: String?,
    val isStart: Boolean
) : TripEvent(TripEventType.StartEnd) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startedAt)
        parcel.writeSerializable(endedAt)
        parcel.writeString(path)
        parcel.writeString(safeZoneName)
        // The flag is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isStart) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<StartEndTripEvent> {
        override fun createFromParcel(parcel: Parcel) = StartEndTripEvent(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<StartEndTripEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartEndTripEvent> = Creator()
    }
}
