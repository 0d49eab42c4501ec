/*
 * Holds one contact's name, phone numbers, trust state and name source, and derives a display
 * label: the name when it is non-blank, otherwise the formatted first phone number.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.gson.annotations.SerializedName
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.dallenia.safepath.family.core.util.ContactPhoneFormatter

data class Contact(
    @SerializedName("id")
    var contactId: String = "",
    var name: String? = null,
    var trustState: TrustState = TrustStateType.REGULAR.trustState,
    var phoneNumbers: List<PhoneNumber> = mutableListOf(),
    var rank: Int = 0,
    var systemContact: Boolean? = null,
    var contactNameSource: ContactNameSource? = null,
    var deviceId: String = ""
) {
    val displayName: String
        get() {
            // A name of only spaces counts as missing, so "  " falls back to the phone number.
            return if (hasName()) {
                // hasName() has already ruled out null, so the empty-string fallback is never
                // taken.
                name ?: ""
            } else {
                phoneNumber
            }
        }

    // Set once from the name source at construction; changed only through the setters afterwards
    var isNameFromAdmin: Boolean = contactNameSource == ContactNameSource.ADMIN_ADDRESS_BOOK

    var isNameFromManualAdmin: Boolean = contactNameSource == ContactNameSource.ADMIN_APP

    var isNameFromChild: Boolean = contactNameSource == ContactNameSource.MANAGED_ADDRESS_BOOK

    fun hasName(): Boolean = !name.isNullOrBlank()

    /**
     * first() throws NoSuchElementException on an empty list, so an unnamed contact needs at least
     * one number.
     */
    val phoneNumber: String
        get() = ContactPhoneFormatter.formatPhoneNumber(phoneNumbers.first())

    companion object {
        const val TABLE_NAME = "contacts"
    }
}
