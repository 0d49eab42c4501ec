package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.ScheduleCheckResultEventV1;
import com.fenlazo.ring.commons.entities.event.ScheduleCheckResultEvent;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the result of a scheduled location check from the event channels'
 * ScheduleCheckResultEventV1, through its JSON form.
 */
public class ScheduleCheckEventConverter implements DtoConverter<ScheduleCheckResultEvent> {

    @Override
    public ScheduleCheckResultEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ScheduleCheckResultEvent.class);
    }
}
