package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The carrier's features of one group member (a child of a kids' plan).
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class GroupMemberCarrierFeatures implements RealmModel {

    public boolean kidsPlanChild;

    public boolean getKidsPlanChild() {
        return kidsPlanChild;
    }
}
