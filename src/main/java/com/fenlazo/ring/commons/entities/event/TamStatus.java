package com.fenlazo.ring.commons.entities.event;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The state of the home network's protection mode, read from TamStatusV1 by GenericJsonConverter's
 * JSON copy; no field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class TamStatus implements Entity {
    @PrimaryKey
    public String id;
}
