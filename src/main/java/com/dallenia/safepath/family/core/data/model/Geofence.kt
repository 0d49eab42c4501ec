/*
 * Holds an id, optional coordinates, a radius, a name and a GeofenceConfiguration. getLocation and
 * setLocation convert the coordinates to and from an android Location. The class is Parcelable by
 * hand: writeToParcel and Creator.createFromParcel must handle the fields in the same order, with
 * an int presence flag before each nullable number.
 */
package com.dallenia.safepath.family.core.data.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class Geofence(
    var id: String = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    var radius: Long? = 0,
    var name: String? = "",
    var geofenceConfiguration: GeofenceConfiguration? = null
) : Parcelable {
    /**
     * Returns null unless both coordinates are set, so a half-filled geofence yields no Location.
     */
    fun getLocation(): Location? {
        // The properties are copied into locals because mutable properties cannot be smart-cast to
        // non-null after the null check.
        val lat = latitude
        val lng = longitude
        if (lat == null || lng == null)
            return null
        return Location("MAP").apply {
            latitude = lat
            longitude = lng
        }
    }

    fun setLocation(location: Location?) {
        if (location == null) {
            latitude = null
            longitude = null
            return
        }
        // Any zero coordinate (including -0.0) is stored as 0.0
        latitude = if (location.latitude == 0.0) 0.0 else location.latitude
        longitude = if (location.longitude == 0.0) 0.0 else location.longitude
    }

    class Creator : Parcelable.Creator<Geofence> {
        override fun createFromParcel(parcel: Parcel): Geofence {
            // Reads fields in the order writeToParcel writes them; for each nullable number a 0
            // flag means null. A null id string throws here through the !! operator.
            return Geofence(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as GeofenceConfiguration?
            )
        }

        override fun newArray(size: Int): Array<Geofence?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geofence> = Creator()
    }

    /**
     * For example, a null latitude writes only the int 0, while a latitude of 51.5 writes the int
     * 1 and then the double.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)

        latitude.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        longitude.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        radius.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        out.writeString(name)
        out.writeSerializable(geofenceConfiguration)
    }
}
