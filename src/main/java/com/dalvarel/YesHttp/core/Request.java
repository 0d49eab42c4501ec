/*
 * Holds the fixed settings of one HTTP request, set once in the constructor, plus two maps created
 * fresh for each request, and declares the hooks a subclass supplies for connection setup,
 * timeouts and extra data. The body writers shown build the body from headers, which StringRequest
 * lets fillParams fill first.
 */
package com.dalvarel.YesHttp.core;

import java.util.HashMap;
import java.util.Map;

public abstract class Request {

    public final HttpMethod method;

    public final String url;

    public final ResponseHandler listener;

    public final ErrorListener errorListener;

    public final Logger2 logger;

    public final short priority;

    /**
     * Raw HashMap; the body writers cast each key and value to String.
     */
    public final HashMap headers = new HashMap();

    public final HashMap params = new HashMap();

    public Request(final HttpMethod method, final String url, final ResponseHandler listener,
                   final ErrorListener errorListener, final Logger2 logger, final short priority) {

        this.method = method;

        this.url = url;

        this.listener = listener;

        this.errorListener = errorListener;

        this.logger = logger;

        this.priority = priority;
    }

    public abstract ConnectionConfigurer getConfigurer();

    public abstract boolean isGzipEnabled();

    public abstract void fillParams(final HashMap params);

    public abstract void setHeaders(final HashMap headers);

    public abstract void setExtraParams(final Map params);

    public abstract ResponseCodeListener getResponseCodeListener();

    public abstract int getConnectTimeout();

    /**
     * readTimeout
     */
    public abstract int getReadTimeout();

}
