package com.att.halox.common.utils;

import android.app.Activity;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.beans.CertOAuthATforRTBean;

import java.util.Map;

/**
 * The certificate sign-in's token call (an access token for the code or refresh token), run off
 * the main thread (CertAuthHelper.refreshAccessTokenByCert): it posts the bean's data with the
 * client certificate under the bean's alias and reports the token answer to the callback.
 */
public final class BGResponse4RepeatLoad4x509 implements Runnable {
    public final String url;
    public final CertOAuthATforRTBean params;
    public final Activity context;
    public final WebResponseCallBack callback;
    public final Map extraHeaders;

    public BGResponse4RepeatLoad4x509(String url, CertOAuthATforRTBean params, Activity context, WebResponseCallBack callback, Map extraHeaders) {
        this.url = url;
        this.params = params;
        this.context = context;
        this.callback = callback;
        this.extraHeaders = extraHeaders;
    }

    @Override
    public final void run() {
        new WebServiceTask(url, params.getAlias(), params.getPostData(), context, callback, WebServiceTask.AUTH_TYPE.TOKEN,
                params.getUserAgentValue(), null).doCertOAuthLogin(extraHeaders);
    }
}
