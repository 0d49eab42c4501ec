/*
 * Turns a JSON date into a Date. A JSON null gives null and a JSON number is read as epoch
 * milliseconds. Any other value is read as text and tried against each pattern in turn, and the
 * first one that parses gives the result.
 */
package com.talvario.sdk.types;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads a date that the servers write: ISO 8601 with or without milliseconds and with "Z" or an
 * offset, a plain date, or a number of milliseconds since 1970.
 */
public class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * Order matters because parse(String) may stop before the end of the text, so the longer
     * patterns come first. With yyyy-MM-dd first, 2021-03-04T05:06:07Z would lose its time; as
     * listed, the first pattern fails at the missing dot and the second reads it whole.
     */
    private static final String[] FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd",
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
            return new Date(json.getAsLong());
        }
        String text = json.getAsString();
        for (String format : FORMATS) {
            SimpleDateFormat f = new SimpleDateFormat(format, Locale.US);
            // Patterns without an offset are read as UTC. With leniency off, a month of 13 is
            // rejected instead of rolling into the next year.
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            try {
                return f.parse(text);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw new JsonParseException("unparseable date: " + text);
    }
}
