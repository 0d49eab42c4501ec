/*
 * Defines a failed geocoding request, with NoData as a narrower kind.
 */
package com.cydalix.finder.core.v1.api.exception;

import java.io.Serializable;

/**
 * A failed geocoding request of the Finder core API.
 */
public class GeoException extends CoreApiException implements Serializable {
    public GeoException() {
    }

    public GeoException(String message) {
        super(message);
    }

    /**
     * As a subclass, NoData is also caught by any handler for GeoException, so a handler meant
     * only for NoData has to come first.
     */
    public static class NoData extends GeoException implements Serializable {
        public NoData() {
        }

        public NoData(String message) {
            super(message);
        }
    }
}
