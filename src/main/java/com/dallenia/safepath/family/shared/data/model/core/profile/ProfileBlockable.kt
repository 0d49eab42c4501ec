/*
 * Pairs a string id with a mutable, nullable state; data-class equality compares both fields.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

data class ProfileBlockable(
    val id: String,
    var state: ProfileBlockableState?
)
