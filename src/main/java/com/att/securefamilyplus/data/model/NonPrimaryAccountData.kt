/*
 * PrimaryAccountData variant whose holder number may be null, paired with a
 * CarrierAccountErrorType.
 */
package com.att.securefamilyplus.data.model

class NonPrimaryAccountData(
    primaryAccountHolderNumber: String?,
    val type: CarrierAccountErrorType
) : PrimaryAccountData(primaryAccountHolderNumber)
