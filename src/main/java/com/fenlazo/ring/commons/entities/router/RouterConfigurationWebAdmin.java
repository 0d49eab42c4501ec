package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The web admin part of the home router's configuration; GenericJsonConverter reads it from the
 * gateway's model by JSON. It holds the web admin's user name and password.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class RouterConfigurationWebAdmin implements Entity {
    @PrimaryKey
    public String id;

    public String username;

    public String password;
}
