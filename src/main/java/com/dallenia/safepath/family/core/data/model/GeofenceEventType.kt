/*
 * Marks a geofence crossing as inward or outward, and passes through a Parcel as its constant
 * name.
 */
package com.dallenia.safepath.family.core.data.model

import android.os.Parcel
import android.os.Parcelable

enum class GeofenceEventType: Parcelable {
    IN,
    OUT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeofenceEventType> = object : Parcelable.Creator<GeofenceEventType> {
            // Rebuilds the constant from the written name; a null or unmatched name throws instead
            // of returning a value.
            override fun createFromParcel(parcel: Parcel): GeofenceEventType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<GeofenceEventType?> = arrayOfNulls(size)
        }
    }
}
