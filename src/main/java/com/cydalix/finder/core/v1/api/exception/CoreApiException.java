/*
 * Checked exception at the root of the API's error types; its four constructors pass the message
 * and cause straight to Exception.
 */
package com.cydalix.finder.core.v1.api.exception;

import java.io.Serializable;

public class CoreApiException extends Exception implements Serializable {
    public CoreApiException() {
    }

    public CoreApiException(String message) {
        super(message);
    }

    public CoreApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public CoreApiException(Throwable cause) {
        super(cause);
    }
}
