package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A Wi-Fi configuration of the home router (third version); GenericJsonConverter reads it from the
 * gateway's model by JSON. Its settings hold the bands as the router has them now.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class RouterWifiConfigV3 implements Entity {
    @PrimaryKey
    public String id;

    /** Whether the app may change this network. */
    public boolean configurable;

    public RouterConfigurationHostWifiV3 settings;
}
