package com.fenlazo.ring.common.geo

import android.content.Context
import android.location.Address
import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.ring.common.geo.impl.AddressUtil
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

    /**
     * The house number and street, as [AddressUtil] reads them.
     */
    val streetAddress: String
        get() = AddressUtil.getStreetAddress(this)

    /** The street address followed by the city and the state ("street, city, state"). */
    val addressWithCityState: String?
        get() = listOfNotNull(streetAddress.ifEmpty { null }, locality, adminArea).joinToString(", ").ifEmpty { null }

    /** The city (the locality); empty when there is none. */
    val city: String
        get() = locality ?: ""

    /** "City, ST": the locality and its state (a US state by its postal abbreviation); either alone when the other is missing. */
    val cityAndState: String
        get() {
            val state = adminArea?.let { area ->
                val usState = com.fenlazo.ring.common.geo.impl.AddressUtil.State.fromName(area)
                if (usState != com.fenlazo.ring.common.geo.impl.AddressUtil.State.UNKNOWN) usState.displayName else area
            }
            return listOfNotNull(locality, state).joinToString(", ")
        }

    companion object {
        /**
         * The address shown when geocoding finds none: no point, "unknown address" as its street.
         */
        @JvmStatic
        fun createDefault(context: Context): GeocodeAddress =
            GeocodeAddress(Locale.getDefault()).apply {
                thoroughfare = context.getString(R.string.unknown_address)
            }

        @JvmField
        val CREATOR: Parcelable.Creator<GeocodeAddress> = object : Parcelable.Creator<GeocodeAddress> {
            override fun createFromParcel(source: Parcel): GeocodeAddress =
                GeocodeAddress(Address.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<GeocodeAddress?> = arrayOfNulls(size)
        }
    }
}
