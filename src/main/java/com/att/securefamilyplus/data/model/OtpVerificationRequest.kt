package com.att.securefamilyplus.data.model

/**
 * Request body of the code check: the number that the code was sent to and the code the user
 * entered.
 */
data class OtpVerificationRequest(
    val phoneNumber: String,
    val code: String
)
