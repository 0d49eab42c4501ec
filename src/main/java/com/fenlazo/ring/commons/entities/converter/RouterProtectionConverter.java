package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.router.RouterProtection;
import com.google.gson.Gson;

/**
 * Reads the home router's protection settings from the gateway's RouterProtection, through its JSON
 * form.
 */
public class RouterProtectionConverter implements DtoConverter<RouterProtection> {

    @Override
    public RouterProtection toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), RouterProtection.class);
    }
}
