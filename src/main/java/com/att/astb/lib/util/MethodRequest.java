package com.att.astb.lib.util;

import android.text.TextUtils;

import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.Logger2;
import com.dalvarel.YesHttp.core.ResponseHandler;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.HashMap;

/**
 * A login SDK request sent with the given method and no form parameters: kind 10 reads the sign-in
 * service's JSON web key set for the task that sends it (JSON accepted, the SDK's user agent).
 */
public final class MethodRequest extends StringRequest {
    public final TaskBody source;
    public final int kind;

    public MethodRequest(TaskBody source, HttpMethod method, String url, ResponseHandler responseHandler, ErrorListener errorListener, Logger2 logger, int kind) {
        super(method, url, responseHandler, errorListener, logger, (short) 2);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void setHeaders(HashMap headers) {
        headers.put("accept", "application/json");
        if (!TextUtils.isEmpty(com.afollestad.materialdialogs.utils.b.userAgent())) {
            headers.put("User-Agent", com.afollestad.materialdialogs.utils.b.userAgent());
        }
    }
}
