/*
 * Converts LocateData to a HashMap and back. Accuracy, reverse-geocoded address and coordinates
 * are delegated to the injected converters, and the observed time is kept as a Date. A null value
 * on either side converts to null.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Accuracy;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LongLat;

import java.util.Date;
import java.util.HashMap;

public class LocateDataConverter implements Converter<LocateData, HashMap> {

	AddressConverter addressConverter;
	AccuracyConverter accuracyConverter;
	LongLatConverter longLatConverter;
	
	public LocateDataConverter(AccuracyConverter ac, AddressConverter cac, LongLatConverter llc){
		accuracyConverter = ac;
		addressConverter = cac;
		longLatConverter = llc;
	}

	@Override
	public HashMap convertForPersistence(LocateData locateData) {
		if(locateData == null){
			return null;
		}
        HashMap persistedLocateData = new HashMap();
        persistedLocateData.put("class", "LocateData");
        persistedLocateData.put("accuracy", accuracyConverter.convertForPersistence(locateData.getAccuracy()));
        persistedLocateData.put("reverseGeocodedAddress", addressConverter.convertForPersistence(locateData.getReverseGeocodedAddress()));
        persistedLocateData.put("longLat", longLatConverter.convertForPersistence(locateData.getLongLat()));
        // The Date object is stored directly, so convertForUse reads it back with a plain cast.
        persistedLocateData.put("observedTime", locateData.getObservedTime());
		return persistedLocateData;
	}

	@Override
	public LocateData convertForUse(HashMap locateData) {
		if(locateData == null){
			return null;
		}
		// A missing nested map reaches the sub-converters as null. LongLatConverter turns that
		// null into null.
		Address reverseGeocodedAddress = addressConverter.convertForUse((HashMap)locateData.get("reverseGeocodedAddress"));
		Accuracy accuracy = accuracyConverter.convertForUse((HashMap)locateData.get("accuracy"));
		LongLat longLat = longLatConverter.convertForUse((HashMap)locateData.get("longLat"));
		Date observedTime = (Date)locateData.get("observedTime");
		// The constructor takes time, coordinates, accuracy and address in that order, which
		// differs from the order the keys are read.
		LocateData retVal = new LocateData(observedTime, longLat, accuracy, reverseGeocodedAddress);
		return retVal;
	}

}
