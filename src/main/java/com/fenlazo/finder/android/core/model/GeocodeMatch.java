/*
 * Pairs an address with coordinates as one geocoding result; equals and hashCode use exactly these
 * two fields and treat two nulls as equal, so instances behave consistently as map keys or set
 * members.
 */
package com.fenlazo.finder.android.core.model;

import com.cydalix.waplauncher.model.finderapimodel.Address;
import java.io.Serializable;

public class GeocodeMatch implements Serializable {

    protected Address address;
    protected LongLat longLat;

    /**
     * Leaves both fields null; only code in this package or a subclass can set them afterwards, as
     * they are protected and have no setters.
     */
    public GeocodeMatch() {
        //NO OP
    }

    public GeocodeMatch(Address address, LongLat longLat) {
        this.address = address;
        this.longLat = longLat;
    }

    public Address getAddress() {
        return address;
    }

    public LongLat getCoord() {
        return longLat;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof GeocodeMatch)) {
            return false;
        }

        GeocodeMatch geocodeMatch = (GeocodeMatch) o;

        if (getAddress() != null ? !getAddress().equals(geocodeMatch.getAddress()) :
                geocodeMatch.getAddress() != null) return false;
        // Double negation: true when both longLat values are null or when longLat.equals holds.
        return !(longLat != null ? !longLat.equals(geocodeMatch.longLat) : geocodeMatch.longLat != null);

    }

    @Override
    public int hashCode() {

        int result = getAddress() != null ? getAddress().hashCode() : 0;
        result = 31 * result + (longLat != null ? longLat.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        sb.append("GeocodeMatch{");
        sb.append("address=").append(address);
        sb.append(", longLat=").append(longLat);
        sb.append('}');
        return sb.toString();
    }
}
