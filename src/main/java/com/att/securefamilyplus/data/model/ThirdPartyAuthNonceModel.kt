/*
 * Wraps a single code string for the third-party authentication exchange.
 */
package com.att.securefamilyplus.data.model

data class ThirdPartyAuthNonceModel(
	val code: String
)
