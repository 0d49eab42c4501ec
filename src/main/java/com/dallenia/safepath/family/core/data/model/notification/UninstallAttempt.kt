/*
 * Holds only the name attached to an uninstall-attempt notification.
 */
package com.dallenia.safepath.family.core.data.model.notification

data class UninstallAttempt(
    val name: String
)
