/*
 * Error payload holding only an optional type string, nested in ErrorResponse.
 */
package com.att.securefamilyplus.data.model

data class ErrorData(
        val type: String?
)
