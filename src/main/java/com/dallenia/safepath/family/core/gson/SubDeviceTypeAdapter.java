/*
 * Reads and writes SubDevice values polymorphically, picking the concrete subclass from the device
 * type. Deserialization first reads the "type" member as a DeviceType through the context. It then
 * reads the whole object as TrackerSubDevice, WearableSubDevice or RouterSubDevice. Serialization
 * switches on getType() and serializes with the matching subclass, so that subclass's own fields
 * are written.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dallenia.safepath.family.shared.data.model.RouterSubDevice;
import com.dallenia.safepath.family.shared.data.model.SubDevice;
import com.dallenia.safepath.family.shared.data.model.TrackerSubDevice;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.lang.reflect.Type;

public class SubDeviceTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfSrc, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        // An unknown or missing type gives a null DeviceType, and the sub-device is null.
        DeviceType type = context.deserialize(object.get("type"), DeviceType.class);
        if (type == null) {
            return null;
        }
        // A DeviceType that none of the three cases match leaves this null, the same result as an
        // unknown type.
        SubDevice subDevice = null;
        switch (type) {
            case Tracker:
                // Passing the concrete class, rather than SubDevice, makes Gson read that
                // subclass's own fields from the same object.
                subDevice = context.deserialize(object, TrackerSubDevice.class);
                break;
            case Wearable:
                subDevice = context.deserialize(object, WearableSubDevice.class);
                break;
            case Router:
                subDevice = context.deserialize(object, RouterSubDevice.class);
                break;
        }
        return subDevice;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement element = null;
        SubDevice subDevice = (SubDevice) src;
        // A null getType() makes this enum switch throw NullPointerException, so every serialized
        // sub-device must have a type.
        switch (subDevice.getType()) {
            case Tracker:
                // Serializing with the subclass type writes its fields, not only those declared on
                // SubDevice. An unmatched type returns null.
                element = context.serialize(subDevice, TrackerSubDevice.class);
                break;
            case Wearable:
                element = context.serialize(subDevice, WearableSubDevice.class);
                break;
            case Router:
                element = context.serialize(subDevice, RouterSubDevice.class);
                break;
        }
        return element;
    }
}
