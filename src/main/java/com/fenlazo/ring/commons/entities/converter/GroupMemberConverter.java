package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Converts a group member (its role, management and location sharing) between the entity and the
 * gateway's GroupMember, through their JSON form.
 */
public class GroupMemberConverter implements EntityConverter<GroupMember>, DtoConverter<GroupMember> {

    @Override
    public Object toDto(GroupMember entity, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(entity), com.fenlazo.ring.gateway.model.GroupMember.class);
    }

    @Override
    public GroupMember toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        Gson gson = Json.getInstance().getGson();
        return gson.fromJson(gson.toJson(dto), GroupMember.class);
    }
}
