/*
 * Converts LocalTime to and from ISO text such as 08:30 or 08:30:15, writing JSON null for a null
 * time.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;


public class LocalTimeTypeAdapter implements JsonSerializer<LocalTime>, JsonDeserializer<LocalTime>
{
    @Override
    public final LocalTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        LocalTime time = null;

        // JSON null reads as null, which matches what serialize writes for a null time.
        if (!json.isJsonNull())
        {
            try
            {
                // Seconds and a fraction are optional, but hour and minute need two digits each,
                // so 8:30 fails.
                time = LocalTime.parse(json.getAsString(), DateTimeFormatter.ISO_LOCAL_TIME);
            }
            catch (DateTimeParseException e)
            {
                // A bad value is logged and read as null rather than ending the parse.
                timber.log.Timber.e(e, "Can't parse LocalTime");
            }
        }

        return time;
    }

    @Override
    public final JsonElement serialize(LocalTime src, Type typeOfSrc, JsonSerializationContext context)
    {
        return (src == null) ? JsonNull.INSTANCE :
                new JsonPrimitive(src.format(DateTimeFormatter.ISO_LOCAL_TIME));
    }
}
