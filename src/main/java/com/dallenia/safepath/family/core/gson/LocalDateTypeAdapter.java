/*
 * Converts LocalDate to and from the ISO yyyy-MM-dd text form, writing JSON null for a null date.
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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;


public class LocalDateTypeAdapter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate>
{
    @Override
    public final LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        LocalDate date = null;
        // JSON null reads back as null, so a null date survives a round trip.
        if (!json.isJsonNull())
        {
            try
            {
                // ISO_LOCAL_DATE needs a two-digit month and a two-digit day, so a month written
                // as 3 rather than 03 is rejected.
                date = LocalDate.parse(json.getAsString(), DateTimeFormatter.ISO_LOCAL_DATE);
            }
            catch (DateTimeParseException e)
            {
                // Text in any other form is logged and read as null instead of failing the whole
                // parse.
                timber.log.Timber.e(e, "Can't parse LocalDate");
            }
        }
        return date;
    }

    @Override
    public final JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context)
    {
        return (src != null) ? new JsonPrimitive(src.format(DateTimeFormatter.ISO_LOCAL_DATE)) :
                JsonNull.INSTANCE;
    }
}
