/*
 * Wraps a location failure together with the asset it concerned, so a handler can tell which asset
 * failed.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.finder.android.core.model.Asset;

public class AssetLocationFailure extends Exception {
	Asset asset;
	public AssetLocationFailure(Exception exception, Asset asset) {
		super(exception);
		this.asset = asset;
	}
	
	public Asset getAsset() {
		return asset;
	}
}
