package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.DomainPolicy;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.gateway.model.CustomPolicy;
import com.google.gson.Gson;

/**
 * Converts a custom domain policy (the domain and how it is blocked) between the entity and the
 * gateway's CustomPolicy, through their JSON form.
 */
public class DomainPolicyConverter implements EntityConverter<DomainPolicy>, DtoConverter<DomainPolicy> {

    @Override
    public Object toDto(DomainPolicy entity, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(entity), CustomPolicy.class);
    }

    @Override
    public DomainPolicy toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), DomainPolicy.class);
    }
}
