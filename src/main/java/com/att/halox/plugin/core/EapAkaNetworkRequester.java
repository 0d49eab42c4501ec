/*
 * Sends the first POST of the EAP-AKA exchange and keeps the URL and headers it used so the second
 * POST can reuse them. performFirstRequest stores url and headers on the instance and gzips the
 * request body into the HttpPost through gzipWriter. On a 200 reply with a non-blank gunzipped
 * body, it passes the text to the first-response handler with a k0 object holding this requester,
 * the second request and handler, and the still-open HttpClient. Caught exceptions and non-200 or
 * blank replies are reported to the same handler as "aka_error_start:" strings with a null
 * listener, and the client is then shut down.
 */
package com.att.halox.plugin.core;

import android.util.Log;

import androidx.navigation.k0;

import com.att.halox.plugin.utils.LogUtil;
import com.google.firebase.crashlytics.internal.common.x;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;

public final class EapAkaNetworkRequester {
    /**
     * Set by performFirstRequest and read back through getUrl when the second request is built, so
     * it stays null until the first request has started.
     */
    public String url = null;
    /**
     * Filled by the first request's applyHeader. The second request reuses this same map, so both
     * calls send the same headers.
     */
    public HashMap headers = null;
    public final MyHttpClientGzipWriter gzipWriter = new MyHttpClientGzipWriter();

    public static String getUrl(EapAkaNetworkRequester requester) {
        return requester.url;
    }

    public static Map getHeaders(EapAkaNetworkRequester requester) {
        return requester.headers;
    }

    /**
     * Used by the second-request task to rebuild a POST from the saved URL and headers.
     */
    public static HttpRequestBase buildRequest(String str, Map map) {
        return createHttpPost(str, map);
    }

    public static MyHttpClientGzipWriter getGzipWriter(EapAkaNetworkRequester requester) {
        return requester.gzipWriter;
    }

    public static HttpRequestBase createHttpPost(String str, Map map) {
        HttpRequestBase httpPost = new HttpPost(str);
        // An empty map yields a POST with no extra headers. Keys and values are cast to String, so
        // any other type throws ClassCastException.
        if (!map.isEmpty()) {
            for (Object next : map.keySet()) {
                String str2 = (String) next;
                String str3 = (String) map.get(next);
                LogUtil.LogMe("the header :" + str2 + ",value:" + str3);
                httpPost.addHeader(str2, str3);
            }
        }
        return httpPost;
    }

    public final void performFirstRequest(EapAkaFirstResponse handler, EapAkaSecondResponse secondResponse, EapAkaFirstRequest request, EapAkaSecondRequest secondRequest) {
        String firstResponseTxt;
        HttpClient httpClient = new DefaultHttpClient();
        // Declared outside the first try so the second block can execute the request built inside
        // it.
        HttpRequestBase httpPost = null;
        try {
            this.url = request.loadUrl().getValue();
            LogUtil.LogMe("the url in first request is:" + this.url);
            this.headers = new HashMap();
            Log.d(Class.class.getSimpleName(), "log tag 1");
            request.applyHeader(this.headers);
            Log.d(Class.class.getSimpleName(), "log tag 2");
            httpPost = createHttpPost(this.url, this.headers);
            Log.d(Class.class.getSimpleName(), "log tag 3");
            Log.d(Class.class.getSimpleName(), "log tag 4");
            // The first body is built with a null argument; the second request later passes the
            // authentication string instead.
            this.gzipWriter.writeByGzipFormat(null, request.buildRequestData(null), handler, (HttpPost) httpPost);
            Log.d(Class.class.getSimpleName(), "log tag 5");
        } catch (Exception e) {
            Exception e2 = e;
            Log.e(Class.class.getSimpleName(), "the exceptions on debug:" + e2.getMessage());
            handler.onResponse("aka_error_start:" + e2.getMessage(), null);
            httpClient.getConnectionManager().shutdown();
            return;
        }
        try {
            LogUtil.LogMe("before request!");
            HttpResponse execute = httpClient.execute(httpPost);
            LogUtil.LogMe("after request!");
            int statusCode = execute.getStatusLine().getStatusCode();
            LogUtil.LogMe("http response status code for first call:" + statusCode);
            if (statusCode == 200) {
                // Only a 200 reply is read, and its body is always gunzipped, so a reply that is
                // not gzip fails in GZIPInputStream with an IOException caught below.
                String streamReader = EakAkaUtil.streamReader(new GZIPInputStream(execute.getEntity().getContent()), handler);
                if (!x.isBlank(streamReader)) {
                    LogUtil.LogMe("firstResponseTxt is :" + streamReader);
                    firstResponseTxt = streamReader;
                    // the listener carries everything the second request needs
                    handler.onResponse(firstResponseTxt, new k0(this, handler, secondRequest, secondResponse, httpClient, 5, 0));
                    // The client is not shut down on this path because it is passed on inside the
                    // k0 object for the second request.
                    return;
                }
                LogUtil.LogMe("firstResponseTxt is null ,give up!");
                handler.onResponse("aka_error_start:firstResponseTxt is null ,give up!", null);
                httpClient.getConnectionManager().shutdown();
                return;
            }
            // For example, a 401 reply yields "aka_error_start:Invalid responseCode in
            // firstRequest,responseCode is:401".
            handler.onResponse("aka_error_start:Invalid responseCode in firstRequest,responseCode is:" + statusCode, null);
            httpClient.getConnectionManager().shutdown();
        } catch (MalformedURLException e3) {
            MalformedURLException mue = e3;
            LogUtil.e(EapAkaNetworkRequester.class.getSimpleName(), "the MalformedURLException in the request:" + mue.getMessage());
            handler.onResponse("aka_error_start:" + mue.getMessage(), null);
            httpClient.getConnectionManager().shutdown();
        } catch (IOException e4) {
            IOException io = e4;
            LogUtil.e(EapAkaNetworkRequester.class.getSimpleName(), "the IOException in the request:" + io.getMessage());
            handler.onResponse("aka_error_start:" + io.getMessage(), null);
            httpClient.getConnectionManager().shutdown();
        }
    }
}
