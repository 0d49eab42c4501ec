package com.cydalix.finder.core.v1.api.exception;

import java.io.Serializable;

/**
 * A failure of a carrier gateway behind the Finder core API.
 */
public class GatewayException extends CoreApiException implements Serializable {
    public GatewayException() {
    }

    public GatewayException(String message) {
        super(message);
    }
}
