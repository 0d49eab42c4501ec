package com.cydalix.finder.core.v1.api.exception;

import java.io.Serializable;

/**
 * The Finder core API is not available.
 */
public class ServiceException extends CoreApiException implements Serializable {
    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }
}
