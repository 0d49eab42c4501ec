package com.fenlazo.ring.commons.entities.screentime;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A screen-time activity of a device; GenericJsonConverter reads it from the gateway's
 * ScreenTimeActivity by JSON. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ScreenTimeActivity implements Entity {
    @PrimaryKey
    public String id;
}
