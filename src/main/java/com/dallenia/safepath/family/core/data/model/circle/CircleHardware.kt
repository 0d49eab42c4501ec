/*
 * Describes one hardware unit by its id, firmware version and network.
 */
package com.dallenia.safepath.family.core.data.model.circle

data class CircleHardware(
    val cuuid: String,
    val version: CircleVersion,
    val network: Network
)
