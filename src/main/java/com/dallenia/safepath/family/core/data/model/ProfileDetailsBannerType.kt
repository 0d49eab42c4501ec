/*
 * Banner kinds for profile details, each tagged with a distinct integer priority, with Unknown
 * carrying -1.
 */
package com.dallenia.safepath.family.core.data.model

enum class ProfileDetailsBannerType(val priority: Int) {
    Upgrade(1),

    CollisionDetection(2),

    EmergencyCall(3),

    Sos(4),

    Vpn(6),

    TamperedPermissions(7),

    LowBattery(8),

    Unknown(-1);

    companion object {
        /**
         * single throws when no constant matches, e.g. priority 5.
         */
        fun getByPriority(priority: Int): ProfileDetailsBannerType = values().single { it.priority == priority }
    }
}
