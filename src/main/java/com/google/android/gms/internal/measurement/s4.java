package com.google.android.gms.internal.measurement;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.utils.AuthRequestTask;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.Map;

/**
 * A login SDK request's data (the app's own code, moved into this package by the shrinker): b_2
 * what the request sends or the task it belongs to, c the token, map or listener that the request
 * and its handlers read. As the error listener of an authentication call (kind 8) it tells the
 * task's listener that the call failed.
 */
public final class s4 implements ErrorListener {
    public final Object b_2;
    public final Object c;
    public final int kind;

    public s4(Object data, Object extra, int kind) {
        this.b_2 = data;
        this.c = extra;
        this.kind = kind;
    }

    @Override
    public final void onError(YesHttpError error) {
        HaloXCommonCore.yeslog.e("onErrorResponse (" + kind + "): " + error.getMessage());
        if (kind == 8) {
            AuthRequestTask task = (AuthRequestTask) b_2;
            if (task.listener != null) {
                BaseRequest request = task.request;
                // The same map the request and its response handler share goes with the error.
                @SuppressWarnings("unchecked") Map<String, String> extra = (Map<String, String>) c;
                task.listener.onFailed(new AuthsvcError(request.getClient_id(), request.getState(), "onErrorResponse", error.getMessage(), "-1", extra));
            }
        }
    }
}
