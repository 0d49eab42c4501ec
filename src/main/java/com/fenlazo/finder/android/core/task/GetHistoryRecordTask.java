/*
 * Loads the location history of one asset between two dates as a list task. The constructor stores
 * the asset id, the date range and the inherited network_always flag. doAction passes them
 * straight to the API, with a fixed -1 as the last argument.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.Date;
import java.util.List;

public class GetHistoryRecordTask extends AbstractGetListTask<LocationHistory> {
    /**
     * The asset and date range are fixed at construction, and each run of doAction reads them.
     */
    private long assetId;
    private Date startDate;
    private Date endDate;

    public GetHistoryRecordTask(long assetId, Date startDate, Date endDate,
            int maxCacheTime, Persister<List<LocationHistory>> cachePersister,
            Callback<List<LocationHistory>> callback,boolean network_always) {
        super(maxCacheTime, cachePersister, callback);
        // network_always is an inherited field assigned after super(...), so the base constructor
        // still sees its old value.
        this.network_always=network_always;
        this.assetId = assetId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected List<LocationHistory> doAction() throws FinderApiException,
            FinderAuthorizationException {
        return FinderApiFactory
                .getApi()
                .getHistoryRecord(assetId, startDate, endDate,
                        -1);
    }
}
