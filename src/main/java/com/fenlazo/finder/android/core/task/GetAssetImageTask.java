package com.fenlazo.finder.android.core.task;

import android.graphics.Bitmap;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.BitmapHolder;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.PersistentApiTask;
import com.fenlazo.util.android.api.Persister;

/**
 * Enables asynchronous retrieving of asset image
 */
public class GetAssetImageTask extends PersistentApiTask<Void, Void, BitmapHolder> {

    long assetId;

    /**
     * @param priority The priority of the task
     * @param assetId The asset id whose image will be retrieved
     * @param assetImagePersister A Persister of the bitmap
     * @param callback The callback to run after completion or failure
     */
    public GetAssetImageTask(int priority, long assetId, Persister<BitmapHolder> assetImagePersister, Callback<BitmapHolder> callback) {
        super(priority, assetImagePersister, callback);
        this.assetId = assetId;
        // The asset id is part of the name so that image fetches for different assets are kept
        // apart.
        name = "getImage" + this.assetId;
    }

    @Override
    protected BitmapHolder doInBackground(Void... params) {
        Bitmap assetImage = null;
        try {
            assetImage = FinderApiFactory.getApi().getAssetImage(assetId);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (FinderAuthorizationException e) {
            passError(e);
        }
        // Returned even on failure, holding a null bitmap with the asset id.
        return new BitmapHolder(assetImage, assetId);
    }

    @Override
    protected void onPostExecute(BitmapHolder result) {
        super.onPostExecute(result);
    }

    @Override
    protected boolean resultsAreEqual(BitmapHolder cachedRecord, BitmapHolder newRecord) {
        // The if body is empty, so this always returns false and every new record counts as
        // changed.
        if (cachedRecord != null && newRecord != null && cachedRecord.assetId != newRecord.assetId) {
        }
        return false;
    }
}
