package com.fenlazo.ring.commons.cni.models;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The code that pairs a device with a member, read from the gateway's PairingCodeInfo by
 * PairingCodeConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PairingCode implements Entity {
    @PrimaryKey
    public String id;
}
