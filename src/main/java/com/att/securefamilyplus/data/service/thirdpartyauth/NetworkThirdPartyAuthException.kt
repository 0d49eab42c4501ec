/*
 * Network failure in third party auth; as a data class, two instances are equal when their status
 * matches.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth

data class NetworkThirdPartyAuthException(val status: NetworkErrorType) : ThirdPartyAuthException() {
    override fun describe(): String {
        return "Network ($status)"
    }
}
