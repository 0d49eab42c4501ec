/*
 * Starts certificate-based authentication calls on a background scheduler. Each entry method takes
 * the bean's own request URL, falls back to an `EnvSelector` endpoint when that is empty, and
 * passes a request task to `RxSchedulers`. If no URL results, an "Invalid URL" error bean goes to
 * the callback at once, on the calling thread, and no request is made. `copyFirstValues` flattens
 * a map of value lists into single strings for request classes such as `OAuthRequest`.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.text.TextUtils;


import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.CertEapErrorResponseBean;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertOAuthATforRTBean;
import com.att.halox.common.beans.CertPasswordAuthBean;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CertAuthHelper {
    public static void authPassword(Activity context, CertPasswordAuthBean params, WebResponseCallBack response, Map extraHeaders) {
        String url = null;
        // The bean's URL takes precedence over the environment endpoint. The post path is appended
        // to whichever is used, e.g. base "base" and post URL "/auth" give "base/auth".
        if (!TextUtils.isEmpty(params.getRequestUrl())) {
            url = params.getRequestUrl();
        } else {
            url = EnvSelector.endPoint.Endpoint4CertPassWDAuthentication();
        }
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            sb.append(params.getPostUrl());
            url = sb.toString();
            final String urlString = url;
            final CertPasswordAuthBean requestParams = params;
            final Activity ctx = context;
            final WebResponseCallBack responses = response;
            final Map extraExtraHeaders = extraHeaders;
            // The trailing 0 is what separates this call from `authEapPassword`, which passes 1 to
            // the same task type.
            RxSchedulers.execute(new BGResponse4CertPDAuth(urlString, requestParams, ctx, responses, extraExtraHeaders, 0));
        } else {
            HaloXCommonCore.yeslog.h("=========== Invalid URL");
            // The failure is delivered synchronously on the caller's thread.
            CertEapErrorResponseBean bean = new CertEapErrorResponseBean();
            bean.setResult("Invalid URL");
            response.onFailure(bean);
        }
    }

    public static void authEapPassword(Activity context, CertEapPasswordAuthBean params, WebResponseCallBack response, Map extraHeaders) {
        String url = null;
        if (!TextUtils.isEmpty(params.getRequestUrl())) {
            url = params.getRequestUrl();
        } else {
            url = EnvSelector.endPoint.Endpoint4CertEapPassWDAuthentication();
        }
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            sb.append(params.getPostUrl());
            url = sb.toString();
            final String urlString = url;
            final CertEapPasswordAuthBean requestParams = params;
            final Activity ctx = context;
            final WebResponseCallBack responses = response;
            final Map extraExtraHeaders = extraHeaders;
            // Same task class and arguments as `authPassword`, with 1 as the last argument.
            RxSchedulers.execute(new BGResponse4CertPDAuth(urlString, requestParams, ctx, responses, extraExtraHeaders, 1));
        } else {
            HaloXCommonCore.yeslog.h("=========== Invalid URL");
            CertEapErrorResponseBean bean = new CertEapErrorResponseBean();
            bean.setResult("Invalid URL");
            response.onFailure(bean);
        }
    }

    /**
     * Unlike the other two, this does not append a post path.
     */
    public static void refreshAccessTokenByCert(Activity context, CertOAuthATforRTBean refreshTokenBean, WebResponseCallBack callback, Map extraHeaders) {
        String url = null;
        if (!TextUtils.isEmpty(refreshTokenBean.getRequestUrl())) {
            url = refreshTokenBean.getRequestUrl();
        } else {
            url = EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();
        }
        if (!TextUtils.isEmpty(url)) {
            final String urlString = url;
            final CertOAuthATforRTBean requestParams = refreshTokenBean;
            final Activity ctx = context;
            final WebResponseCallBack responses = callback;
            final Map extraExtraHeaders = extraHeaders;
            // The URL is used exactly as resolved, with no post path, and the refresh bean goes to
            // `BGResponse4RepeatLoad4x509`.
            RxSchedulers.execute(new BGResponse4RepeatLoad4x509(urlString, requestParams, ctx, responses, extraExtraHeaders));

        } else {
            HaloXCommonCore.yeslog.h("========= Invalid URL");
            CertEapErrorResponseBean bean = new CertEapErrorResponseBean();
            bean.setResult("Invalid URL");
            callback.onFailure(bean);
        }
    }

    /**
     * Puts the first element of each key's list into dest as a String. For example, {"a":
     * ["1","2"]} adds a → "1". A null or empty src leaves dest untouched.
     */
    public static void copyFirstValues(Map src, Map dest) {
        if (src == null || src.isEmpty()) return;
        Set srcSet = src.keySet();
        if (srcSet.isEmpty()) return;

        String key = null;
        List values = null;

        for (Object key_object : srcSet) {
            // A key that is not a String, a value that is not a List, an empty list or a
            // non-String first item makes that key throw. The catch skips just that key, and
            // entries copied earlier stay in dest.
            try {
                key = (String) key_object;
                values = (List) src.get(key);
                if (values != null && values.get(0) != null) {
                    dest.put(key, (String) values.get(0));
                }
            } catch (Exception e) {
                //do nothing without any log
            }
        }
    }
}
