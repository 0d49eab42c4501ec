package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.GroupLocationTriggerResult;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the servers' answer to a locate of the whole group, through its JSON form.
 */
public class GroupLocationTriggerResultConverter implements DtoConverter<GroupLocationTriggerResult> {

    @Override
    public GroupLocationTriggerResult toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), GroupLocationTriggerResult.class);
    }
}
