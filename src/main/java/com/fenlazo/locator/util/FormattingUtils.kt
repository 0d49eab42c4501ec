/*
 * Holds size unit label ids and conversions between plain and mega units.
 */
package com.fenlazo.locator.util

import com.fenlazo.locator.R

/**
 * Ordered so index n labels the unit for 1000 to the power n.
 */
val sizeUnitIds = arrayOf(
        R.string.file_size_unit_bytes,
        R.string.file_size_unit_kilo_bytes,
        R.string.file_size_unit_mega_bytes,
        R.string.file_size_unit_giga_bytes,
        R.string.file_size_unit_tera_bytes)

fun Long.toMegaUnits() = this / 1_000 / 1_000

fun Long.fromMegaUnits() = this * 1_000 * 1_000
