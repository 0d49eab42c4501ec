package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * How often the app polls the servers, read from the gateway's PollingStrategy by
 * PollingStrategyConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PollingStrategy implements Entity {
    @PrimaryKey
    public String id;
}
