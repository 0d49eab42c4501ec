package com.att.securefamilyplus.data.model

/**
 * The holder number is non-null here.
 */
class IsPrimaryAccountData(
    primaryAccountHolderNumber: String
) : PrimaryAccountData(primaryAccountHolderNumber)
