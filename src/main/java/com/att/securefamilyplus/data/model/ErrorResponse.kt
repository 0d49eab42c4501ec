/*
 * Error body with a numeric code, a message and an ErrorData carrying the type.
 */
package com.att.securefamilyplus.data.model

data class ErrorResponse(
        val code: Int,
        val message: String,
        val data: ErrorData
)
