/*
 * Models a hard turn trip event stored in an Android Parcel. writeToParcel and the Creator exposed
 * as CREATOR must write and read start, end and path in one shared order.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class HardTurnTripEvent(
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.HardTurn) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeString(path)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<HardTurnTripEvent> {

        /**
         * The end date may be null because it is cast to Date?. The start date must be present.
         */
        override fun createFromParcel(parcel: Parcel) = HardTurnTripEvent(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<HardTurnTripEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HardTurnTripEvent> = Creator()
    }
}
