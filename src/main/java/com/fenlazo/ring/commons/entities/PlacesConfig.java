package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The bounds of a place's radius that the place editor offers: the smallest, the largest and the
 * step, in meters. A new instance holds the editor's defaults.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PlacesConfig implements RealmModel {

    public int minRadiusMeters = 100;

    public int maxRadiusMeters = 1000;

    public int radiusIntervalMeters = 50;
}
