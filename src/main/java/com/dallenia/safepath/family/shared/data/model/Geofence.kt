/*
 * Holds an id, a name, optional latitude and longitude, a radius and an optional configuration.
 * getLocation and setLocation convert between the two stored doubles and an Android Location.
 * writeToParcel and CREATOR.createFromParcel flatten and rebuild every field, so both must keep
 * the same field order and null markers.
 */
package com.dallenia.safepath.family.shared.data.model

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
     * Returns null unless both coordinates are set. Otherwise each call builds a new Location with
     * provider "MAP".
     */
    fun getLocation() =
        if (latitude == null || longitude == null) {
            null
        } else {
            Location("MAP").apply {
                latitude = this@Geofence.latitude!!
                longitude = this@Geofence.longitude!!
            }
        }

    /**
     * A null location clears both coordinates together, so getLocation then returns null.
     */
    fun setLocation(location: Location?) {
        if (location == null) {
            latitude = null
            longitude = null
        } else {
            // Negative zero compares equal to 0.0, so it is stored as positive 0.0. For example,
            // -0.0 becomes 0.0, while 51.5 passes through unchanged.
            latitude = if (location.latitude == 0.0) 0.0 else location.latitude
            longitude = if (location.longitude == 0.0) 0.0 else location.longitude
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(`out`: Parcel, flags: Int) {
        out.writeString(id)
        // Each nullable number is preceded by an int flag, 0 for null and 1 for present, so the
        // reader knows whether a value follows.
        if (null == latitude) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude!!)
        }
        if (null == longitude) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude!!)
        }
        if (null == radius) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(radius!!)
        }
        out.writeString(name)
        // Java serialization is used here, so the configuration's exception map and its sets must
        // be serializable too.
        out.writeSerializable(geofenceConfiguration)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Geofence> {
            // Reads in the write order. The !! on id holds because writeToParcel always writes the
            // non-null id.
            override fun createFromParcel(`in`: Parcel) =
                Geofence(
                    `in`.readString()!!,
                    if (0 == `in`.readInt()) null else `in`.readDouble(),
                    if (0 == `in`.readInt()) null else `in`.readDouble(),
                    if (0 == `in`.readInt()) null else `in`.readLong(),
                    `in`.readString(),
                    `in`.readSerializable() as GeofenceConfiguration?
                )

            override fun newArray(size: Int): Array<Geofence?> {
                return arrayOfNulls(size)
            }
        }
    }
}
