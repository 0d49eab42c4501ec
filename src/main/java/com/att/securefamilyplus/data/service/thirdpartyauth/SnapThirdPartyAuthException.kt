/*
 * Third party auth error for a Snap failure, holding the SnapStatusCode entry whose code matches
 * the given number.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth

class SnapThirdPartyAuthException(statusCode: Int) : ThirdPartyAuthException() {
    val status: SnapStatusCode?

    override fun describe(): String {
        return "Snap error (" + (status?.code?.toString() ?: "Unknown") + ")"
    }

    init {
        // An unknown code leaves status null, so describe prints Unknown and any two such
        // exceptions are equal, with hash 0.
        status = SnapStatusCode.entries.find { (it.code == statusCode) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapThirdPartyAuthException) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        return status?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SnapThirdPartyAuthException(status=$status)"
    }
}
