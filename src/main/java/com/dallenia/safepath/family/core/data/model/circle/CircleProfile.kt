/*
 * A named profile with a numeric pid and its devices, possibly null.
 */
package com.dallenia.safepath.family.core.data.model.circle

data class CircleProfile(
    val name: String,
    val pid: Long,
    val relatedDevices: List<CircleDevice>?
)
