package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.router.Insights;
import com.google.gson.Gson;

/**
 * Reads the home network's traffic insights from the gateway's Insights, through its JSON form.
 */
public class InsightsConverter implements DtoConverter<Insights> {

    @Override
    public Insights toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), Insights.class);
    }
}
