/*
 * Lists four account states: active, expired, or pending cancelation or registration.
 */
package com.dallenia.safepath.family.core.data.model.core.account

enum class AccountStatus {
    ACTIVE,
    EXPIRED,
    PENDING_CANCELATION,
    PENDING_REGISTRATION,
}
