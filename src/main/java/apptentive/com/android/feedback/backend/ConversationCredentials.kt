/*
 * Holds one conversation's id, device id, person id, token and encryption key as plain strings.
 */
package apptentive.com.android.feedback.backend

import androidx.annotation.Keep

@Keep
data class ConversationCredentials(
    val id: String,
    val deviceId: String,
    val personId: String,
    val token: String,
    val encryptionKey: String
)
