package com.dallenia.safepath.family.core.helpers

import android.location.Address
import java.util.Locale

/**
 * The text a device's place is shown by: its street address when the fix is precise and the
 * address has a line, else its locality, else its coordinates ("lat, lon" with five decimals).
 */
fun Address.toCoordinatesOrAddress(precise: Boolean): String {
    val line = if (maxAddressLineIndex >= 0) getAddressLine(0) else null
    if (precise && !line.isNullOrBlank()) {
        return line
    }
    return locality?.takeIf { it.isNotBlank() }
        ?: String.format(Locale.US, "%.5f, %.5f", latitude, longitude)
}
