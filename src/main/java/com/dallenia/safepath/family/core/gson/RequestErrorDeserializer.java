/*
 * Reduces an error JSON object to a ConsentErrorCode by reading its "code" member as an int. A
 * missing code gives UNKNOWN_ERROR. A ClassCastException while reading it also gives
 * UNKNOWN_ERROR.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import java.lang.reflect.Type;

import timber.log.Timber;

public class RequestErrorDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfKind, JsonDeserializationContext context) {
        // The input must be a JSON object, or this throws before any fallback applies.
        JsonObject errorObj = json.getAsJsonObject();
        ConsentErrorCode errorCode;
        if (errorObj.has("code")) {
            try {
                // The mapping from the integer to a constant is entirely up to fromCode.
                errorCode = ConsentErrorCode.fromCode(errorObj.get("code").getAsInt());
            } catch (ClassCastException e) {
                Timber.d(e);
                errorCode = ConsentErrorCode.UNKNOWN_ERROR;
            }
        } else {
            errorCode = ConsentErrorCode.UNKNOWN_ERROR;
        }
        return errorCode;
    }


}
