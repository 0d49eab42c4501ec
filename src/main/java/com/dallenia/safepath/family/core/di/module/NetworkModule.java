/*
 * Builds the Retrofit JSON converter from a shared Gson instance, adding custom deserializers for
 * keyed device maps, keyed safe-zone maps and consent error codes.
 */
package com.dallenia.safepath.family.core.di.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.Geofence;
import com.dallenia.safepath.family.core.gson.DeviceListDeserializer;
import com.dallenia.safepath.family.core.gson.RequestErrorDeserializer;
import com.dallenia.safepath.family.core.gson.SafeZoneListDeserializer;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import java.util.Map;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkModule {

    /**
     * Derives a new Gson through newBuilder, so the passed instance keeps its settings unchanged
     * and the extra adapters apply only to this converter.
     */
    public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        // Adapters are keyed by full generic type through TypeToken, so only exactly Map<String,
        // Device> and Map<String, Geofence> targets use them, not other maps.
        return GsonConverterFactory.create(gson.newBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Device>>() {
                }.getType(), new DeviceListDeserializer())
                .registerTypeAdapter(new TypeToken<Map<String, Geofence>>() {
                }.getType(), new SafeZoneListDeserializer())
                .registerTypeAdapter(ConsentErrorCode.class, new RequestErrorDeserializer()).create());
    }

}
