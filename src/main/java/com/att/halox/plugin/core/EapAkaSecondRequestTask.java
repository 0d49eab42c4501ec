/*
 * Sends the second POST of the EAP-AKA exchange as a conveyor task, using the k0 state made by the
 * first request and the authentication string computed from the challenge. It rebuilds a POST from
 * the requester's saved URL and headers, gzips a body built from the authentication value and
 * executes it on the client left open by the first call. A non-blank gunzipped reply goes to d. A
 * blank input, a non-200 status, a blank reply or an IOException goes to b_2 as an
 * "aka_error_start:" string.
 */
package com.att.halox.plugin.core;

import android.util.Log;

import androidx.navigation.k0;

import com.att.halox.plugin.utils.LogUtil;
import com.google.firebase.crashlytics.internal.common.x;
import com.dalvarel.MyConveyor.core.TaskBody;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;

public final class EapAkaSecondRequestTask implements TaskBody {
    public final k0 requestState;
    public final String authentication;

    public EapAkaSecondRequestTask(k0 requestState, String authentication) {
        this.requestState = requestState;
        this.authentication = authentication;
    }

    // requestState holds: b_2 error handler, c_2 second request, d response handler, e_2 http client, f requester
    @Override
    public final void run() {
        String authentication = this.authentication;
        k0 state = this.requestState;
        try {
            // A blank authentication value stops before any request, and the finally block still
            // closes the client.
            if (x.isBlank(authentication)) {
                LogUtil.LogMe("response_authentication is null ,give up!");
                ((NetWorkResponse) state.b_2).onResponse("aka_error_start:response_authentication is null ,give up!", null);
                return;
            }
            LogUtil.LogMe("build the second call...");
            // Reuses the URL and header map stored by the first request, so both calls go to the
            // same endpoint with the same headers.
            HttpRequestBase buildRequest = EapAkaNetworkRequester.buildRequest(EapAkaNetworkRequester.getUrl((EapAkaNetworkRequester) state.f), EapAkaNetworkRequester.getHeaders((EapAkaNetworkRequester) state.f));
            EapAkaNetworkRequester.getGzipWriter((EapAkaNetworkRequester) state.f).writeByGzipFormat(null, ((EapAkaRequest) state.c_2).buildRequestData(authentication), (NetWorkResponse) state.d, (HttpPost) buildRequest);
            HttpResponse execute = ((HttpClient) state.e_2).execute(buildRequest);
            int statusCode = execute.getStatusLine().getStatusCode();
            LogUtil.LogMe("http response status code for second call:" + statusCode);
            // For example, a 500 reply is reported as "aka_error_start:Invalid responseCode in
            // secondRequest,responseCode is:500".
            if (statusCode != 200) {
                ((NetWorkResponse) state.b_2).onResponse("aka_error_start:Invalid responseCode in secondRequest,responseCode is:" + statusCode, null);
                return;
            }
            String streamReader = EakAkaUtil.streamReader(new GZIPInputStream(execute.getEntity().getContent()), (NetWorkResponse) state.d);
            if (!x.isBlank(streamReader)) {
                LogUtil.LogMe("secondResponseTxt is received");
                ((NetWorkResponse) state.d).onResponse(streamReader, null);
                return;
            }
            LogUtil.LogMe("secondResponseTxt is null ,give up!");
            ((NetWorkResponse) state.b_2).onResponse("aka_error_start:secondResponseTxt is null ,give up!", null);
        } catch (IOException e) {
            Log.e(EapAkaSecondRequestTask.class.getSimpleName(), "IOException ..>>>> is :" + e.getMessage());
            LogUtil.LogMe("IOException ..>>>> is :" + e.getMessage());
            ((NetWorkResponse) state.b_2).onResponse("aka_error_start:" + e.getMessage(), null);
        } finally {
            // Runs after each return above too, so the client carried over from the first request
            // is released however the call ends; the null check covers a state with no client.
            HttpClient httpClient = (HttpClient) state.e_2;
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
    }
}
