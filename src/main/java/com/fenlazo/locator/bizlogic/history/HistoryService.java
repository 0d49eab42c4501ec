package com.fenlazo.locator.bizlogic.history;

import com.fenlazo.ring.commons.entities.history.HistoryItem;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * The location history of the family members.
 */
public interface HistoryService {

    /**
     * The member's history records of the group from before the given time, newest first, at most
     * maxRecords of them.
     */
    Single<List<HistoryItem>> getHistory(String groupId, String userId, Date before, int maxRecords);

    /**
     * One history record by its id.
     */
    Single<HistoryItem> getHistoryItem(String recordId);
}
