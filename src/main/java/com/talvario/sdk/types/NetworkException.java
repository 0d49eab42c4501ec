package com.talvario.sdk.types;

/**
 * A request to the servers that ended with an HTTP error code (or -1 when no answer came).
 */
public class NetworkException extends Exception {
    public int httpCode;

    public NetworkException(int httpCode) {
        super("http code " + httpCode);
        this.httpCode = httpCode;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [httpCode=" + httpCode + "]";
    }
}
