package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.ControlsSettings;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads a member's controls settings (policies, custom policies, internet block, security settings)
 * from the gateway's ControlsSettings, through its JSON form; custom policies are read as domain
 * policies by their JSON names.
 */
public class ControlSettingsConverter implements DtoConverter<ControlsSettings> {

    @Override
    public ControlsSettings toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ControlsSettings.class);
    }
}
