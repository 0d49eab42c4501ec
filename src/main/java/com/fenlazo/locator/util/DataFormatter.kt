/*
 * Splits a byte count into a localized number and a unit label using decimal powers of 1000, with
 * unit labels from sizeUnitIds resolved through ResourceProvider; formatSize joins both parts with
 * a space.
 */
package com.fenlazo.locator.util

import com.fenlazo.locator.dagger.ResourceProvider
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.log10
import kotlin.math.pow

class DataFormatter @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun formatSizeParts(size: Long): Pair<String, String> {
        // Zero and negative sizes return "0" with an empty unit, because log10 would be undefined
        // there.
        if (size <= 0) {
            return Pair("0", "")
        }

        // Index of the unit: how many whole powers of 1000 fit into the size
        val floorLog10 = (log10(size.toDouble()) / log10(1000.toDouble())).toInt()
        // Example: 1,500,000 gives index 2 and value 1.5, printed as "1.5" with the megabyte
        // label.
        val sizeValue = size.toDouble() / 1000.toDouble().pow(floorLog10.toDouble())
        val unitResourceId = sizeUnitIds[floorLog10]
        val sizeString = DecimalFormat("#,##0.#").format(sizeValue)
        val sizeUnitString = resourceProvider.getString(unitResourceId)
        return Pair(sizeString, sizeUnitString)
    }

    fun formatSize(size: Long): String {
        val (sizeValue, sizeUnit) = formatSizeParts(size)
        return "$sizeValue $sizeUnit"
    }
}
