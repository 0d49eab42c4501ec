/*
 * Maps a Landmark to a HashMap and back. The address and location go to the injected converters,
 * and the id and name are copied directly.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Landmark;

import java.util.HashMap;

public class LandmarkConverter implements Converter<Landmark, HashMap>{
	AddressConverter addressConverter;
	LongLatConverter longLatConverter;
	
	public LandmarkConverter(AddressConverter cac, LongLatConverter llc){
		addressConverter = cac;
		longLatConverter = llc;
	}

	/**
	 * The landmark must not be null, because its getters are called without a check. The "class"
	 * entry only tags the map; convertForUse does not read it.
	 */
	@Override
	public HashMap convertForPersistence(Landmark landmark) {
        HashMap persistedLandmark = new HashMap();
        persistedLandmark.put("class", "Landmark");
        persistedLandmark.put("address", addressConverter.convertForPersistence(landmark.getAddress()));
        persistedLandmark.put("location", longLatConverter.convertForPersistence(landmark.getLocation()));
        persistedLandmark.put("id", landmark.getId());
        persistedLandmark.put("name", landmark.getName());
        return persistedLandmark;
	}

	@Override
	public Landmark convertForUse(HashMap history) {
		Landmark landmark = new Landmark();
		landmark.setAddress(addressConverter.convertForUse((HashMap)history.get("address")));
		landmark.setLocation(longLatConverter.convertForUse((HashMap)history.get("location")));
        // The id is cast straight to Long, so it must have been stored as a Long. A missing id
        // gives null.
        landmark.setId((Long)history.get("id"));
		landmark.setName((String)history.get("name"));
		return landmark;
	}

}
