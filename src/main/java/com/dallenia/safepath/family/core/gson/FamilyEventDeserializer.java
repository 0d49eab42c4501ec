/*
 * Reads a FamilyEvent in two passes: first the common fields through the context, then the "data"
 * object as the class that the event's notification type names.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;

import java.lang.reflect.Type;

public class FamilyEventDeserializer implements JsonDeserializer<FamilyEvent<?>>
{

    /**
     * Captures the parameterized type FamilyEvent<?>, which a Class object cannot express.
     */
    public static final Type familyEventType = new TypeToken<FamilyEvent<?>>()
    {
    }.getType();

    @Override
    public final FamilyEvent<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        FamilyEvent event = context.deserialize(json, FamilyEvent.class);

        JsonObject rootJsonObject = json.getAsJsonObject();

        JsonObject dataJsonObject;

        // A missing or non-object "data" field is replaced by an empty object, so the data class
        // is still read, with no fields set.
        if (rootJsonObject.has("data") && rootJsonObject.get("data").isJsonObject())
        {
            dataJsonObject = rootJsonObject.get("data").getAsJsonObject();
        }
        else
        {
            dataJsonObject = (new JsonParser()).parse("{}").getAsJsonObject();
        }

        NotificationType type = event.getType();
        Class clz = type != null ? type.getFamilyEventDataClass() : null;

        // With no type, or with a type that names no data class, setData is not called and the
        // event keeps whatever the first pass put there.
        if (clz != null)
        {
            Object data = context.deserialize(dataJsonObject, clz);
            event.setData(data);
        }

        return event;
    }
}
