/*
 * Sealed base for primary account variants, whose holder number may be null.
 */
package com.att.securefamilyplus.data.model

sealed class PrimaryAccountData(
	val primaryAccountHolderNumber: String?
)
