/*
 * Formats every Date as UTC text with milliseconds, which the first pattern of DateDeserializer
 * reads back.
 */
package com.talvario.sdk.types;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a date as the servers take it: ISO 8601 in UTC with milliseconds.
 */
public class DateSerializer implements JsonSerializer<Date> {
    static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        SimpleDateFormat f = new SimpleDateFormat(FORMAT, Locale.US);
        // The trailing Z is a quoted literal, so only the UTC zone makes it correct; for example,
        // epoch 0 becomes 1970-01-01T00:00:00.000Z.
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JsonPrimitive(f.format(src));
    }
}
