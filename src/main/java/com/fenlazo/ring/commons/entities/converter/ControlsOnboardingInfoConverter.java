package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.ControlsOnboardingInfo;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads the controls onboarding's recommendations from the gateway's ControlsOnboardingInfo,
 * through its JSON form.
 */
public class ControlsOnboardingInfoConverter implements DtoConverter<ControlsOnboardingInfo> {

    @Override
    public ControlsOnboardingInfo toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), ControlsOnboardingInfo.class);
    }
}
