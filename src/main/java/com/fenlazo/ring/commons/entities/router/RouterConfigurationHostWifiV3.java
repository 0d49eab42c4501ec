package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The host Wi-Fi part of the home router's configuration (third version); GenericJsonConverter
 * reads it from the gateway's model by JSON. It holds the network's bands.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class RouterConfigurationHostWifiV3 implements Entity {
    @PrimaryKey
    public String id;

    public List<RouterWifiConfigBands> bands = new ArrayList<>();
}
