/*
 * Bundles a contact with its sync-button flag, its sync source enum and optional phone activity.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class ContactDetailModel(
    val contact: Contact,
    val showSyncWithPhoneButton: Boolean,
    val syncSource: SyncSource,
    val phoneActivity: ContactPhoneActivityModel?
) {
    enum class SyncSource {
        CURRENT_USER, CHILD, NONE
    }
}
