package com.dallenia.safepath.family.core.adapter

/**
 * What a row of the wearable's contact list reports: its edit and its delete action, by contact id.
 */
interface ContactListListener {
    fun onContactEditClicked(contactId: String)

    fun onContactEditDeleteClicked(contactId: String)
}
