package com.att.securefamilyplus.data.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import okhttp3.ResponseBody

data class AccountNonPrimaryError(
    val message: String,
    val data: NonPrimaryAccountData
) {
    companion object {
        private const val CODE = "code"
        private const val DATA = "data"

        /**
         * Parses an error response body; returns the error only when its code is NOT_ALLOWED
         * and it carries a "data" object, otherwise null.
         */
        fun parsePrimaryAccountError(gson: Gson, body: ResponseBody?): AccountNonPrimaryError? {
            // The body can be read once only; after this call the error body is consumed for any
            // other reader.
            body?.string()?.let { bodyString ->
                val bodyJsonObject = gson.fromJson(bodyString, JsonObject::class.java)
                // Throws if the JSON has no numeric "code" field, rather than returning null.
                if (bodyJsonObject.get(CODE).asInt == ConsentErrorCode.NOT_ALLOWED.code && bodyJsonObject.has(DATA)) {
                    return gson.fromJson(bodyJsonObject, AccountNonPrimaryError::class.java)
                }
            }
            return null
        }
    }
}
