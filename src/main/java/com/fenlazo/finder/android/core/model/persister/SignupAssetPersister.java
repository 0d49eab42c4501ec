/*
 * Uses AssetPersister's storage for assets, but under its own "signup_asset" disk key, so signup
 * assets are kept apart from that persister's other data.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignupAssetPersister extends AssetPersister {
    /**
     * A disk-region key with the defaults of the two-argument Key constructor, shared by all
     * instances.
     */
    private static final WMCache.Key<Cached<List<Asset>>, Cached<ArrayList<HashMap>>> signupAssetKey =
        new WMCache.Key<Cached<List<Asset>>, Cached<ArrayList<HashMap>>>("signup_asset", WMCache.Region.DISK);
	
    /**
     * Corresponds to a cache key with region disk.
     * 
     * @see WMCache.Key#Key(String, WMCache.Region)
     */
   	public SignupAssetPersister(){
   		// Only the key is passed up; conversion is whatever AssetPersister sets up for that key.
   		super(signupAssetKey);
   	}
}
