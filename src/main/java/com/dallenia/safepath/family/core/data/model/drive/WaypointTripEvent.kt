/*
 * Models a waypoint along a trip as a parcelable TripEvent of type Waypoint. Both dates are
 * written as serializables and the path as a nullable string. Creator reads them back in that same
 * order.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class WaypointTripEvent(
    override val startedAt: Date,
    override val endedAt: Date,
    override val path: String?
) : TripEvent(TripEventType.Waypoint) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeString(path)
    }

    class Creator : Parcelable.Creator<WaypointTripEvent> {

        /**
         * isSelected is not parcelled, so a rebuilt event always starts unselected.
         */
        override fun createFromParcel(parcel: Parcel): WaypointTripEvent {
            return WaypointTripEvent(
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WaypointTripEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * CREATOR is the static entry point the parcel framework uses to rebuild instances.
     */
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WaypointTripEvent> = Creator()
    }
}
