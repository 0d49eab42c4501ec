package com.fenlazo.ring.commons.entities.event;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One anomaly of a behaviour anomaly event, read from BehaviorAnomalyV1 by GenericJsonConverter's
 * JSON copy; no field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class BehaviorAnomaly implements Entity {
    @PrimaryKey
    public String id;
}
