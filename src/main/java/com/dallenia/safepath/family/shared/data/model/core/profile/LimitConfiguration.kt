/*
 * Holds a mutable limit for one UsageType: an enabled flag, a numeric value and a notifyOnly flag.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.dallenia.safepath.family.shared.data.model.UsageType

data class LimitConfiguration(
    val type: UsageType,
    var enabled: Boolean = false,
    var value: Double = 0.0,
    var notifyOnly: Boolean = false,
)
