package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

/**
 * Enables asynchronous deletion of assets
 * 
 */
public class DeleteAssetTask extends AbstractDeleteFromListTask<Asset> {

    /**
     * @param assetToDelete The asset to be deleted
     * @param assetPersister A Persister for the Asset List
     * @param assetsToDeletePersister A persister for the list of assets to be deleted
     * @param callback The callback to run after delete or failure
     */
    public DeleteAssetTask(Asset assetToDelete, Persister<List<Asset>> assetPersister, Persister<List<Asset>> assetsToDeletePersister, Callback<Void> callback) {
        // Besides the asset list, the base class also gets a persister for assets waiting to be
        // deleted.
        super(assetToDelete, assetPersister, assetsToDeletePersister, callback);
    }

    @Override
    protected boolean doAction(Asset assetToDelete) throws FinderApiException, FinderAuthorizationException {
        long assetId = assetToDelete.getId();
        // Only the id is sent to the server; the base class removes the asset from the cached list
        // when this returns true.
        FinderApiFactory.getApi().deleteAsset(assetId);
        return true;
    }
}
