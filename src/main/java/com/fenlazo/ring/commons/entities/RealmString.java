/*
 * Wraps one String as a Realm object and supplies Gson adapters that write it as a plain JSON
 * string and read it back from any primitive. Equality, hashing and toString all follow the
 * wrapped value, and treat null as a value of its own. register must be called on a GsonBuilder
 * before building the Gson that should use these adapters.
 */
package com.fenlazo.ring.commons.entities;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import g.d.h3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;

public class RealmString extends RealmObject implements h3 {
    public String value;

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmString(final String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    public static void register(final GsonBuilder gsonBuilder) {
        gsonBuilder.registerTypeAdapter(RealmString.class, new GsonSerializer());
        gsonBuilder.registerTypeAdapter(RealmString.class, new GsonDeserializer());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final RealmString that = (RealmString) o;

        // Two wrappers are equal when both values are null or both are equal strings.
        return realmGet$value() != null ? realmGet$value().equals(that.realmGet$value()) : that.realmGet$value() == null;

    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public int hashCode() {
        // Null maps to 0, which matches equals, where two null values are equal.
        return realmGet$value() != null ? realmGet$value().hashCode() : 0;
    }

    public RealmString setValue(final String value) {
        realmSet$value(value);
        return this;
    }

    @Override
    public String toString() {
        // Returns the raw value, which may be null; the serializer depends on this to write JSON
        // null.
        return realmGet$value();
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(final String value) {
        this.value = value;
    }

    @SuppressWarnings("WeakerAccess")
    public static class GsonSerializer implements JsonSerializer<RealmString> {
        @Override
        public JsonElement serialize(final RealmString realmString,
                                     final Type typeOfSrc,
                                     final JsonSerializationContext context) {
            // Writes the value as a plain JSON string, or JSON null when the value is null.
            final String value = realmString.toString();
            return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class GsonDeserializer implements JsonDeserializer<RealmString> {
        @Override
        public RealmString deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException {

            // JSON null, objects and arrays all give a null result, so a serialized null wrapper
            // reads back as null rather than as a wrapper holding null.
            if (!json.isJsonPrimitive()) {
                return null;
            }

            // getAsString turns any primitive into text, so 5 becomes "5" and true becomes "true".
            return new RealmString(json.getAsString());
        }
    }

}
