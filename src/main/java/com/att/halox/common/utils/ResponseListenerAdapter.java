package com.att.halox.common.utils;

import com.att.astb.lib.services.TypedHolder;
import com.att.astb.lib.util.AccessTokenCallback;
import com.att.astb.lib.util.AuthsvcResponseHandler;
import com.dalvarel.YesHttp.core.StreamResponseHandler;

/**
 * Hands a login SDK response to the request's owner. Kind 2: the access token call by refresh
 * token, whose data (an androidx.work.impl.model.l) holds the token task in b_2; the body is read
 * as the token service's answer and reaches the task's token success or failure path.
 */
public final class ResponseListenerAdapter extends StreamResponseHandler {
    public final Object data;
    public final int kind;

    public ResponseListenerAdapter(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void responseMe(String response) {
        switch (kind) {
            case 2: {
                TypedHolder task = (TypedHolder) ((androidx.work.impl.model.l) data).b_2;
                new AuthsvcResponseHandler(new AccessTokenCallback(task)).responseMe(response);
                return;
            }
            default:
                LogUtils.d("ResponseListenerAdapter", "response (" + kind + "): " + response);
        }
    }
}
