/*
 * Converts a LocateError to and from a HashMap holding only its error string. A null value on
 * either side converts to null.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.LocateError;

import java.util.HashMap;

public class LocateErrorConverter implements Converter<LocateError, HashMap> {

	public LocateErrorConverter(){
	}

	@Override
	public HashMap convertForPersistence(LocateError locateError) {
		if(locateError == null){
			return null;
		}
        HashMap persistedLocateEvent = new HashMap();
		persistedLocateEvent.put("class", "LocateError");
		// The error text is the only field kept, so it is all a read-back LocateError can contain.
		persistedLocateEvent.put("locationError", locateError.getLocationError());
		return persistedLocateEvent;
		}

	@Override
	public LocateError convertForUse(HashMap locateEvent) {
		if(locateEvent == null){
			return null;
		}
		// The value must be a String or null, because the cast fails on any other type.
		String locationError = (String)locateEvent.get("locationError");
		LocateError locErr = new LocateError(locationError);
		return locErr;
	}

}
