/*
 * Holds a location, which may be null, and an address. Equality compares the locations through
 * LocationUtils.areEqual rather than with the default data class check.
 */
package com.dallenia.safepath.family.core.data.model.notification

import android.location.Location
import com.dallenia.safepath.family.core.location.LocationUtils

data class Sos(
    var location: Location?,
    var address: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass, which differs from Sos::class.java, so comparing
        // with null returns false.
        if (Sos::class.java != other?.javaClass) return false
        other as Sos
        if (!LocationUtils.areEqual(location, other.location)) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        // The location is left out, since equals compares it through LocationUtils.areEqual.
        return address.hashCode()
    }
}
