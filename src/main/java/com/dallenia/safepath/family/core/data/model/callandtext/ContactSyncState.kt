package com.dallenia.safepath.family.core.data.model.callandtext

/**
 * Whether the screen shows the state of the child's contact sync; HIDE shows nothing.
 */
enum class ContactSyncState {
    HIDE,
    SYNCING,
    SYNCED
}
