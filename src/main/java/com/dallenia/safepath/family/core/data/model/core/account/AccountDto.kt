/*
 * Carries an optional username, which is null when absent.
 */
package com.dallenia.safepath.family.core.data.model.core.account

data class AccountDto(
    val username: String? = null
)
