/*
 * Holds the SSID of the Wi-Fi network the hardware uses.
 */
package com.dallenia.safepath.family.core.data.model.circle

data class CircleWifi(
    val ssid: String
)
