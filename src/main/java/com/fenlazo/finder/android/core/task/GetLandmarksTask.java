/*
 * Fetches the landmark list from the API as a list task. The caller's cache age and persister are
 * passed to the base class unchanged.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class GetLandmarksTask extends AbstractGetListTask<Landmark> {

    public GetLandmarksTask(int maxCacheAgeSeconds,
                            Persister<List<Landmark>> cachePersister, Callback<List<Landmark>> callback) {
        super(maxCacheAgeSeconds, cachePersister, callback);
        // name is an inherited field set to a fixed label here, so every instance of this task
        // carries the same name.
        this.name = "getLandmarks";
    }

    @Override
    protected List<Landmark> doAction() throws FinderApiException,
            FinderAuthorizationException {
        return FinderApiFactory.getApi().getLandmarks();
    }

}
