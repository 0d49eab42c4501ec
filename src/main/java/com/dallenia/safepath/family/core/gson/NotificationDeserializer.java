/*
 * Deserializes a Notification in two passes. The first reads the whole object as a plain
 * Notification. The second reads its "data" member again as the concrete class that the
 * notification's NotificationType names, and replaces the payload with the result. A missing or
 * non-object "data" member is treated as an empty object, so the data class is still built, with
 * its fields at their defaults.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;

import java.lang.reflect.Type;

public class NotificationDeserializer implements JsonDeserializer {
    public static final Type notificationType = new TypeToken<Notification<?>>() {}.getType();

    @Override
    public Object deserialize(JsonElement json, Type typeOfKind, JsonDeserializationContext context) {
        Notification notification = context.deserialize(json, Notification.class);
        JsonObject jsonObject = json.getAsJsonObject();
        // For example, "data": "x" or no data key both become {} here.
        JsonObject jsonData = jsonObject.has("data") && jsonObject.get("data").isJsonObject() ?
                jsonObject.get("data").getAsJsonObject() : JsonParser.parseString("{}").getAsJsonObject();
        NotificationType notificationType = notification.getType();
        // A null type, or a type with no data class, leaves data as the first pass set it.
        Class notificationDataClass = notificationType != null ? notificationType.getNotificationDataClass() : null;
        if (notificationDataClass != null) {
            notification.setData(context.deserialize(jsonData, notificationDataClass));
        }
        return notification;
    }
}
