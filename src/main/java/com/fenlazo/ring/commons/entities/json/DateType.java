package com.fenlazo.ring.commons.entities.json;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Wrapper class with helper methods for Date operations
 */
public final class DateType {

    /**
     * Date-time formatter
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC);

    /**
     * Function which attempts to parse an ISO 8601 time string into DateTime with
     * timezone offset.
     *
     * @param jsonDateString Date in ISO 8601 format
     * @return DateTime object with offset or null, if badly formatted
     */
    public static DateTime parseFormattedDateString(String jsonDateString) {
        DateTime result = null;
        try {
            // Keeps the offset written in the string instead of converting to the default zone.
            // The time part is optional.
            result = ISODateTimeFormat.dateOptionalTimeParser().withOffsetParsed().parseDateTime(jsonDateString);
        } catch (IllegalArgumentException ignored) {
            // pass, will try to parse as number.
        }
        return result;
    }

    /**
     * Function which attempt to parse a number String into a DateTime object.
     *
     * @param jsonDateString Date provided as a number string
     * @return DateTime object or null, if not a number
     */
    public static DateTime parseMillisToDate(String jsonDateString) {
        DateTime result = null;
        try {
            // Non-numeric text, and numbers outside the long range, throw NumberFormatException,
            // which yields null.
            Long value = Long.valueOf(jsonDateString);
            // The number is taken as milliseconds since the epoch, so "1500" is 1.5 seconds after
            // it.
            result = new DateTime(value);
        } catch (NumberFormatException ignored) {
        }
        return result;
    }

    public static void register(GsonBuilder builder) {
        // Each adapter covers one direction, so Date and DateTime both need a serializer and a
        // deserializer.
        builder.registerTypeAdapter(Date.class, new GsonDateSerializer());
        builder.registerTypeAdapter(Date.class, new GsonDateDeserializer());
        builder.registerTypeAdapter(DateTime.class, new GsonDateTimeSerializer());
        builder.registerTypeAdapter(DateTime.class, new GsonDateTimeDeserializer());
    }

    /**
     * Utility function to convert a server date string to java.util.Date
     *
     * @param dateTime in string format.
     * @return {@link Date}, or null if the string is empty
     * @throws IllegalArgumentException if the string cannot be parsed
     */
    public static Date toDate(String dateTime) throws IllegalArgumentException {
        DateTime result = toDateTime(dateTime);
        // A null DateTime stays null instead of failing on toDate().
        return result == null ? null : result.toDate();
    }

    /**
     * Utility function to convert a server date string to org.joda.time.DateTime
     *
     * @param dateTime date as a number of milliseconds or an
     *                 iso timestamp.
     * @return {@link DateTime}, or null if the string is empty
     * @throws IllegalArgumentException if the string cannot be parsed
     */
    public static DateTime toDateTime(String dateTime) throws IllegalArgumentException {
        // Null and "" both give null rather than an exception.
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        // Order matters: ISO parsing runs first, and the millisecond form is only tried when that
        // fails.
        DateTime result = parseFormattedDateString(dateTime);
        if (result == null) {
            result = parseMillisToDate(dateTime);
        }
        if (result != null) {
            return result;
        }
        // Reached only when neither the ISO form nor the millisecond form parses.
        throw new IllegalArgumentException(String.format("Invalid json string format %s", dateTime));
    }

    /**
     * Utility function to convert Java.util.Date into server format date string.
     *
     * @param date to be converted to server format date string.
     * @return the date in string format.
     */
    public static String toJsonString(Date date) {
        // Always printed in UTC with milliseconds. Null becomes "", which toDateTime reads back as
        // null, so null round-trips.
        return (date == null) ? "" : DATE_TIME_FORMATTER.print(date.getTime());
    }

    public static class GsonDateSerializer implements JsonSerializer<Date> {
        /**
         * Private constructors mean instances are only created by register.
         */
        private GsonDateSerializer() {
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(DateType.toJsonString(src));
        }
    }

    public static class GsonDateDeserializer implements JsonDeserializer<Date> {
        private GsonDateDeserializer() {
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
            // JSON objects and arrays give a null date. An unparseable string throws
            // IllegalArgumentException, not JsonParseException.
            if (!json.isJsonPrimitive()) {
                return null;
            }
            return toDate(json.getAsString());
        }
    }

    public static class GsonDateTimeSerializer implements JsonSerializer<DateTime> {
        private GsonDateTimeSerializer() {
        }

        @Override
        public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(DateType.toJsonString(src.toDate()));
        }

    }


    public static class GsonDateTimeDeserializer implements JsonDeserializer<DateTime> {
        private GsonDateTimeDeserializer() {
        }

        @Override
        public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
            return toDateTime(json.getAsString());
        }

    }

}
