/*
 * Models the start or end point of a trip as a parcelable TripEvent of type StartEnd, with an
 * optional safe zone name and a flag that tells start from end. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Because this is a data class,
 * its generated equals compares all five constructor values, not only the three that TripEvent
 * compares.
 */
package com.dallenia.safepath.family.core.data.model.drive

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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeString(path)
        out.writeString(safeZoneName)
        // The Boolean is stored as an int: true is written as 1, and on reading any nonzero value
        // counts as true.
        out.writeInt(if (isStart) 1 else 0)
    }

    class Creator : Parcelable.Creator<StartEndTripEvent> {

        override fun createFromParcel(parcel: Parcel): StartEndTripEvent {
            // The casts throw if either date slot does not hold a Date.
            return StartEndTripEvent(
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StartEndTripEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StartEndTripEvent> = Creator()
    }
}
