/*
 * Fetches a list of phone assets from the API as a list task, passing the caller's cache time and
 * persister to the base class unchanged.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class GetNonAddedPhonesTask extends AbstractGetListTask<Asset> {

    public GetNonAddedPhonesTask(int maxCacheTime,
            Persister<List<Asset>> cachePersister, Callback<List<Asset>> callback) {
        super(maxCacheTime, cachePersister, callback);
    }

    @Override
    protected List<Asset> doAction() throws FinderApiException,
            FinderAuthorizationException {
        // The flag is always false, and no constructor argument can change it.
        return FinderApiFactory.getApi().getNonAddedPhones(false );
    }
}
