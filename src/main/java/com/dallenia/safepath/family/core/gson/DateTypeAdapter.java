/*
 * Writes a Date as an ISO-8601 string and reads it back from either that string form or a number
 * of epoch milliseconds.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;

import java.lang.reflect.Type;
import java.time.Instant;
import java.util.Date;


public class DateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date>
{
    public IsoDateFormatter dateFormatter;

    @Override
    public final Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
    {
        JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();

        Date result;
        // A numeric value is taken as milliseconds since the epoch; for example, 1000 becomes one
        // second after it.
        if (jsonPrimitive.isNumber())
        {
            result = new Date(jsonPrimitive.getAsLong());
        }
        else
        {
            String isoString = jsonPrimitive.getAsString();
            // Instant.parse needs a full instant with date, time and zone designator; a date alone
            // throws DateTimeParseException.
            result = isoString != null ? Date.from(Instant.parse(isoString)) : null;
        }
        return result;
    }

    @Override
    public final JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext)
    {
        JsonElement result;
        String dateStr = IsoDateFormatter.toIsoString(date);
        // When formatting fails, the error is logged and an empty string is written instead of
        // throwing.
        if (dateStr != null)
        {
            result = new JsonPrimitive(dateStr);
        }
        else
        {
            timber.log.Timber.e("Failed to serialize date");
            result = new JsonPrimitive("");
        }
        return result;
    }
}
