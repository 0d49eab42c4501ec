package com.dallenia.safepath.family.core.data.model

/**
 * Enumeration for account change
 */
enum class AccountChangedAction {
    Update
}
