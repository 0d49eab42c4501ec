/*
 * Models a collision trip event with an optional id, flattening it into an Android Parcel field by
 * field. The nested Creator, published as CREATOR, rebuilds it by reading the fields back in the
 * same order.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CollisionTripEvent(
    val id: String?,
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.Collision) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeString(path)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CollisionTripEvent> {

        /**
         * Reads must follow the write order: id, startedAt, endedAt, path. A null startedAt fails
         * the non-null Date cast.
         */
        override fun createFromParcel(parcel: Parcel) = CollisionTripEvent(
            parcel.readString(),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CollisionTripEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollisionTripEvent> = Creator()
    }
}
