package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.router.RouterSettings;
import com.google.gson.Gson;

/**
 * Reads the home router's settings from the gateway's RouterSettings, through its JSON form.
 */
public class RouterSettingsConverter implements DtoConverter<RouterSettings> {

    @Override
    public RouterSettings toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), RouterSettings.class);
    }
}
