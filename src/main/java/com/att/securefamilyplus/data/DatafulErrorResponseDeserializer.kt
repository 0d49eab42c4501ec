/*
 * Turns an error body into DatafulErrorResponse for Gson, accepting only a code equal to
 * ConsentErrorCode.NOT_ALLOWED. The type field inside data selects, through
 * ErrorResponseData.classesByType, the class the whole data object is read into. Every failure
 * leaves as a JsonSyntaxException.
 */
package com.att.securefamilyplus.data

import com.att.securefamilyplus.data.model.CarrierAccountErrorType
import com.att.securefamilyplus.data.model.DatafulErrorResponse
import com.att.securefamilyplus.data.model.ErrorResponseData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import java.lang.reflect.Type

class DatafulErrorResponseDeserializer : JsonDeserializer<DatafulErrorResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DatafulErrorResponse {
        return try {
            val jsonObject = json.asJsonObject
            // code is read first, so a wrong code fails before data or message are read.
            val code: Int = context.deserialize<Int>(jsonObject["code"], Int::class.java)
            val notAllowed = ConsentErrorCode.NOT_ALLOWED
            if (code != notAllowed.code) {
                throw JsonSyntaxException("'code' must be ${notAllowed.code}")
            }

            // If the body has no data member, jsonObject["data"] is null and asJsonObject throws.
            // The catch below then wraps that exception.
            val dataObject = jsonObject["data"].asJsonObject
            val type = context.deserialize<CarrierAccountErrorType>(dataObject["type"], CarrierAccountErrorType::class.java)

            val message: String = context.deserialize<String>(jsonObject["message"], String::class.java)

            // A type with no entry in classesByType makes !! throw NullPointerException, which is
            // wrapped like any other failure.
            val dataClass = ErrorResponseData.classesByType[type]!!
            val data: ErrorResponseData = context.deserialize<ErrorResponseData>(dataObject, dataClass)
            DatafulErrorResponse(code = code, message = message, data = data)
        } catch (e: Throwable) {
            // A JsonSyntaxException, including the 'code' check, is rethrown as is. Any other
            // Throwable becomes the cause of a new JsonSyntaxException.
            when (e) {
                is JsonSyntaxException -> throw e
                else -> throw JsonSyntaxException(e)
            }
        }
    }
}
