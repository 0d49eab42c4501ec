package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.history.HistoryItem;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads one item of a member's location history from the gateway's HistoryItem, through its JSON
 * form.
 */
public class HistoryItemConverter implements DtoConverter<HistoryItem> {

    @Override
    public HistoryItem toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), HistoryItem.class);
    }
}
