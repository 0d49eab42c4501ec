/*
 * Turns a DTO such as ActivityDetailRecord into a ScreenTimeActivityRecord by writing it to JSON
 * with the shared Gson and reading that JSON back as the entity.
 */
package com.fenlazo.ring.commons.entities.converter.screentime;

import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.converter.DtoConverter;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivityRecord;
import com.fenlazo.ring.gateway.model.ActivityDetailRecord;
import com.google.gson.Gson;

/**
 * Reads one record of a member's screen-time activity from the gateway's ActivityDetailRecord,
 * through its JSON form.
 */
public class ScreenTimeActivityRecordConverter implements DtoConverter<ScreenTimeActivityRecord> {

    @Override
    public ScreenTimeActivityRecord toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        // Fields pair up by their JSON names, and keys the entity lacks are ignored. A null dto
        // comes back as null, because Gson writes it as the JSON literal null and reads that as
        // null.
        return gson.fromJson(gson.toJson(dto), ScreenTimeActivityRecord.class);
    }
}
