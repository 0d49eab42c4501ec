package com.fenlazo.ring.commons.cni.models;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The servers' answer to a device pairing, read from the gateway's PairDeviceResponse by
 * PairDeviceResponseConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PairDeviceResponse implements Entity {
    @PrimaryKey
    public String id;
}
