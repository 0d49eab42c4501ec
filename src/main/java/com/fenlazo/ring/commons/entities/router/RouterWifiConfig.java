package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A Wi-Fi configuration of the home router; GenericJsonConverter reads it from the gateway's model
 * by JSON. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class RouterWifiConfig implements Entity {
    @PrimaryKey
    public String id;
}
