/*
 * Notification model pairing a Call with a contact name string that cannot be null.
 */
package com.dallenia.safepath.family.core.data.model.notification

import com.dallenia.safepath.family.shared.data.model.Call

data class DeviceCall(
    val call: Call,
    val contactName: String
)
