/*
 * Immutable data for one activity list row. Text such as duration arrives already formatted, the
 * number is a libphonenumber PhoneNumber, and the display flags default to false.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class UsageActivityRow(
    val directionString: String,
    val name: String?,
    val timeStamp: Long,
    val duration: String,
    val imageUrl: String,
    val isPhoneActivity: Boolean = false,
    val phoneNumber: PhoneNumber,
    val firstTime: Boolean = false,
    val smallIcons: Boolean = false,
    val showChildIcon: Boolean = false
)
