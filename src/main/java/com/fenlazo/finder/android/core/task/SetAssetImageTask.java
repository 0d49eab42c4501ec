/*
 * Uploads a new photo for an asset, then saves it locally and marks asset images dirty, all in the
 * background. Back on the main thread, onPostExecute sets the bitmap as the asset's photo. API
 * errors are reported to CrashManager and passed on; authorization errors are only passed on.
 */
package com.fenlazo.finder.android.core.task;

import android.graphics.Bitmap;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.BitmapHolder;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

public class SetAssetImageTask extends ApiTask<Void, Void, Bitmap> {
	
	Bitmap bitmap;
	Asset asset;
	/**
	 * Called unconditionally after a successful upload, so it must be non-null for that path.
	 */
	Persister<BitmapHolder> bitmapPersister = null;

	public SetAssetImageTask(Asset asset, Bitmap bitmap, Persister<BitmapHolder> bitmapPersister, Callback<Bitmap> success) {
		super(success);
		this.asset = asset;
		this.bitmapPersister = bitmapPersister;
		this.bitmap = bitmap;
	}

	@Override
	protected Bitmap doInBackground(Void... arg0) {
		try {
	        FinderApiFactory.getApi().updateMemberPhoto(asset, bitmap);
	        // The bitmap is persisted and images are marked dirty only after the upload call
	        // returns without an exception.
	        bitmapPersister.persist(new BitmapHolder(bitmap, asset.getId()));
	        AssetManager.touchAssetImageDirty();
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			passError(e);
		}
		
		// The input bitmap is returned even after a caught exception, so onPostExecute still sets
		// it as the photo whenever it is non-null.
		return bitmap;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		// The superclass handling runs before the photo is set on the asset.
		super.onPostExecute(result);
		if (result != null)
			asset.setPhoto(result);
	}
}
