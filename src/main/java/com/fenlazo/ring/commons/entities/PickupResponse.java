package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * An answer to a pick-me-up request; GenericJsonConverter copies it to and from the gateway's
 * PickupResponse by JSON. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PickupResponse implements Entity {
    @PrimaryKey
    public String id;
}
