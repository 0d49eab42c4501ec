/*
 * Orders items by their band using compareValues; each item must be a WifiSettings, or the cast
 * throws.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import java.util.Comparator

class WifiDetailsPresenterProcessWifiSettingsInlinedSortByClosure<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as WifiSettings).band, (b as WifiSettings).band)
    }
}
