/*
 * Sealed error payload with two variants: NotPrimaryLine holds an optional holder number, and
 * Prohibited holds nothing.
 */
package com.att.securefamilyplus.data.model

sealed class ErrorResponseData {
    data class NotPrimaryLine(val primaryAccountHolderNumber: String?) : ErrorResponseData()
    data object Prohibited : ErrorResponseData()

    companion object {
        /**
         * Looks up the variant class for a CarrierAccountErrorType; a type without an entry gives
         * null.
         */
        val classesByType: Map<CarrierAccountErrorType, Class<out ErrorResponseData>> = mapOf(
            CarrierAccountErrorType.NotPrimaryLine to NotPrimaryLine::class.java,
            CarrierAccountErrorType.Prohibited to Prohibited::class.java
        )
    }
}
