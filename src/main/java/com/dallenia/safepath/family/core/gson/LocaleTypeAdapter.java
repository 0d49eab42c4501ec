/*
 * Stores a Locale as its BCP 47 language tag, such as "en-US", and rebuilds it with
 * Locale.forLanguageTag; a null locale is written as JSON null.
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
import java.util.Locale;

public class LocaleTypeAdapter implements JsonDeserializer<Locale>, JsonSerializer<Locale>
{
    @Override
    public final Locale deserialize(JsonElement jsonElement,
                              Type type,
                              JsonDeserializationContext jsonDeserializationContext)
    {
        // forLanguageTag does not throw on an ill-formed tag; it drops the first bad subtag and
        // everything after it.
        return Locale.forLanguageTag(jsonElement.getAsString());
    }

    @Override
    public final JsonElement serialize(Locale locale,
                                 Type type,
                                 JsonSerializationContext jsonSerializationContext)
    {
        return (locale != null) ? new JsonPrimitive(locale.toLanguageTag()) : JsonNull.INSTANCE;
    }
}
