/*
 * Wi-Fi settings; ssid, authentication and key are nullable, status is not.
 */
package com.dallenia.safepath.homebase.data.model

data class Wifi(
    val ssid: String?,
    val authentication: String?,
    val key: String?,
    val status: WifiStatus
)
