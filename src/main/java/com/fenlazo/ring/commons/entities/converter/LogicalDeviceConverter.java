package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.device.LogicalDevice;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads a member's device (its activity, network and pairing details) from the gateway's
 * LogicalDevice, through its JSON form.
 */
public class LogicalDeviceConverter implements DtoConverter<LogicalDevice> {

    @Override
    public LogicalDevice toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), LogicalDevice.class);
    }
}
