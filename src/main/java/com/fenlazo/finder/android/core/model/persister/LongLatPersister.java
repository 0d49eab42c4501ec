/*
 * Stores a single LongLat under a caller-supplied cache key through one converter shared by all
 * instances.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;

import java.util.HashMap;

public class LongLatPersister extends AbstractPersister<LongLat, HashMap>  {
	/**
	 * The list-free converter reads and writes a single map rather than a list.
	 */
	public static CachedConverter<LongLat,HashMap> converter = new CachedConverter<LongLat, HashMap>(new LongLatConverter());
	public LongLatPersister (WMCache.Key<Cached<LongLat>,Cached<HashMap>> longLatCacheKey){
		super( longLatCacheKey, converter);
	}
}
