/*
 * Carries a collision notification as a Parcelable, so it can be passed between Android
 * components. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.dallenia.safepath.family.core.data.model.notification.collision

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class CollisionEvent(
    val location: Location,
    val eventId: Long,
    val type: CollisionEventType,
    val requester: String,
    val name: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the read order in createFromParcel. The enum is stored by
     * its constant name.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeParcelable(location, i)
        out.writeLong(eventId)
        out.writeString(type.name)
        out.writeString(requester)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<CollisionEvent> {
        override fun createFromParcel(parcel: Parcel): CollisionEvent {
            return CollisionEvent(
                parcel.readParcelable(CollisionEvent::class.java.classLoader)!!,
                parcel.readLong(),
                CollisionEventType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of length i for the framework to fill.
         */
        override fun newArray(i: Int): Array<CollisionEvent?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollisionEvent> = Creator()
    }
}
