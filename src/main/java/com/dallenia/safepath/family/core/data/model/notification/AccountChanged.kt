/*
 * Notification model pairing an AccountChangedAction with the string id it applies to.
 */
package com.dallenia.safepath.family.core.data.model.notification

import com.dallenia.safepath.family.core.data.model.AccountChangedAction

data class AccountChanged(
    val action: AccountChangedAction,
    val id: String
)
