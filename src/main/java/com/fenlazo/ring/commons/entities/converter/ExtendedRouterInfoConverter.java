package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.router.ExtendedRouterInfo;
import com.google.gson.Gson;

/**
 * Reads the home router's details from the gateway's ExtendedRouterInfo, through its JSON form.
 */
public class ExtendedRouterInfoConverter implements DtoConverter<ExtendedRouterInfo> {

    @Override
    public ExtendedRouterInfo toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ExtendedRouterInfo.class);
    }
}
