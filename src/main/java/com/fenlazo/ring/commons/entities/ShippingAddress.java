package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A shipping address; GenericJsonConverter reads it from the gateway's ShippingAddress by JSON. No
 * field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ShippingAddress implements Entity {
    @PrimaryKey
    public String id;
}
