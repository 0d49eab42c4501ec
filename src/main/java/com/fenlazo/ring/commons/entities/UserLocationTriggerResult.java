package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The servers' answer to a locate of one member, read from the gateway's UserLocationTriggerResult
 * by UserLocationTriggerResultConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class UserLocationTriggerResult implements Entity {
    @PrimaryKey
    public String id;
}
