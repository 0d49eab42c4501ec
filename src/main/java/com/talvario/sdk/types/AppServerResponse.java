package com.talvario.sdk.types;

/**
 * Base of every answer of the app server: whether it succeeded, its HTTP code (-1 when no answer
 * came), the error body, if any, and the body as it came (not serialized).
 */
public class AppServerResponse {
    public boolean isSuccess;
    public int httpCode;
    public AppServerResponseException errorResult;
    public transient String rawBody;

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [isSuccess=" + isSuccess + ", httpCode=" + httpCode
                + ", errorResult=" + errorResult + "]";
    }
}
