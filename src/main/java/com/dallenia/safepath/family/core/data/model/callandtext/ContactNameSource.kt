/*
 * Lists where a contact name came from; Gson reads and writes each constant by its SerializedName
 * string.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.gson.annotations.SerializedName

enum class ContactNameSource {
    @SerializedName("AdminApp") ADMIN_APP,
    @SerializedName("AdminAddressBook") ADMIN_ADDRESS_BOOK,
    @SerializedName("ManagedAddressBook") MANAGED_ADDRESS_BOOK
}
