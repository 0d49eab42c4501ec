/*
 * Converts the check-in acknowledgement both ways by writing the source to JSON with the app's
 * shared Gson and parsing that into the target class, so fields carry over only where their JSON
 * names match.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.CheckinAcknowledgeEventV1;
import com.fenlazo.ring.commons.entities.event.CheckinAcknowledgeEvent;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Converts the acknowledgement of a check-in between the entity and the event channels'
 * CheckinAcknowledgeEventV1, through their JSON form.
 */
public class CheckinAcknowledgeEventConverter implements EntityConverter<CheckinAcknowledgeEvent>, DtoConverter<CheckinAcknowledgeEvent> {

    @Override
    public Object toDto(CheckinAcknowledgeEvent entity, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(entity), CheckinAcknowledgeEventV1.class);
    }

    /**
     * Both converterFactory and params go unused; the untyped dto only has to serialize to JSON
     * with the event's field names.
     */
    @Override
    public CheckinAcknowledgeEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), CheckinAcknowledgeEvent.class);
    }
}
