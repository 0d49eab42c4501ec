/*
 * Carries the details of one client-side error and, when run, posts them as a JSON log entry. run
 * reads the current client ID, resolves the logging endpoint and sends an HttpRequest of kind 0,
 * whose buildJsonBody turns these fields into the body. Both outcomes only log, through
 * ResponseHandler2 kind 1 and ErrorListener kind 2.
 */
package com.att.astb.lib.util;

import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.base.HaloXCommonCore;

public final class ErrorLogTask implements Runnable {
    public final String authRequestId;
    public final String category;
    public final String errorCode;
    public final String errorDescription;
    public final String eventId;
    public final String iamSessionId;
    public final String transactionId;
    public final String userName;

    public ErrorLogTask(String transactionId, String iamSessionId, String eventId, String userName, String errorCode, String errorDescription, String category, String authRequestId) {
        this.transactionId = transactionId;
        this.iamSessionId = iamSessionId;
        this.eventId = eventId;
        this.userName = userName;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.category = category;
        this.authRequestId = authRequestId;
    }

    @Override
    public final void run() {
        // Passed to the request as its app name, so it ends up in the body's appName field.
        String clientId = VariableKeeper.currentClientID;
        String url = EndpointsManager.getRequestUrlForErrorLogging(com.google.android.material.shape.e.b_2);
        new com.dalvarel.YesHttp.core.RequestSender().send(new HttpRequest(this, url, new ResponseHandler2(this, 1), new ErrorListener(this, 2), HaloXCommonCore.yeslog, clientId));
    }
}
