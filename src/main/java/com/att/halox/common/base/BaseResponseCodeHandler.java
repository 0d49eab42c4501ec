package com.att.halox.common.base;

import com.dalvarel.YesHttp.core.ResponseCodeListener;

/**
 * Base of the response code handlers of the login flows: the status a flow goes on with is the
 * 302 redirect whose Location carries the flow's answer; any other status is reported as a
 * backend error by the handler.
 */
public abstract class BaseResponseCodeHandler implements ResponseCodeListener {

    public boolean allowedCode(String responseCode) {
        return "302".equals(responseCode);
    }
}
