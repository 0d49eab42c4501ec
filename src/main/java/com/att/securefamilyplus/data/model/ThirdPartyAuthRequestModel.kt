/*
 * Gson request body for a third-party identity action; only nonce lacks a default.
 */
package com.att.securefamilyplus.data.model

import com.google.gson.annotations.SerializedName

data class ThirdPartyAuthRequestModel(
    @SerializedName(value = "request-id")
    val requestId: Int = 1,
    val action: String = "identity",
    val nonce : String,
    @SerializedName(value = "device-id")
    val deviceId: String = "Android",
    @SerializedName(value = "application-id")
    val applicationId: String = "https://family-app.example/"
)
