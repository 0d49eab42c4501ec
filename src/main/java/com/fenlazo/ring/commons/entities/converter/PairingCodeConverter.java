package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.cni.models.PairingCode;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.gateway.model.PairingCodeInfo;
import com.google.gson.Gson;

/**
 * Reads a device's pairing code from the gateway's PairingCodeInfo, through its JSON form.
 */
public class PairingCodeConverter implements DtoConverter<PairingCode> {

    @Override
    public PairingCode toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), PairingCode.class);
    }
}
