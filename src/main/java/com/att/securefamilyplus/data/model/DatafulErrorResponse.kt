/*
 * Error response whose data is an ErrorResponseData variant, alongside the code and message.
 */
package com.att.securefamilyplus.data.model

data class DatafulErrorResponse(
    val code: Int,
    val message: String,
    val data: ErrorResponseData
)
