package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The delivery of a shipped order; GenericJsonConverter reads it from the gateway's DeliveryInfo by
 * JSON. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class DeliveryInfo implements Entity {
    @PrimaryKey
    public String id;
}
