package androidx.cardview.widget;

import com.att.astb.lib.services.TypedHolder;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.common.utils.MyError;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.Map;

/**
 * A login SDK request's data (the app's own code, moved into this package by the shrinker): b_2
 * what the request sends or the holder it belongs to (the device info bean, the token task), c_2
 * the listener or the header map its handlers read. As the error listener of the access token
 * call by refresh token (kind 9) it hands the failure to the task's token failure path.
 */
public final class a implements ErrorListener {
    public final Object b_2;
    public final Object c_2;
    public final int kind;

    public a(Object data, Object extra, int kind) {
        this.b_2 = data;
        this.c_2 = extra;
        this.kind = kind;
    }

    @Override
    public final void onError(YesHttpError error) {
        LogUtil.LogMe("onErrorResponse (" + kind + "): " + error.getMessage());
        if (kind == 9) {
            // The response headers gathered so far (c_2) go with the error, as the token
            // failure path reads iam_on from them.
            @SuppressWarnings("unchecked") Map<String, String> headers = (Map<String, String>) c_2;
            ((TypedHolder) b_2).onTokenFailed(new MyError(null, error.getMessage(), headers));
        }
    }
}
