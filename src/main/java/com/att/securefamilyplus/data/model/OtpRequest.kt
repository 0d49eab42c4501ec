/*
 * Wraps one non-null phone number for an OTP request.
 */
package com.att.securefamilyplus.data.model

data class OtpRequest(
    val phoneNumber: String
)
