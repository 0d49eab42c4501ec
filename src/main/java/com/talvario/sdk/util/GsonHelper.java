package com.talvario.sdk.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvario.sdk.types.AppServerErrorCode;
import com.talvario.sdk.types.AppServerErrorCodeDeserializer;
import com.talvario.sdk.types.DateDeserializer;
import com.talvario.sdk.types.DateSerializer;
import com.talvario.sdk.types.TimeZoneDeserializer;
import com.talvario.sdk.types.TimeZoneSerializer;

import java.util.Date;
import java.util.TimeZone;

/**
 * The SDK's JSON settings: field names in lower case with underscores, dates and time zones as
 * the servers write them, and the app server's error codes.
 */
public final class GsonHelper {
    private static volatile Gson gson;

    private GsonHelper() {
    }

    /**
     * A new builder with the SDK's settings, for callers that add their own (serializeNulls).
     */
    public static GsonBuilder getBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        builder.registerTypeAdapter(Date.class, new DateSerializer());
        builder.registerTypeAdapter(TimeZone.class, new TimeZoneDeserializer());
        builder.registerTypeAdapter(TimeZone.class, new TimeZoneSerializer());
        builder.registerTypeAdapter(AppServerErrorCode.class, new AppServerErrorCodeDeserializer());
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return builder;
    }

    /**
     * One shared Gson with the SDK's settings (Gson is thread-safe).
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = getBuilder().create();
        }
        return gson;
    }
}
