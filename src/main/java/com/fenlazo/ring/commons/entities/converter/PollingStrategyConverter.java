package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.PollingStrategy;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads how often the app polls the servers from the gateway's PollingStrategy, through its JSON
 * form.
 */
public class PollingStrategyConverter implements DtoConverter<PollingStrategy> {

    @Override
    public PollingStrategy toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), PollingStrategy.class);
    }
}
