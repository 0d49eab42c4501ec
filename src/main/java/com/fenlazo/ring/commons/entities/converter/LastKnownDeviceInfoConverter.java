package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.LastKnownDeviceInfo;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads what is last known of one device of a member (location, battery, check-in, app) from the
 * gateway, through its JSON form.
 */
public class LastKnownDeviceInfoConverter implements DtoConverter<LastKnownDeviceInfo> {

    @Override
    public LastKnownDeviceInfo toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), LastKnownDeviceInfo.class);
    }
}
