package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.cni.models.Category;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.converter.DtoConverter;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.gateway.model.ContentCategory;
import com.google.gson.Gson;

/**
 * Reads a content category (names, descriptions and icons, also those of onboarding) from the
 * gateway's ContentCategory, through its JSON form.
 */
public class CategoryConverter implements DtoConverter<Category> {

    @Override
    public Category toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), Category.class);
    }
}
