package com.att.securefamilyplus.data.model

/**
 * The holder number is non-null here, and the second base argument is always null.
 */
class IsPrimaryAccountData(
    primaryAccountHolderNumber: String
) : PrimaryAccountData(primaryAccountHolderNumber, null)
