package com.fenlazo.ring.commons.entities.device;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Which features the child agreed to on the paired device: sharing the location and the controls.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class FeatureActivationFlags implements RealmModel {

    public boolean locationOptedIn;

    public boolean controlsOptedIn;
}
