package com.talvario.sdk;

/**
 * Thrown inside the tag connection thread when the connection is being aborted, so that the
 * transfer in progress stops.
 */
class TagConnectionAbortedException extends Exception {
    TagConnectionAbortedException(String message) {
        super(message);
    }
}
