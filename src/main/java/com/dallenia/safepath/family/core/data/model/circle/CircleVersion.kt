/*
 * Holds the firmware version string reported for one hardware unit.
 */
package com.dallenia.safepath.family.core.data.model.circle

data class CircleVersion(
    val firmware: String
)
