package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.MdnSource;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Converts where a member's phone number came from (carrier, typed in, verified) between the entity
 * and the gateway's MdnSource, through their JSON form; an entity read keeps its own new id.
 */
public class MdnSourceConverter implements EntityConverter<MdnSource>, DtoConverter<MdnSource> {

    @Override
    public Object toDto(MdnSource entity, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(entity), com.fenlazo.ring.gateway.model.MdnSource.class);
    }

    @Override
    public MdnSource toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), MdnSource.class);
    }
}
