/*
 * Pairs a profile type with a maximum count, compared by value.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

data class PricePlanProfileType (
    val type: ProfileType,
    val maximum: Int
)
