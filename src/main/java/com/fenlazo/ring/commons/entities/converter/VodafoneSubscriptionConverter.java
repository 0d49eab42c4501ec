package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.VodafoneSubscription;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.gateway.model.Subscription;
import com.google.gson.Gson;

/**
 * Reads the group's subscription (its status and the end of the billing cycle) from the gateway's
 * Subscription, through its JSON form.
 */
public class VodafoneSubscriptionConverter implements DtoConverter<VodafoneSubscription> {

    @Override
    public VodafoneSubscription toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), VodafoneSubscription.class);
    }
}
