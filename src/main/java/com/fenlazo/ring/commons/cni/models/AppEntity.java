package com.fenlazo.ring.commons.cni.models;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * An app installed on a managed device; AppConverter writes it into the gateway's InstalledApp. No
 * field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class AppEntity implements Entity {
    @PrimaryKey
    public String id;
}
