/*
 * Wraps one non-null client id string, held as the android entry of HalocClientIdSettings.
 */
package com.att.securefamilyplus.data.model

data class ClientId(
        val clientId: String
)
