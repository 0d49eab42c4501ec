/*
 * Pairs an off-time with the profiles it already exists in, or null.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime

data class ExistingOffTime(
    val profileOffTime: ProfileOffTime,
    val existsIn: List<ExistingOffTimeProfile>?
)
