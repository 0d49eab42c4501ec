/*
 * Describes moving one contact, given by name and number, from originalState to newState.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class UsageControlsModifyContact(
    val name: String,
    val phoneNumber: PhoneNumber,
    val originalState: UsageControlsContactState,
    val newState: UsageControlsContactState
)
