package com.fenlazo.ring.commons.entities.converter;

import com.google.gson.Gson;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.json.Json;

import io.realm.RealmList;

/**
 * Converts a Group DTO to a Group entity
 */
public class GroupConverter implements DtoConverter<Group> {

    /**
     * Members are not left to the JSON copy. Each one is converted through the factory, so member
     * conversion follows whatever converter it has registered for the gateway GroupMember.
     */
    @Override
    public Group toEntity(Object theDto, ConverterFactory converterFactory, Object... params) throws Exception {
        com.fenlazo.ring.gateway.model.Group dto = (com.fenlazo.ring.gateway.model.Group) theDto;
        // Copy the common fields through JSON, then convert the members one by one
        Gson gson = Json.getInstance().getGson();
        Group group = gson.fromJson(gson.toJson(dto), Group.class);

        RealmList<GroupMember> members = new RealmList<GroupMember>();
        // A null member list throws NullPointerException. Members keep their original order.
        for (com.fenlazo.ring.gateway.model.GroupMember gm : dto.getMembers()) {
            members.add((GroupMember) converterFactory.toEntity(gm));
        }

        // Replaces whatever members the JSON copy produced.
        group.setMembers(members);
        return group;
    }
}
