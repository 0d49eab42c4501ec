package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.converter.DtoConverter;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.webapp.CategoryWeight;
import com.fenlazo.ring.gateway.model.CategoryWeightRecord;
import com.google.gson.Gson;

/**
 * Reads the weight of a content category from the gateway's CategoryWeightRecord, through its JSON
 * form.
 */
public class CategoryWeightConverter implements DtoConverter<CategoryWeight> {

    @Override
    public CategoryWeight toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), CategoryWeight.class);
    }
}
