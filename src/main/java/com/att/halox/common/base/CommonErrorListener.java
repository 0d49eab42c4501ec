package com.att.halox.common.base;

import com.att.astb.lib.services.TypedHolder;
import com.att.halox.common.core.JwksPublicKeyResponseListener;
import com.att.halox.common.core.SnapApiListener;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.YesHttpError;

/**
 * The error listener of the login SDK's requests that a TypedHolder sends, by kind: 15 the SNAP
 * token request (its SnapApiListener, in tertiary, is told), 18 the JSON web key set request (its
 * JwksPublicKeyResponseListener, in secondary, is told).
 */
public final class CommonErrorListener implements ErrorListener {
    public final Object owner;
    public final int kind;

    public CommonErrorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onError(YesHttpError error) {
        switch (kind) {
            case 15:
                HaloXCommonCore.yeslog.h(">>> error in sendSnapApi: " + error.getMessage());
                ((SnapApiListener) ((TypedHolder) owner).tertiary).onFailure(error);
                return;
            case 18:
                HaloXCommonCore.yeslog.e("getJsonWebKeySet error: " + error.getMessage());
                ((JwksPublicKeyResponseListener) ((TypedHolder) owner).secondary).onFailed(error);
                return;
            default:
                HaloXCommonCore.yeslog.e("onErrorResponse (" + kind + "): " + error.getMessage());
        }
    }
}
