package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.UserNotification;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.gateway.model.Message;
import com.google.gson.Gson;

/**
 * Reads a message of the member's notification centre from the gateway's Message, through its JSON
 * form.
 */
public class UserNotificationConverter implements DtoConverter<UserNotification> {

    @Override
    public UserNotification toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), UserNotification.class);
    }
}
