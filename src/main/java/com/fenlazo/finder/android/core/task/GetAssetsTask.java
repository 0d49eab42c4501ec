package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.Collections;
import java.util.List;

/**
 * Enables asynchronous retrieving of asset details
 */
public class GetAssetsTask extends AbstractGetListTask<Asset> {

    /**
     * @param priority The priority of the task
     * @param assetPersister A Persister of the asset list
     * @param callback The callback to run after completion or failure
     */
    public GetAssetsTask(int priority, Persister<List<Asset>> assetPersister, Callback<List<Asset>> callback) {
        super(priority, assetPersister, callback);
        name = "getAssets";
    }

    @Override
    protected List<Asset> doAction() throws FinderApiException, FinderAuthorizationException {
        List<Asset> assets = FinderApiFactory.getApi().getAssets();
        // Sorts the list in place using the natural order of Asset; a null list is returned as is.
        if (assets != null) {
            Collections.sort(assets);
        }
        return assets;
    }
}
