package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The home router's web admin configuration; GenericJsonConverter reads it from the gateway's model
 * by JSON. Its settings hold the web admin's user name and password.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class RouterWebAdminConfig implements Entity {
    @PrimaryKey
    public String id;

    /** Whether the app may change the web admin. */
    public boolean configurable;

    public RouterConfigurationWebAdmin settings;
}
