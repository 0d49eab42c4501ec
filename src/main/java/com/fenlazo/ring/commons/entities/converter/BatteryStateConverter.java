package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.BatteryState;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads a device's last battery report from the gateway's BatteryState, through its JSON form.
 */
public class BatteryStateConverter implements DtoConverter<BatteryState> {

    @Override
    public BatteryState toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), BatteryState.class);
    }
}
