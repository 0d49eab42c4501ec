/*
 * Reads a Device in stages. Migrations rewrite the raw JSON, then Gson's default adapter builds
 * the device. Finally the "data" field is read again as the data class named by the device's type
 * and put into a copy of the device.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.dallenia.safepath.family.core.data.migration.MigrationContext;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;

import java.lang.reflect.Type;
import java.util.List;


public class DeviceTypeAdapter extends BaseTypeAdapter<Device>
{
    public DeviceTypeAdapter(MigrationContext migrationContext, TypeAdapter delegate)
    {
        super(migrationContext, delegate);
    }

    @Override
    public final Device deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        applyMigrations(json);
        Device device = null;
        try
        {
            JsonObject deviceJson = json.getAsJsonObject();
            device = (Device) delegate.fromJsonTree(deviceJson);

            // Needs a non-null type; a device whose type is unknown (null) is dropped.
            if (device.getType() == null)
            {
                return null;
            }
            // The DeviceData class depends on the device type, so it can only be chosen after the
            // first pass.
            DeviceData data = context.deserialize(deviceJson.get("data"), device.getType().getDeviceDataClass());
            device = device.copy(data, device.getName());
        }
        catch (JsonParseException e)
        {
            // A parse error in either pass is logged and the device comes back as null.
            timber.log.Timber.e(e);
            device = null;
        }
        return device;
    }

    @Override
    public final void setMigrations(List migrations)
    {
        this.migrations = migrations;
    }
}
