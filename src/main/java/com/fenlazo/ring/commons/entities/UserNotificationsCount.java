package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * How many notifications the user has (the overview's count).
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class UserNotificationsCount implements RealmModel {

    public Integer count;
}
