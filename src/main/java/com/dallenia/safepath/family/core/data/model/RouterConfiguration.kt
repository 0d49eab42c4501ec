/*
 * Extends DeviceConfiguration with an optional, mutable shop URL that defaults to null.
 */
package com.dallenia.safepath.family.core.data.model

data class RouterConfiguration(
    var shopUrl: String? = null,
) : DeviceConfiguration()
