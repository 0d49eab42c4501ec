/*
 * Holds one geocoder match: the postal address and its position as a TLongLat. The no-argument
 * constructor leaves both null; the two-argument one keeps the given references, so later changes
 * to that TAddress show here too.
 */
package com.cydalix.finder.core.v1.api.result;

import com.cydalix.finder.core.v1.dto.TAddress;
import com.cydalix.finder.core.v1.dto.TLongLat;
import java.io.Serializable;

/**
 * An address matched by the geocoder, with its position.
 */
public class GeocodeResult implements Serializable {
    private TAddress address;
    private TLongLat coord;

    public GeocodeResult() {
    }

    public GeocodeResult(TAddress address, TLongLat coord) {
        this.address = address;
        this.coord = coord;
    }

    public TAddress getAddress() {
        return address;
    }

    public TLongLat getCoord() {
        return coord;
    }
}
