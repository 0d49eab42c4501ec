/*
 * Fetches the list of schedule checks from the API as a list task, forwarding the caller's cache
 * age and persister to the base class.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class GetScheduleChecksTask extends AbstractGetListTask<ScheduleCheck> {

    public GetScheduleChecksTask(int maxCacheAgeSeconds,
            Persister<List<ScheduleCheck>> cachePersister, Callback<List<ScheduleCheck>> callback) {
        super(maxCacheAgeSeconds, cachePersister, callback);
        // Every instance of this task shares this fixed name.
        this.name = "getSchedules";
    }

    @Override
    protected List<ScheduleCheck> doAction() throws FinderApiException,
            FinderAuthorizationException {
        // API exceptions are not caught here; they propagate to the caller of doAction.
        return FinderApiFactory.getApi().getScheduleChecks();
    }

}
