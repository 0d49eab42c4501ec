package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.NetworkLocationFailedEventV1;
import com.fenlazo.ring.commons.entities.event.NetworkLocationFailedEvent;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the event that a network locate failed from the event channels'
 * NetworkLocationFailedEventV1, through its JSON form.
 */
public class NetworkLocationFailedConverter implements DtoConverter<NetworkLocationFailedEvent> {

    @Override
    public NetworkLocationFailedEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), NetworkLocationFailedEvent.class);
    }
}
