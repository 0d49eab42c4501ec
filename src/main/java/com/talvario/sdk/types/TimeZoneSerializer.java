/*
 * Pairs with TimeZoneDeserializer, so that a TimeZone makes the round trip through Gson as a plain
 * JSON string.
 */
package com.talvario.sdk.types;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.TimeZone;

/**
 * Writes a time zone by its id, such as "America/New_York".
 */
public class TimeZoneSerializer implements JsonSerializer<TimeZone> {
    @Override
    public JsonElement serialize(TimeZone src, Type typeOfSrc, JsonSerializationContext context) {
        // An id that the reading device does not know comes back as GMT.
        return new JsonPrimitive(src.getID());
    }
}
