package com.talvario.sdk.types;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Reads an error code by its name, whatever its case; a name this version does not know reads as
 * UNKNOWN instead of failing the whole body.
 */
public class AppServerErrorCodeDeserializer implements JsonDeserializer<AppServerErrorCode> {
    @Override
    public AppServerErrorCode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            return AppServerErrorCode.valueOf(json.getAsString().trim().toUpperCase(Locale.US));
        } catch (IllegalArgumentException | UnsupportedOperationException | IllegalStateException e) {
            return AppServerErrorCode.UNKNOWN;
        }
    }
}
