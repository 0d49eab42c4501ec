/*
 * Marks a failed EAP token request; ThirdPartyAuthStep falls back to Snap only for this error
 * type.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth

class EapThirdPartyAuthException @JvmOverloads constructor(
    private val reason: String = "Error completing EAP call"
) : ThirdPartyAuthException() {
    override fun describe(): String {
        return reason
    }
}
