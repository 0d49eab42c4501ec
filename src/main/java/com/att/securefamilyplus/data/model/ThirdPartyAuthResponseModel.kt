/*
 * Gson-parsed third-party auth reply; response-id maps to responseId, and data stays a raw string.
 */
package com.att.securefamilyplus.data.model

import com.google.gson.annotations.SerializedName

data class ThirdPartyAuthResponseModel(
    @SerializedName(value = "response-id")
    val responseId: String,
    val status: Int,
    val data: String
)
