package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.PushPermissionsStateEventV1;
import com.fenlazo.ring.commons.entities.event.PushPermissionsStateEvent;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads a member's push permission state from the event channels' PushPermissionsStateEventV1,
 * through its JSON form.
 */
public class PushPermissionsStateEventConverter implements DtoConverter<PushPermissionsStateEvent> {

    @Override
    public PushPermissionsStateEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), PushPermissionsStateEvent.class);
    }
}
