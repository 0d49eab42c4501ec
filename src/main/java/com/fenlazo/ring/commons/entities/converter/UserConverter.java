package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Reads a family member (name, number and its source, e-mail, time zone, icon, age) from the
 * gateway's User, through its JSON form.
 */
public class UserConverter implements DtoConverter<User> {

    @Override
    public User toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), User.class);
    }
}
