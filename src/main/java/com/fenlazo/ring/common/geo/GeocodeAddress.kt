package com.fenlazo.ring.common.geo

import android.location.Address
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * An address found by geocoding a point or a search text. It travels in intents as a Parcelable
 * and is read back as a GeocodeAddress.
 */
open class GeocodeAddress(locale: Locale) : Address(locale) {

    /**
     * A copy of the given address.
     */
    constructor(address: Address) : this(address.locale) {
        for (line in 0..address.maxAddressLineIndex) {
            setAddressLine(line, address.getAddressLine(line))
        }
        featureName = address.featureName
        adminArea = address.adminArea
        subAdminArea = address.subAdminArea
        locality = address.locality
        subLocality = address.subLocality
        thoroughfare = address.thoroughfare
        subThoroughfare = address.subThoroughfare
        premises = address.premises
        postalCode = address.postalCode
        countryCode = address.countryCode
        countryName = address.countryName
        if (address.hasLatitude()) {
            latitude = address.latitude
        }
        if (address.hasLongitude()) {
            longitude = address.longitude
        }
        phone = address.phone
        url = address.url
        extras = address.extras
    }

    val latLon: LatLon
        get() = LatLon(latitude, longitude)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeocodeAddress> = object : Parcelable.Creator<GeocodeAddress> {
            override fun createFromParcel(source: Parcel): GeocodeAddress =
                GeocodeAddress(Address.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<GeocodeAddress?> = arrayOfNulls(size)
        }
    }
}
