/*
 * Reads location history from the history networking on each call and keeps no copy; both methods
 * pass their arguments through unchanged and return the networking's Single.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.HistoryDataManager;
import com.fenlazo.locator.data.network.rest.HistoryNetworking;
import com.fenlazo.ring.commons.entities.history.HistoryItem;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The members' location history, read from the server each time (it is not stored).
 */
public class HistoryDataManagerImpl implements HistoryDataManager {

    public final HistoryNetworking networking;

    @Inject
    public HistoryDataManagerImpl(HistoryNetworking networking) {
        this.networking = networking;
    }

    @Override
    public Single<List<HistoryItem>> getHistory(String groupId, String userId, Date before, int maxRecords) {
        // The before time and the record limit are passed on as given, so a maxRecords of zero or
        // below is not checked here and is left to the networking.
        return networking.getHistory(groupId, userId, before, maxRecords);
    }

    @Override
    public Single<HistoryItem> getHistoryItem(String recordId) {
        return networking.getHistoryItem(recordId);
    }
}
