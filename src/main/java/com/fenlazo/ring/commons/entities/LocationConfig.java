package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The server's timings for locating a device or a network (the gateway's LocationConfig, copied by
 * its JSON names).
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class LocationConfig implements RealmModel {

    public Integer deviceRequestTimeoutSec;

    public Integer lastKnownLocationValiditySec;

    public Integer deviceLocationRetryLimitSec;

    public Integer networkLocationRetryLimitSec;

    public Integer acceptableAccuracyToStopStreamMeters;

    public Integer oldestAcceptableLocationAgeSec;
}
