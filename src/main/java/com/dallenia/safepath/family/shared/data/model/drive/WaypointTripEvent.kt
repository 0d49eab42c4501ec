/*
 * Carries a waypoint of a trip through an Android Parcel. It uses the same three-field layout as
 * the phone-usage event, but the end time is required.
 */
package com.dallenia.safepath.family.shared.data.model.drive

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class WaypointTripEvent(
    override val startedAt: Date,
    override val endedAt: Date,
    override val path: String?
) : TripEvent(TripEventType.Waypoint) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startedAt)
        parcel.writeSerializable(endedAt)
        parcel.writeString(path)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<WaypointTripEvent> {
        override fun createFromParcel(parcel: Parcel) = WaypointTripEvent(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<WaypointTripEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaypointTripEvent> = Creator()
    }
}
