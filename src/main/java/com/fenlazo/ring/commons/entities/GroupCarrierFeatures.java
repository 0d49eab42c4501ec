package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The carrier's features of the whole group (a kids' plan on the account).
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class GroupCarrierFeatures implements RealmModel {

    public boolean kidsPlan;

    public boolean getKidsPlan() {
        return kidsPlan;
    }
}
