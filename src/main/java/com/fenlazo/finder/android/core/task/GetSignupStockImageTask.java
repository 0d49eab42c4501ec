/*
 * Loads the list of stock avatar bitmaps offered at sign-up, as a persistent task that can cache
 * the list through the given persister.
 */
package com.fenlazo.finder.android.core.task;

import android.graphics.Bitmap;

import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.PersistentApiTask;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class GetSignupStockImageTask extends PersistentApiTask<Void, Void, List<Bitmap>> {

    public GetSignupStockImageTask(int maxCacheTime, Persister<List<Bitmap>> cachePersister, Callback<List<Bitmap>> callback) {
        super(maxCacheTime, cachePersister, callback);
        this.name = "GetSignupStockImage";
    }

    @Override
    protected List<Bitmap> doInBackground(Void... params) {
        List<Bitmap> bitmaps = FinderApiFactory.getApi().getSignUpAssetAvatarList();
        return bitmaps;
    }

    @Override
    protected boolean resultsAreEqual(List<Bitmap> results, List<Bitmap> cachedResults) {
        // List.equals compares the sizes and then each pair of elements in order with
        // Bitmap.equals.
        return results.equals(cachedResults);
    }
}
