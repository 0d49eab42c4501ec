/*
 * Persists the list of Landmarks to disk through a shared static converter chain, under either the
 * fixed "landmarks" key or a key named by the caller.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LandmarkPersister extends AbstractListPersister<Landmark, HashMap> {
    public static final String LANDMARK_LIST_CACHE_KEY_NAME = "landmarks";

    /**
     * Built once at class load, so every default-constructed persister uses this same key object.
     */
    private static final WMCache.Key<Cached<List<Landmark>>, Cached<ArrayList<HashMap>>> landmarkKey = buildCacheKey(LANDMARK_LIST_CACHE_KEY_NAME);

	private static WMCache.Key<Cached<List<Landmark>>, Cached<ArrayList<HashMap>>> buildCacheKey(String name) {
		return new WMCache.Key<Cached<List<Landmark>>, Cached<ArrayList<HashMap>>>(name, WMCache.Region.DISK);
	}
    
	public static AddressConverter addressConverter = new AddressConverter();
	public static LongLatConverter longLatConverter = new LongLatConverter();
	/**
	 * Both constructors share this converter. A custom file name changes only where the list is
	 * stored, not how it is encoded.
	 */
	public static CachedConverter<List<Landmark>, ArrayList<HashMap>> landmarkConverter = new CachedConverter<List<Landmark>, ArrayList<HashMap>>(
			new ListConverterImpl<Landmark, HashMap>(new LandmarkConverter(addressConverter, longLatConverter)));
	
    /**
     * Corresponds to a cache key with region disk.
     * 
     * @see WMCache.Key#Key(String, WMCache.Region)
     */
   	public LandmarkPersister(){
   		super(landmarkKey, landmarkConverter);
   	}
   	
   	/**
   	 * Builds a new disk-region key for each call, taking the defaults of the two-argument Key
   	 * constructor.
   	 */
   	public LandmarkPersister(String fileName){
   		super(buildCacheKey(fileName), landmarkConverter);
   	}
   	

}
