/*
 * Fetches a member's history through HistoryDataManager and reorders the list before handing it
 * on, while single records pass through untouched.
 */
package com.fenlazo.locator.bizlogic.history.impl;

import com.fenlazo.locator.bizlogic.history.HistoryService;
import com.fenlazo.locator.data.manager.HistoryDataManager;
import com.fenlazo.ring.commons.entities.history.HistoryItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The location history of the family's members, through its data manager.
 */
public class HistoryServiceImpl implements HistoryService {

    public final HistoryDataManager historyDataManager;

    @Inject
    public HistoryServiceImpl(HistoryDataManager historyDataManager) {
        this.historyDataManager = historyDataManager;
    }

    @Override
    public Single<List<HistoryItem>> getHistory(String groupId, String userId, Date before, int maxRecords) {
        // The group, user, time bound and record cap go to the data manager unchanged; this layer
        // only reorders the list it returns.
        return historyDataManager.getHistory(groupId, userId, before, maxRecords)
                .map(items -> {
                    // Sorting a copy leaves the data manager's own list in its order; an empty
                    // list stays empty.
                    List<HistoryItem> newestFirst = new ArrayList<>(items);
                    // Sorts descending by HistoryItem's natural order, so items a < b < c come out
                    // as c, b, a. Items that aren't Comparable make the sort throw, and map turns
                    // that into an error of the Single.
                    Collections.sort(newestFirst, Collections.reverseOrder());
                    return newestFirst;
                });
    }

    @Override
    public Single<HistoryItem> getHistoryItem(String recordId) {
        return historyDataManager.getHistoryItem(recordId);
    }
}
