/*
 * Pairs a nullable contact name with a trust state, compared by value.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class ContactEdit(
    val name: String?,
    val trustState: TrustState
)
