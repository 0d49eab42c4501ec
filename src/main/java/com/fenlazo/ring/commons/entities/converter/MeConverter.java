package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the signed-in member (user, device, group, channel group, settings, pending terms) from the
 * gateway's Me, through its JSON form.
 */
public class MeConverter implements DtoConverter<Me> {

    @Override
    public Me toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), Me.class);
    }
}
