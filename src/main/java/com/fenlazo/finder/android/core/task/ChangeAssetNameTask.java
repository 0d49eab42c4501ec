package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

/**
 * Changes the asset name
 */
public class ChangeAssetNameTask extends AbstractUpdateListTask<Asset> {

    private String newName;

    /**
     * @param newName The new name of the asset
     * @param asset Asset to update
     * @param assetPersister Persister for the Asset List
     * @param callback The callback
     */
    public ChangeAssetNameTask(String newName, Asset asset, Persister<List<Asset>> assetPersister, Callback<Asset> callback) {
        // sortOnUpdate is set so the list is re-sorted after a rename, since the name can change
        // the order.
        super(asset, assetPersister, callback);
        sortOnUpdate = true;
        this.newName = newName;
    }

    @Override
    public boolean doAction(Asset assetToUpdate) throws FinderApiException, FinderAuthorizationException {
        // The local asset is renamed only after the server call returns; a thrown exception leaves
        // the old name in place.
        FinderApiFactory.getApi().changeAssetName(newName, assetToUpdate.getId());
        assetToUpdate.setName(newName);
        return true;
    }
}
