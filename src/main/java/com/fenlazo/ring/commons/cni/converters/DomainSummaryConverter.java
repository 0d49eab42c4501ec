package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.converter.DtoConverter;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.webapp.DomainSummary;
import com.fenlazo.ring.gateway.model.DnsDomainSummary;
import com.google.gson.Gson;

/**
 * Reads a member's web activity by domain from the gateway's DnsDomainSummary, through its JSON
 * form.
 */
public class DomainSummaryConverter implements DtoConverter<DomainSummary> {

    @Override
    public DomainSummary toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), DomainSummary.class);
    }
}
