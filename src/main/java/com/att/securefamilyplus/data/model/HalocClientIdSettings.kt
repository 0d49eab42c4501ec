/*
 * Holds the android ClientId inside the nullable haloc field of configuration extras.
 */
package com.att.securefamilyplus.data.model

data class HalocClientIdSettings(
        val android: ClientId
)
