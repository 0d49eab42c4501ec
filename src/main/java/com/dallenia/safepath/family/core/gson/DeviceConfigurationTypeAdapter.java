/*
 * Chooses the DeviceConfiguration subclass from the device type and delegates the field mapping
 * for that subclass to the Gson context. Reading takes the type from the JSON "type" field, while
 * writing takes it from getType() on the object. Five types are handled: FeaturePhone, SmartPhone,
 * Wearable, Tracker and Router.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dallenia.safepath.family.core.data.model.DeviceConfiguration;
import com.dallenia.safepath.family.core.data.model.FeaturePhoneConfiguration;
import com.dallenia.safepath.family.core.data.model.RouterConfiguration;
import com.dallenia.safepath.family.core.data.model.SmartPhoneConfiguration;
import com.dallenia.safepath.family.core.data.model.TrackerConfiguration;
import com.dallenia.safepath.family.core.data.model.WearableConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.lang.reflect.Type;

public class DeviceConfigurationTypeAdapter implements JsonDeserializer<DeviceConfiguration>,
                                                                JsonSerializer<DeviceConfiguration>
{
    @Override
    public final DeviceConfiguration deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext
                                                                                                      jsonDeserializationContext)
    {
        JsonObject data = jsonElement.getAsJsonObject();
        // The type goes through the context, so the Gson instance's enum handling decodes it; a
        // missing field or an unknown name gives null.
        DeviceType deviceType = jsonDeserializationContext.deserialize(data.get("type"), DeviceType.class);

        DeviceConfiguration result = null;
        // With no type, the result stays null and no exception is thrown.
        if (deviceType != null)
        {
            // A DeviceType value not covered by a case also leaves the result null.
            switch (deviceType)
            {
                case FeaturePhone:
                    // The same object, type field included, is mapped onto the concrete class.
                    result = jsonDeserializationContext.deserialize(data, FeaturePhoneConfiguration.class);
                    break;
                case SmartPhone:
                    result = jsonDeserializationContext.deserialize(data, SmartPhoneConfiguration.class);
                    break;
                case Wearable:
                    result = jsonDeserializationContext.deserialize(data, WearableConfiguration.class);
                    break;
                case Tracker:
                    result = jsonDeserializationContext.deserialize(data, TrackerConfiguration.class);
                    break;
                case Router:
                    result = jsonDeserializationContext.deserialize(data, RouterConfiguration.class);
                    break;
            }
        }

        return result;
    }

    @Override
    public final JsonElement serialize(DeviceConfiguration deviceConfiguration,
                                 Type type,
                                 JsonSerializationContext jsonSerializationContext)
    {
        JsonElement result = null;
        DeviceType deviceType = deviceConfiguration.getType();
        // Each case mirrors one in deserialize, so a new type must be added to both switches for
        // it to round-trip.
        switch (deviceType)
        {
            case FeaturePhone:
                result = jsonSerializationContext.serialize(deviceConfiguration, FeaturePhoneConfiguration.class);
                break;

            case SmartPhone:
                result = jsonSerializationContext.serialize(deviceConfiguration, SmartPhoneConfiguration.class);
                break;

            case Wearable:
                result = jsonSerializationContext.serialize(deviceConfiguration, WearableConfiguration.class);
                break;

            case Tracker:
                result = jsonSerializationContext.serialize(deviceConfiguration, TrackerConfiguration.class);
                break;

            case Router:
                // Router is the last case, so it needs no break.
                result = jsonSerializationContext.serialize(deviceConfiguration, RouterConfiguration.class);
        }
        return result;
    }
}
