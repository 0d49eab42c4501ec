/*
 * Gives requests default behaviour so subclasses mainly supply the body: no extra parameters,
 * headers or response-code listener, gzip off, and both timeouts 1000 * 90 = 90000, which is 90
 * seconds when read as milliseconds.
 */
package com.dalvarel.YesHttp.core;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest2 extends Request {

    public BaseRequest2(final HttpMethod method, final String url,
                        final ResponseHandler listener, final ErrorListener errorListener, final Logger2 logger,
                        short priority) {
        super(method, url, listener, errorListener, logger, priority);
    }

    /**
     * Writes the request body to the given stream.
     */
    public abstract void writeBody(final OutputStream out);

    /**
     * Hook called before each parameter is written.
     */
    public void onParamWritten() {
    }

    @Override
    public int getConnectTimeout(){
        return 1000 * 90;
    }

    @Override
    public int getReadTimeout() {
        return 1000 * 90;
    }

    @Override
    public void fillParams(final HashMap params) {

    }

    @Override
    public void setHeaders(final HashMap headers) {

    }

    @Override
    public boolean isGzipEnabled() {
        return false;
    }

    @Override
    public void setExtraParams(Map extraParams) {

    }

    @Override
    public ResponseCodeListener getResponseCodeListener() {
        return null;
    }
}
