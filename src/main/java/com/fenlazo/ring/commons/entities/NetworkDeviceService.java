package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A service that a home-network device offers; GenericJsonConverter reads it from the gateway's
 * NetworkDeviceService by JSON. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class NetworkDeviceService implements Entity {
    @PrimaryKey
    public String id;
}
