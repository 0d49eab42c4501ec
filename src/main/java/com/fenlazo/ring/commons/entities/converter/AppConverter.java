package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.cni.models.AppEntity;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.gateway.model.InstalledApp;
import com.google.gson.Gson;

/**
 * Writes an app of a managed device into the gateway's InstalledApp, through its JSON form.
 */
public class AppConverter implements EntityConverter<AppEntity> {

    @Override
    public Object toDto(AppEntity entity, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(entity), InstalledApp.class);
    }
}
