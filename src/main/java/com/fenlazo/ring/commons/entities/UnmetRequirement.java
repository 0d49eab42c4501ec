package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A requirement of the signed-in user's account that is not met yet (such as terms to accept), by
 * its name.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class UnmetRequirement implements RealmModel {

    public String requirement;
}
