/*
 * Fetches a single LongLat for the parent zip code from the API as a get task with a fixed cache
 * time.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

public class GetParentZipcodeLocationTask extends AbstractGetTask<LongLat>{

    public GetParentZipcodeLocationTask(Persister<LongLat> cachePersister, Callback<LongLat> callback) {
        // Unlike the list tasks, callers cannot choose the cache time; every instance uses 216000.
        super(216000, cachePersister, callback);
    }

    @Override
    protected LongLat doAction() throws FinderApiException, FinderAuthorizationException {
        return FinderApiFactory.getApi().getParentZipcodeLocation();
    }

}
