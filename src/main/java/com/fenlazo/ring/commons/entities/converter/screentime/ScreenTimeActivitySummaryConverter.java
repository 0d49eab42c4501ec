/*
 * Makes a ScreenTimeActivitySummary from a DTO such as ActivitySummaryRecord by a JSON round trip
 * through the shared Gson: it serialises the record, then parses the text as the entity.
 */
package com.fenlazo.ring.commons.entities.converter.screentime;

import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.converter.DtoConverter;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivitySummary;
import com.fenlazo.ring.gateway.model.ActivitySummaryRecord;
import com.google.gson.Gson;

/**
 * Reads a summary of a member's screen-time activity from the gateway's ActivitySummaryRecord,
 * through its JSON form.
 */
public class ScreenTimeActivitySummaryConverter implements DtoConverter<ScreenTimeActivitySummary> {

    @Override
    public ScreenTimeActivitySummary toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        // The same Gson both writes and reads, so the names written in the first step are the ones
        // read in the second.
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ScreenTimeActivitySummary.class);
    }
}
