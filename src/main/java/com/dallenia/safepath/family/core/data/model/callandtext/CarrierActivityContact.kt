/*
 * Pairs a contact's id with its display name for carrier activity.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class CarrierActivityContact(
    val contactId: String,
    val displayName: String
)
