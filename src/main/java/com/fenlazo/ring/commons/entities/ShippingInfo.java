package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The shipping of an ordered device, read from the gateway's ShippingInfo by ShippingInfoConverter.
 * No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ShippingInfo implements Entity {
    @PrimaryKey
    public String id;
}
