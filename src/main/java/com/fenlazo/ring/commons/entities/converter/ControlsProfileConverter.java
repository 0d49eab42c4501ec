package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.ControlsProfile;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads a controls profile from the gateway's ControlsProfile, through its JSON form.
 */
public class ControlsProfileConverter implements DtoConverter<ControlsProfile> {

    @Override
    public ControlsProfile toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ControlsProfile.class);
    }
}
