package com.fenlazo.ring.commons.entities;

import com.fenlazo.ring.gateway.model.ManagedDevice;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The ids of the managed devices of one member, from the overview.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ManagedDevicesByUser implements Entity {

    @PrimaryKey
    public String userId;

    public RealmList<String> deviceIds;

    public ManagedDevicesByUser() {
        deviceIds = new RealmList<>();
    }

    /**
     * The member's id and the ids of the member's devices, in the gateway's order.
     */
    public ManagedDevicesByUser(com.fenlazo.ring.gateway.model.ManagedDevicesByUser dto) {
        this();
        userId = dto.getUserId();
        if (dto.getDevices() != null) {
            for (ManagedDevice device : dto.getDevices()) {
                deviceIds.add(device.getDeviceId());
            }
        }
    }

    @Override
    public String getId() {
        return userId;
    }

    @Override
    public ManagedDevicesByUser setId(String id) {
        userId = id;
        return this;
    }
}
