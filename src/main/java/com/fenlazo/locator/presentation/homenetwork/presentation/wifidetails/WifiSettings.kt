package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

/**
 * One band of a Wi-Fi network as the details screen shows and edits it.
 */
data class WifiSettings(val band: String,
                        val ssid: String?,
                        val password: String?,
                        val wpa: Boolean,
                        val enabled: Boolean) {

    /**
     * Whether the other band has the same credentials: name, security, password and on/off state
     * (the band itself may differ).
     */
    fun isSameAs(other: WifiSettings): Boolean =
            ssid == other.ssid && wpa == other.wpa && password == other.password && enabled == other.enabled
}
