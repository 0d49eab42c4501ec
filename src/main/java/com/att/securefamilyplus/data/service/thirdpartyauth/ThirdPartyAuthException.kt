/*
 * Sealed base for third party auth errors; subclasses supply describe, and message always prefixes
 * it with a fixed label.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth

sealed class ThirdPartyAuthException : Exception() {
    abstract fun describe(): String
    final override val message: String?
        get() = "Third party auth error: " + describe()
}
