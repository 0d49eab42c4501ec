package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import com.fenlazo.ring.gateway.model.RouterConfigError;
import com.fenlazo.ring.gateway.model.RouterConfigStatusEnum;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A requested web admin configuration; GenericJsonConverter reads it from the gateway's model by
 * JSON. It holds the state of the change, the values asked for and what is wrong with them.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class RequestedWebAdminConfig implements Entity {
    @PrimaryKey
    public String id;

    public RouterConfigStatusEnum status;

    public RouterConfigurationWebAdmin settings;

    public List<RouterConfigError> listOfErrors = new ArrayList<>();
}
