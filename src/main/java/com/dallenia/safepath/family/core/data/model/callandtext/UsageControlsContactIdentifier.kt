/*
 * Pairs a phone number with its blocked or trusted state, compared by value.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class UsageControlsContactIdentifier(val phoneNumber: PhoneNumber, val state: UsageControlsContactState)
