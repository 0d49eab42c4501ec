package com.fenlazo.ring.commons.entities.webapp;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The weight of one content category in a member's web activity, read from the gateway's
 * CategoryWeightRecord by CategoryWeightConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class CategoryWeight implements Entity {
    @PrimaryKey
    public String id;
}
