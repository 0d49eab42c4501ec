/*
 * Exposes the device's default time zone ID, read fresh on each access.
 */
package com.fenlazo.contentfiltering.app.utils

import java.util.TimeZone

object TimeZoneUtils {
    val userTimezone: String
        get() {
            return TimeZone.getDefault().id
        }

}
