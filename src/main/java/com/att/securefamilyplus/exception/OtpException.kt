/*
 * Carries a numeric code and an AccountRestriction, uses the restriction's name as its message,
 * and compares by code and reason.
 */
package com.att.securefamilyplus.exception

class OtpException(val code: Int, val reason: AccountRestriction) :
    Exception(reason.name) {

    override fun equals(other: Any?): Boolean =
        other === this || other is OtpException && other.code == this.code && other.reason == this.reason

    override fun hashCode(): Int {
        var result = code * 31
        result = (result + reason.hashCode()) * 31
        // The message comes from reason, so equal exceptions still hash alike.
        result += message.hashCode()
        return result
    }
}
