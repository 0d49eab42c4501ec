/*
 * Holds a hotspot's SSID together with its access password.
 */
package com.dallenia.safepath.family.core.data.model.circle

data class Hotspot(
    val password: String,
    val ssid: String
)
