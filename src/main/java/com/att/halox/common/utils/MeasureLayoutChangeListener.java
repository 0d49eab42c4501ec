package com.att.halox.common.utils;

import com.att.astb.lib.util.ResultHandler;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.Logger2;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.ResponseHandler;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The login SDK's consent check request: a GET of the consent URL (its query names the client,
 * the state and the redirect), whose response code and redirect ResultHandler reads (its consent
 * mode) and reports to the listener held in listenerHolder.c_2; the response headers it gathers
 * go with an error.
 */
public final class MeasureLayoutChangeListener extends StringRequest {
    public final String requestUrl;
    public final androidx.work.impl.model.c listenerHolder;
    public final Map<String, String> responseHeaders = new HashMap<>();
    public final ResultHandler resultHandler = new ResultHandler(this, 2);

    public MeasureLayoutChangeListener(androidx.work.impl.model.c listenerHolder, String url, ResponseHandler responseHandler, ErrorListener errorListener, Logger2 logger) {
        super(HttpMethod.GET, url, responseHandler, errorListener, logger, (short) 2);
        this.requestUrl = url;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final ResponseCodeListener getResponseCodeListener() {
        return resultHandler;
    }
}
