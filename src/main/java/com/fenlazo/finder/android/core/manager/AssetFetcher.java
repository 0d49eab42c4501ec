/*
 * Adapts a callback that expects a list of assets into one that reports the single asset whose id
 * matches, or reports "asset not found" as a failure.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.DerivedCallback;

import java.util.List;

public class AssetFetcher extends DerivedCallback<List<Asset>, Asset> {
    long assetId;

    public AssetFetcher(long id, Callback<Asset> callback) {
        super(callback);
        assetId = id;
    }

    @Override
    public void success(List<Asset> assets) {
        // Scanning under the list's lock keeps out other code that synchronizes on the same list.
        synchronized (assets) {
            for (Asset asset : assets) {
                // The first match wins. For example, searching for id 7 in ids [3, 7, 7] delivers
                // the second element, and the return skips the failure path.
                if (asset.getId() == assetId) {
                    Callback<Asset> cb = callback.get();
                    if (cb != null) {
                        cb.success(asset);
                    }
                    return;
                }
            }
        }
        // Reached only when no id matched, including when the list is empty. A null callback drops
        // the result.
        Callback<Asset> cb = callback.get();
        if (cb != null) {
            cb.failure(new Exception("asset not found"));
        }
    }
}
