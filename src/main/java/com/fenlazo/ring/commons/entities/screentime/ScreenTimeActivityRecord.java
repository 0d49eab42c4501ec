package com.fenlazo.ring.commons.entities.screentime;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One record of a member's screen-time activity, read from the gateway's ActivityDetailRecord by
 * ScreenTimeActivityRecordConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ScreenTimeActivityRecord implements Entity {
    @PrimaryKey
    public String id;
}
