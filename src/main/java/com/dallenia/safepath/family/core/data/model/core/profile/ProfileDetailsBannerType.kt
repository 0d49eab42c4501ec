package com.dallenia.safepath.family.core.data.model.core.profile

/**
 * Each banner type carries a distinct priority; Unknown uses -1, outside the positive range of
 * real types.
 */
enum class ProfileDetailsBannerType(val priority: Int) {
    /**
     * A type of banner representing collision detection.
     */
    CollisionDetection(1),
    /**
     * A type of banner representing emergency call event.
     */
    EmergencyCall(2),
    /**
     * A type of banner representing SOS event.
     */
    Sos(3),
    /**
     * A type of banner representing VPN protection state.
     */
    Vpn(4),
    /**
     * A type of banner representing Accessibility permission state.
     */
    AccessibilityPermission(5),
    /**
     * A type of banner representing Usage Access permission state.
     */
    UsageAccessPermission(6),
    /**
     * A type of banner representing device permissions being tampered.
     */
    TamperedPermissions(7),
    /**
     * A type of banner representing Low Battery percent reached.
     */
    LowBattery(8),
    /**
     * A value used to indicate banner without a type.
     */
    Unknown(-1);

    companion object {
        /**
         * Returns [ProfileDetailsBannerType] by [priority].
         * If priority is incorrect, exception will be thrown.
         *
         * @param priority priority of the type that should be returned.
         * @return [ProfileDetailsBannerType] with the priority that was specified.
         */
        fun getByPriority(priority: Int): ProfileDetailsBannerType {
            // single throws when no type or more than one type has the given priority, so
            // priorities must stay unique.
            return values().single { it.priority == priority }
        }
    }
}
