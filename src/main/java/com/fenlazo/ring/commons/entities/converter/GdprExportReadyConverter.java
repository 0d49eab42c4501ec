package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.GdprExportReadyEventV1;
import com.fenlazo.ring.commons.entities.event.GdprExportReadyEvent;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the notice that a personal data export is ready from the event channels'
 * GdprExportReadyEventV1, through its JSON form.
 */
public class GdprExportReadyConverter implements DtoConverter<GdprExportReadyEvent> {

    @Override
    public GdprExportReadyEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), GdprExportReadyEvent.class);
    }
}
