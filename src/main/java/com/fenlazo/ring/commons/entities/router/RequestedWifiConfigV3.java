package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import com.fenlazo.ring.gateway.model.RouterConfigStatusEnum;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A requested Wi-Fi configuration (third version); GenericJsonConverter reads it from the gateway's
 * model by JSON. It holds the state of the change, the bands asked for and the errors of each band.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class RequestedWifiConfigV3 implements Entity {
    @PrimaryKey
    public String id;

    public RouterConfigStatusEnum status;

    public RouterConfigurationHostWifiV3 settings;

    public List<RequestedWifiConfigItemErrors> errors = new ArrayList<>();
}
