package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.history.HistoryItem;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * The location history of the family's members, on the server.
 */
public interface HistoryNetworking {

    /**
     * The member's records of the group that end before the given time, at most maxRecords of them.
     */
    Single<List<HistoryItem>> getHistory(String groupId, String userId, Date before, int maxRecords);

    /**
     * One record by its id.
     */
    Single<HistoryItem> getHistoryItem(String recordId);
}
