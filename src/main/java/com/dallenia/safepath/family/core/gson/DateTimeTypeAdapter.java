/*
 * Parses an ISO zoned date-time string and keeps its local date and clock time, dropping the
 * offset without converting it, so a value at 10:00+02:00 becomes 10:00.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

public class DateTimeTypeAdapter implements JsonDeserializer<LocalDateTime>
{
    @Override
    public final LocalDateTime deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    {
        return ZonedDateTime.parse(json.getAsJsonPrimitive().getAsString()).toLocalDateTime();
    }
}
