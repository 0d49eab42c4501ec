package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.ShippingInfo;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the shipping of an ordered device from the gateway's ShippingInfo, through its JSON form.
 */
public class ShippingInfoConverter implements DtoConverter<ShippingInfo> {

    @Override
    public ShippingInfo toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ShippingInfo.class);
    }
}
