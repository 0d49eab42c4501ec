package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.device.DeviceInfo;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads a device's vendor, model and platform from the gateway's DeviceInfo, through its JSON form.
 */
public class DeviceInfoConverter implements DtoConverter<DeviceInfo> {

    @Override
    public DeviceInfo toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), DeviceInfo.class);
    }
}
