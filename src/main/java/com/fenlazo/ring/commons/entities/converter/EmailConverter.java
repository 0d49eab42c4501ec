package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.Email;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads an e-mail address of the account from the gateway's Email, through its JSON form.
 */
public class EmailConverter implements DtoConverter<Email> {

    @Override
    public Email toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), Email.class);
    }
}
