/*
 * Holds one account's hardware, devices and profiles; any list may be null.
 */
package com.dallenia.safepath.family.core.data.model.circle

data class CircleAccount(
    val hardware: List<CircleHardware>?,
    val devices: List<CircleDevice>?,
    val users: List<CircleProfile>?
)
