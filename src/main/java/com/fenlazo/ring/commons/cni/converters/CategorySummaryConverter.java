/*
 * Converts by writing the dto to JSON with the app's shared Gson and reading that back as a
 * CategorySummary, so only fields whose JSON names match carry over; the factory and params are
 * unused.
 */
package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.converter.DtoConverter;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.webapp.CategorySummary;
import com.fenlazo.ring.gateway.model.DnsCategorySummary;
import com.google.gson.Gson;

/**
 * Reads a member's web activity by category from the gateway's DnsCategorySummary, through its JSON
 * form.
 */
public class CategorySummaryConverter implements DtoConverter<CategorySummary> {

    @Override
    public CategorySummary toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        // A null dto is written as "null" and reads back as null.
        return gson.fromJson(gson.toJson(dto), CategorySummary.class);
    }
}
