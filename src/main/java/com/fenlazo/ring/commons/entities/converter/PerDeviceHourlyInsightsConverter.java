package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.router.PerDeviceHourlyInsights;
import com.google.gson.Gson;

/**
 * Reads the hourly traffic of each device from the gateway's PerDeviceHourlyInsights, through its
 * JSON form.
 */
public class PerDeviceHourlyInsightsConverter implements DtoConverter<PerDeviceHourlyInsights> {

    @Override
    public PerDeviceHourlyInsights toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), PerDeviceHourlyInsights.class);
    }
}
