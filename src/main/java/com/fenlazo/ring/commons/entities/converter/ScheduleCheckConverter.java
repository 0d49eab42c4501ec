package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.ScheduleCheck;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Converts a scheduled location check (its days, second of the day and switch) between the entity
 * and the gateway's ScheduleCheck, through their JSON form.
 */
public class ScheduleCheckConverter implements EntityConverter<ScheduleCheck>, DtoConverter<ScheduleCheck> {

    @Override
    public Object toDto(ScheduleCheck entity, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(entity), com.fenlazo.ring.gateway.model.ScheduleCheck.class);
    }

    @Override
    public ScheduleCheck toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ScheduleCheck.class);
    }
}
