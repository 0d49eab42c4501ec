package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.router.DeviceHourlyInsight;
import com.google.gson.Gson;

/**
 * Reads one device's traffic in one hour from the gateway's DeviceHourlyInsight, through its JSON
 * form.
 */
public class DeviceHourlyInsightConverter implements DtoConverter<DeviceHourlyInsight> {

    @Override
    public DeviceHourlyInsight toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), DeviceHourlyInsight.class);
    }
}
