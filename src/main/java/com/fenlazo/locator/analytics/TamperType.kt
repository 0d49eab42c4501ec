/*
 * Declares four tamper categories, with no data or behaviour attached.
 */
package com.fenlazo.locator.analytics

enum class TamperType {
    LOCATION_ACCESS,
    VPN,
    LOCATION,
    LOCATION_SERVICES
}
