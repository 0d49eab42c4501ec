package com.fenlazo.ring.commons.entities;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A check-in that a family member sent: who sent it, the note and where, and who acknowledged it
 * (null until someone does).
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class CheckIn implements Entity {

    @PrimaryKey
    public String id;

    public String userId;

    public String note;

    public Location location;

    public String ackUserId;
}
