package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.UserLocationTriggerResult;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the servers' answer to a locate of one member, through its JSON form.
 */
public class UserLocationTriggerResultConverter implements DtoConverter<UserLocationTriggerResult> {

    @Override
    public UserLocationTriggerResult toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), UserLocationTriggerResult.class);
    }
}
