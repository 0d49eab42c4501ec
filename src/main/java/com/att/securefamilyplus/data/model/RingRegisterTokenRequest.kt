/*
 * Request to register an FCM token for an application; fromLocal defaults to false.
 */
package com.att.securefamilyplus.data.model

internal data class RingRegisterTokenRequest(
    val fcmToken: String,
    val applicationId: String,
    val fromLocal: Boolean = false
)
