package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.router.HourlyInsight;
import com.google.gson.Gson;

/**
 * Reads the home network's traffic in one hour from the gateway's HourlyInsight, through its JSON
 * form.
 */
public class HourlyInsightConverter implements DtoConverter<HourlyInsight> {

    @Override
    public HourlyInsight toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), HourlyInsight.class);
    }
}
