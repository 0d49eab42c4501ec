/*
 * Notification model holding a battery level; the level is a var, so it can change after
 * construction.
 */
package com.dallenia.safepath.family.core.data.model.notification

data class BatteryLevelLow(
    var level: Int
)
