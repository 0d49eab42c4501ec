/*
 * Tries the server first and, on any error, answers from the local store. The networking call
 * saves what it reads, so the fallback returns the checks from the last successful read.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.ScheduleCheck;
import com.fenlazo.ring.commons.entities.query.QueryCondition;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the group's scheduled checks from the server; when that fails, the stored ones are used.
 */
public class ScheduleCheckDataManagerImpl implements ScheduleCheckDataManager {

    public final ScheduleCheckNetworking scheduleCheckNetworking;
    public final IDataStore dataStore;

    @Inject
    public ScheduleCheckDataManagerImpl(ScheduleCheckNetworking scheduleCheckNetworking, IDataStore dataStore) {
        this.scheduleCheckNetworking = scheduleCheckNetworking;
        this.dataStore = dataStore;
    }

    @Override
    public Single<List<ScheduleCheck>> getScheduleChecks(String groupId) {
        return scheduleCheckNetworking.getAllScheduleChecks(groupId)
                .onErrorResumeNext(error -> {
                    Log.w(error, "schedule checks not read from the server, the stored ones are used");
                    return dataStore.queryAll(ScheduleCheck.class, new QueryCondition.EqualsToString("groupId", groupId, true))
                            .first(new ArrayList<>());
                });
    }
}
