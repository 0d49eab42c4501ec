/*
 * Pairs the hotspot settings with the Wi-Fi network of one hardware unit.
 */
package com.dallenia.safepath.family.core.data.model.circle

data class Network(
    val hotspot: Hotspot,
    val wifi: CircleWifi
)
