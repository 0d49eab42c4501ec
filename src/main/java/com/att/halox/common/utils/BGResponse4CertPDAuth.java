package com.att.halox.common.utils;

import android.app.Activity;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertPasswordAuthBean;

import java.util.Map;

/**
 * The certificate sign-in with a password, run off the main thread (CertAuthHelper): kind 0 for a
 * CertPasswordAuthBean, 1 for a CertEapPasswordAuthBean. It posts the bean's data with the client
 * certificate under the bean's alias and reports the redirect's result to the callback.
 */
public final class BGResponse4CertPDAuth implements Runnable {
    public final String url;
    public final Object params;
    public final Activity context;
    public final WebResponseCallBack callback;
    public final Map extraHeaders;
    public final int kind;

    public BGResponse4CertPDAuth(String url, Object params, Activity context, WebResponseCallBack callback, Map extraHeaders, int kind) {
        this.url = url;
        this.params = params;
        this.context = context;
        this.callback = callback;
        this.extraHeaders = extraHeaders;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebServiceTask task;
        if (kind == 1) {
            CertEapPasswordAuthBean bean = (CertEapPasswordAuthBean) params;
            task = new WebServiceTask(url, bean.getAlias(), bean.getPostData(), context, callback, WebServiceTask.AUTH_TYPE.LOGIN,
                    bean.getUserAgentValue(), bean.getPostDataToPrint());
        } else {
            CertPasswordAuthBean bean = (CertPasswordAuthBean) params;
            task = new WebServiceTask(url, bean.getAlias(), bean.getPostData(), context, callback, WebServiceTask.AUTH_TYPE.LOGIN,
                    bean.getUserAgentValue(), bean.getPostDataToPrint());
        }
        task.doCertOAuthLogin(extraHeaders);
    }
}
