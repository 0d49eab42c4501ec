package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads what is last known of a member (location, network location, battery, check-in, app,
 * activation, and the same by device) from the gateway's LastKnownInfo, through its JSON form.
 */
public class LastKnownInfoConverter implements DtoConverter<LastKnownInfo> {

    @Override
    public LastKnownInfo toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), LastKnownInfo.class);
    }
}
