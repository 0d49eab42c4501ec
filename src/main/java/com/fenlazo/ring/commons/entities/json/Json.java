package com.fenlazo.ring.commons.entities.json;

import com.fenlazo.ring.commons.entities.RealmInteger;
import com.fenlazo.ring.commons.entities.RealmString;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson of the entities: it writes dates in the gateway's form, wraps the Realm string and
 * integer holders as plain values, and leaves out the fields marked {@link GsonIgnore}.
 */
public final class Json {

    private static final Json INSTANCE = new Json();

    private final Gson gson;

    private Json() {
        GsonBuilder builder = new GsonBuilder();
        DateType.register(builder);
        RealmString.register(builder);
        RealmInteger.register(builder);
        builder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                return field.getAnnotation(GsonIgnore.class) != null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        gson = builder.create();
    }

    public static Json getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
