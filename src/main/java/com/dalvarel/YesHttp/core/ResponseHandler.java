package com.dalvarel.YesHttp.core;

import java.io.InputStream;

/**
 * Receives the response stream of a request.
 */
public interface ResponseHandler {
    /**
     * contentLength comes from the server and may be -1 when unknown.
     */
    void onResponse(final InputStream inputStream, final long contentLength, final Request request);
}
