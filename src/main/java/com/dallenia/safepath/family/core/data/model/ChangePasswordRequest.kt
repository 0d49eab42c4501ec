/*
 * Holds the old and new password strings for a password change request.
 */
package com.dallenia.safepath.family.core.data.model

data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String
)
