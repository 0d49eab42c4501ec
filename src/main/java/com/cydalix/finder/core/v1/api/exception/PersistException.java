package com.cydalix.finder.core.v1.api.exception;

import java.io.Serializable;

/**
 * A failure of the Finder core API to read or store its data.
 */
public class PersistException extends CoreApiException implements Serializable {
    public PersistException() {
    }

    public PersistException(String message) {
        super(message);
    }
}
