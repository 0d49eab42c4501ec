/*
 * Converts a contact sync event both ways with the shared Gson: the source is written to JSON and
 * read back as the target class, matching fields by their JSON names.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.ContactSyncEventV1;
import com.fenlazo.ring.commons.entities.event.ContactSyncEvent;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Converts a device's contact sync event between the entity and the event channels'
 * ContactSyncEventV1, through their JSON form.
 */
public class ContactSyncConverter implements EntityConverter<ContactSyncEvent>, DtoConverter<ContactSyncEvent> {

    @Override
    public Object toDto(ContactSyncEvent entity, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(entity), ContactSyncEventV1.class);
    }

    /**
     * Both converterFactory and params go unused; the untyped dto only has to serialize to JSON
     * with the event's field names.
     */
    @Override
    public ContactSyncEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ContactSyncEvent.class);
    }
}
