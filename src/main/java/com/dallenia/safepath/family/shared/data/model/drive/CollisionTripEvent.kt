/*
 * Parcelable trip event for a collision, holding an optional id, a start time, an optional end
 * time and an optional path. writeToParcel and createFromParcel must handle the fields in one
 * order (id, startedAt, endedAt, path), or values land in the wrong fields.
 */
package com.dallenia.safepath.family.shared.data.model.drive

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CollisionTripEvent(
    val id: String?,
    override val startedAt: Date,
    override val endedAt: Date?,
    override val path: String?
) : TripEvent(TripEventType.Collision) {
    companion object CREATOR : Parcelable.Creator<CollisionTripEvent> {
        /**
         * Reads mirror writeToParcel; startedAt is always written non-null, so its non-null cast
         * holds for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): CollisionTripEvent = CollisionTripEvent(
            id = parcel.readString(),
            startedAt = parcel.readSerializable() as Date,
            endedAt = parcel.readSerializable() as Date?,
            path = parcel.readString()
        )

        override fun newArray(size: Int): Array<CollisionTripEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero, as no field is a file descriptor.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeSerializable(this.startedAt)
        out.writeSerializable(this.endedAt)
        out.writeString(this.path)
    }
}
