package com.fenlazo.ring.commons.entities.screentime;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A summary of a member's screen-time activity, read from the gateway's ActivitySummaryRecord by
 * ScreenTimeActivitySummaryConverter. No field past its id is read yet.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class ScreenTimeActivitySummary implements Entity {
    @PrimaryKey
    public String id;
}
