/*
 * Wraps one int as a Realm object and supplies Gson adapters that write it as a JSON string and
 * read it back from any primitive. Equality and hashing use only the value, so equal numbers make
 * equal wrappers. register must be called on a GsonBuilder before building the Gson that should
 * use these adapters.
 */
package com.fenlazo.ring.commons.entities;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import g.d.g3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;

public class RealmInteger extends RealmObject implements g3 {
    public int value;

    public RealmInteger() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmInteger(final int value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    public static void register(final GsonBuilder gsonBuilder) {
        gsonBuilder.registerTypeAdapter(RealmInteger.class, new GsonSerializer());
        gsonBuilder.registerTypeAdapter(RealmInteger.class, new GsonDeserializer());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final RealmInteger that = (RealmInteger) o;

        return realmGet$value() == that.realmGet$value();

    }

    public int getValue() {
        return realmGet$value();
    }

    @Override
    public int hashCode() {
        // The value itself serves as the hash, which fits equals because both depend only on it; 7
        // hashes to 7.
        return realmGet$value();
    }

    public RealmInteger setValue(final int value) {
        realmSet$value(value);
        return this;
    }

    @Override
    public String toString() {
        // Gives the decimal text of the value, for example "-12" for -12; the serializer relies on
        // this.
        return "" + realmGet$value();
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(final int value) {
        this.value = value;
    }

    @SuppressWarnings("WeakerAccess")
    public static class GsonSerializer implements JsonSerializer<RealmInteger> {
        @Override
        public JsonElement serialize(final RealmInteger realmString,
                                     final Type typeOfSrc,
                                     final JsonSerializationContext context) {
            // Writes the number as a JSON string, so 42 becomes "42" in quotes, not the bare
            // number 42.
            return new JsonPrimitive(realmString.toString());
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class GsonDeserializer implements JsonDeserializer<RealmInteger> {
        @Override
        public RealmInteger deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException {

            // Objects, arrays and JSON null are not primitives, so they give a null result rather
            // than an error.
            if (!json.isJsonPrimitive()) {
                return null;
            }

            // getAsInt accepts both a number and a numeric string, so the serializer's "42" reads
            // back as 42. A string such as "abc" throws NumberFormatException.
            return new RealmInteger(json.getAsInt());
        }
    }

}
