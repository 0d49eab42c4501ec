package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The home network's traffic in one hour, read from the gateway's HourlyInsight by
 * HourlyInsightConverter. It holds the hour's start and the bytes that came in and went out.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class HourlyInsight implements Entity {
    @PrimaryKey
    public String id;

    public Date since;

    public long bytesIn;

    public long bytesOut;
}
