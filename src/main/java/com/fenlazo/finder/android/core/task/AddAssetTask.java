/*
 * Adds one Asset through the Finder API. AbstractAddToListTask then puts the returned asset into
 * the primary cache, sorts that cache, and removes the original asset from the secondary cache.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.DuplicateNumberException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class AddAssetTask extends AbstractAddToListTask<Asset> {

    public AddAssetTask(Asset asset,
            Persister<List<Asset>> persister,
            Persister<List<Asset>> secondaryPersister,
            Callback<Asset> callback) {
        super(asset, persister, secondaryPersister, callback);
        // Makes the base task sort the cached list after each add.
        sortOnAdd = true;
    }

    @Override
    protected Asset doAction(Asset asset)
            throws FinderApiException, FinderAuthorizationException,
            DuplicateNumberException {
        // The API call gets a copy, and that copy is returned and becomes the result stored in the
        // cache.
        asset = asset.copy();
        FinderApiFactory.getApi().addAsset(asset);
        // Reached only when addAsset returns without throwing.
        AssetManager.touchAssetImageDirty();
        return asset;
    }

}
