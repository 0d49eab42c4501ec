/*
 * Lists three event source kinds: account, device and profile.
 */
package com.dallenia.safepath.family.core.data.model

enum class FamilyEventSource {
    ACCOUNT,
    DEVICE,
    PROFILE
}
