/*
 * Holds one usage type's threshold, current usage and enabled flag; Gson fills currentUsage from
 * the JSON key "value".
 */
package com.dallenia.safepath.family.core.data.model

import com.google.gson.annotations.SerializedName
import com.dallenia.safepath.family.shared.data.model.UsageType

data class CarrierUsage(
    val type: UsageType,
    val threshold: Double,
    @SerializedName("value") val currentUsage: Double,
    val enabled: Boolean
)
