/*
 * Converts a LongLat to a HashMap holding "lat" and "lon" as longs, and back. A null value on
 * either side converts to null.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.LongLat;

import java.util.HashMap;

public class LongLatConverter implements Converter<LongLat, HashMap> {

	@Override
	public HashMap convertForPersistence(LongLat longLat) {
		if(longLat == null){
			return null;
		}
        HashMap persistedLongLat = new HashMap();
        persistedLongLat.put("class", "LongLat");
        persistedLongLat.put("lat", longLat.getLatitude());
        persistedLongLat.put("lon", longLat.getLongitude());
		return persistedLongLat;
	}

	@Override
	public LongLat convertForUse(HashMap longLat) {
		if(longLat == null){
			return null;
		}
		// A missing coordinate becomes 0 rather than null. For example, a map holding only "lat" =
		// 5 yields longitude 0 and latitude 5. A value stored as an Integer instead of a Long
		// throws ClassCastException.
		Long lat = (Long)longLat.get("lat");
		long latValue = 0;
		if(lat != null){
			latValue = (Long)longLat.get("lat");
		}
		Long lon = (Long)longLat.get("lon");
		long lonValue = 0;
		if(lon != null){
			lonValue = (Long)longLat.get("lon");
		}
		// The constructor takes longitude first, then latitude.
		LongLat ll = new LongLat((long)lonValue, (long)latValue);
		return ll;
	}

}
