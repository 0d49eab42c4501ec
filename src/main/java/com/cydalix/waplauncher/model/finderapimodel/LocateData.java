package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.location.TLocateData;

import java.io.Serializable;
import java.util.Date;

public class LocateData extends TLocateData implements Serializable {

    private static final long serialVersionUID = 7666215968095883017L;

    public LocateData() {
        super();
    }

    public LocateData(Date observedTime, LongLat longLat, Accuracy accuracy,
        Address reverseGeocodedAddress) {
        super(observedTime, longLat, accuracy, reverseGeocodedAddress);
    }

    @Override
    public Accuracy getAccuracy() {
        // Each getter returns a new wrapper copy. The accuracy and position from the superclass must
        // be non-null, since the copy constructors read them; a missing address is returned as null.
        return new Accuracy(super.getAccuracy());
    }

    @Override
    public LongLat getLongLat() {
        return new LongLat(super.getLongLat());
    }

    @Override
    public Address getReverseGeocodedAddress() {
        return super.getReverseGeocodedAddress() == null ? null : new Address(super.getReverseGeocodedAddress());
    }

}
