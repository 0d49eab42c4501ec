package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.DuplicateNumberException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

/**
 * Enables asynchronous addition of new assets
 * 
 */
public class AddAssetsTask extends AbstractAddListTask<Asset> {
    
    /**
     * Create a task that will add a list of assets
     * 
     * @param assetsToAdd The assets to be added
     * @param existingAssets A persister that contains existing assets
     * @param callback The callback to run after asset is added or failure
     */
    public AddAssetsTask(List<Asset> assetsToAdd, Persister<List<Asset>> assetPersister, Persister<List<Asset>> existingAssets, Callback<List<Asset>> callback) {
        // The base class stores the list, persisters and callback; sortOnAdd is set after super so
        // the added assets are sorted into the cached list.
        super(assetsToAdd, assetPersister, existingAssets, callback);
        sortOnAdd = true;
    }

    @Override
    protected List<Asset> doAction(List<Asset> assetToAdd) throws FinderApiException, FinderAuthorizationException, DuplicateNumberException {
        // The server call comes first; if it throws, the image dirty flag is left untouched and no
        // assets are returned.
        FinderApiFactory.getApi().addAssets(assetToAdd);
        AssetManager.touchAssetImageDirty();

        // The same list passed in is returned, so callers see exactly what was sent.
        return assetToAdd;
    }
}
