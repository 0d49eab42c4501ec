package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.cni.models.PairDeviceResponse;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the servers' answer to a device pairing from the gateway's PairDeviceResponse, through its
 * JSON form.
 */
public class PairDeviceResponseConverter implements DtoConverter<PairDeviceResponse> {

    @Override
    public PairDeviceResponse toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), PairDeviceResponse.class);
    }
}
