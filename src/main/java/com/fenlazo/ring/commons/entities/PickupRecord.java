package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A pick-me-up record; GenericJsonConverter copies it to and from the gateway's PickupRecord by
 * JSON. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PickupRecord implements Entity {
    @PrimaryKey
    public String id;
}
