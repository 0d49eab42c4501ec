package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.Overview;

import io.reactivex.Single;

import java.util.List;

/** Reads the group's overview and its members' last known locations from the server. */
public interface OverviewNetworking {

    Single<Overview> getOverview();

    Single<Overview> getAllData();

    /** Reads the group's last known locations and stores each of them. */
    Single<List<LastKnownInfo>> getLastKnowns(String groupId);
}
