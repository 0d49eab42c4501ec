/*
 * Immutable record of a stored off-time profile; profileId and imageUrl may be null.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

import java.util.Date

data class ExistingOffTimeProfile(
    val profileId: Long?,
    val createdAt: Date,
    val name: String,
    val imageUrl: String?
)
