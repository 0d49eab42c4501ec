/*
 * Turns the status code and Location redirect of an auth-related request into one callback on that
 * request's listener. onResponseCode picks one of three flows by mode: token refresh, authN
 * service or consent check. After the inherited allowedCode accepts the status, each flow requires
 * a Location header that starts with the request's redirect_uri. It strips a leading redirect_uri
 * plus '#' and hands the rest to x.redirectParameters. The resulting map is read into an
 * AuthsvcError first, and into an AuthsvcResponse only when neither error nor error_description
 * was set. Every branch makes at most one listener call and then returns, so one response gives at
 * most one onSuccess or onFailed.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.services.LogHelper;
import android.net.Uri;

import com.att.halox.common.base.BaseResponseCodeHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.utils.MeasureLayoutChangeListener;
import com.att.halox.common.utils.CertAuthHelper;
import com.att.halox.common.utils.AuthRequestTask;
import com.google.firebase.crashlytics.internal.common.x;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;
import com.dalvarel.YesHttp.core.BaseRequest2;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Handles the HTTP response of an auth-related request. The mode picks the flow, and the request
 * is cast to a concrete type that matches that mode: HttpRequest for mode 1,
 * TokenRefreshHttpProvider for mode 0, and MeasureLayoutChangeListener for every other value. If a
 * request is paired with the wrong mode, the cast fails with ClassCastException at response time,
 * not at construction.
 */
public final class ResultHandler extends BaseResponseCodeHandler {

    /**
     * The one piece of state all three flows share. It is cast afresh on every access, and each
     * flow reaches its listener, its redirect_uri, its identifiers and its header map through it.
     */
    public final BaseRequest2 request;
    // 0: token refresh, 1: authN service, anything else: consent check
    public final int mode;

    /**
     * Both fields are final, so a handler is bound to a single request and mode for its whole
     * life. Nothing is validated here: a null request or a mismatched mode only shows up later,
     * when a flow dereferences or casts the field.
     */
    public ResultHandler(BaseRequest2 request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    /**
     * Entry point from BaseResponseCodeHandler. It receives the open connection and the status
     * code already read from it, and routes both unchanged to the flow for this handler's mode.
     */
    @Override
    public final void onResponseCode(URLConnection connection, int responseCode) {
        // Only 0 and 1 are matched explicitly. Any other int goes to the consent check, negatives
        // included, so mode 7 or -1 both call checkConsentApp.
        switch (mode) {
            case 0:
                handleTokenResponse(connection, responseCode);
                break;
            case 1:
                startAuthNSvc(connection, responseCode);
                break;
            default:
                checkConsentApp(connection, responseCode);
                break;
        }
    }

    /**
     * Mode 1 flow. The request is an HttpRequest whose task is an AuthRequestTask. That task's
     * request supplies client_id, state and redirect_uri, and its listener gets the result. The
     * HttpRequest's extra serves as the header map, both in every AuthsvcError and in the
     * successful response.
     */
    private void startAuthNSvc(URLConnection connection, int responseCode) {
        HaloXCommonCore.yeslog.log("responseCode in startAuthNSvc is " + responseCode);
        // The status is checked before any header is read. The resulting error repeats the code in
        // its message and as a string field: a 500 gives the message 'backend is responding with
        // responseCode:500' and the code '500'.
        if (!allowedCode("" + responseCode)) {
            // A null listener means the failure is dropped without a callback, but the method
            // still returns here, so a rejected status never reaches the Location parsing.
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", "backend is responding with responseCode:" + responseCode, responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError);
            }
            return;
        }
        // The flow expects a redirect at this point; a response with no Location header yields
        // null, which the check below turns into a failure.
        String strLocation = connection.getHeaderField("Location");
        // withoutParameters cuts the location at its first '?' or '#', so only keys and values
        // before them would ever reach the log line.
        LogHelper.logWithPrefix("the location on http 302 is :", withoutParameters(strLocation), HaloXCommonCore.yeslog);
        if (strLocation == null || !strLocation.startsWith(((AuthRequestTask) ((HttpRequest) request).task).request.getRedirect_uri())) {
            HaloXCommonCore.yeslog.log("the " + responseCode + " location is null or not start with Redirect_uri ");
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", " location is null or not start with Redirect_uri ", responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError);
            }
            return;
        }
        if (strLocation.startsWith(((AuthRequestTask) ((HttpRequest) request).task).request.getRedirect_uri() + "#")) {
            strLocation = strLocation.replace(((AuthRequestTask) ((HttpRequest) request).task).request.getRedirect_uri() + "#", "");
        }
        // A null return is the only case rejected below. A non-null map continues even when it is
        // empty, and then both parses leave their objects unset.
        final Map<String, String> parameters = x.redirectParameters(strLocation);
        if (parameters == null) {
            HaloXCommonCore.yeslog.log("empty parameters in Redirect_uri..");
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", "empty parameters in Redirect_uri..", responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError);
            }
            return;
        }
        // Only the size and the key names are logged, never the values.
        HaloXCommonCore.yeslog.log("the size of parameters in Redirect_uri:" + parameters.size());
        for ( String _key : parameters.keySet() ) {
            HaloXCommonCore.yeslog.log("parameter in Redirect_uri: " + _key);
        }

        // The same parameter map is read twice, first into this error object.
        // setFullFailedResponse keeps strLocation as it stands after the '#' prefix was removed,
        // not the raw header.
        AuthsvcError authsvcError = new AuthsvcError();
        authsvcError.setFullFailedResponse(strLocation);
        //read response from backend
        try {
            // ReadMap fills the target object from the map. Its JSONException and
            // IllegalAccessException, and any IllegalArgumentException, each end the flow with
            // onFailed, using the exception message as the description.
            DroidJsonHandler.ReadMap(authsvcError, parameters, HaloXCommonCore.logProvider);
            HaloXCommonCore.yeslog.log("authsvcError:" + authsvcError);
        } catch (JSONException e) {
            HaloXCommonCore.yeslog.log("HttpProvider.class.getName().JSONException:" + e.getMessage());
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", e.getMessage(), responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError2);
            }
            return;
        } catch (IllegalArgumentException e) {
            HaloXCommonCore.yeslog.log("HttpProvider.class.getName().IllegalArgumentException:" + e.getMessage());
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", e.getMessage(), responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError2);
            }
            return;
        } catch (IllegalAccessException e) {
            HaloXCommonCore.yeslog.log("HttpProvider.class.getName().IllegalAccessException:" + e.getMessage());
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", e.getMessage(), responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError2);
            }
            return;
        }
        // The test is true when either getError or getError_description is non-null. For example,
        // if ReadMap set only error, the flow fails here even with no description; a response is
        // read only when both are null.
        if (!(authsvcError.getError() == null && authsvcError.getError_description() == null)) {//if there is an error object
            //call the on failed of the caller with an authsvcError object
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError);
            }
            return;
        }
        // It gets the same stripped location string that went into the error object, so both
        // objects see identical input.
        AuthsvcResponse authsvcResponse = new AuthsvcResponse();
        authsvcResponse.setFullSuccessResponse(strLocation);
        //read response from backend
        try {
            // A parse failure here still reports onFailed, even though the error parse above
            // succeeded and found no error.
            DroidJsonHandler.ReadMap(authsvcResponse, parameters, HaloXCommonCore.logProvider);
            HaloXCommonCore.yeslog.log("authsvcResponse:" + authsvcResponse);
        } catch (JSONException e) {
            HaloXCommonCore.yeslog.log(CertAuthHelper.class.getName() + ".JSONException:" + e.getMessage());
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", e.getMessage(), responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError2);
            }
            return;
        } catch (IllegalArgumentException e) {
            HaloXCommonCore.yeslog.log(CertAuthHelper.class.getName() + ".IllegalArgumentException:" + e.getMessage());
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", e.getMessage(), responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError2);
            }
            return;
        } catch (IllegalAccessException e) {
            HaloXCommonCore.yeslog.log(CertAuthHelper.class.getName() + ".IllegalAccessException:" + e.getMessage());
            if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((AuthRequestTask) ((HttpRequest) request).task).request.getClient_id(), ((AuthRequestTask) ((HttpRequest) request).task).request.getState(), "backend error", e.getMessage(), responseCode + "", (Map) ((HttpRequest) request).extra);
                ((AuthRequestTask) ((HttpRequest) request).task).listener.onFailed(authsvcError2);
            }
            return;
        }
        // Headers are attached only after a clean parse, and onSuccess is the last step. The cast
        // to Map<String, String> is unchecked, so the element types of extra are not verified at
        // this point.
        authsvcResponse.setHttpResponseHeader((Map<String, String>) ((HttpRequest) request).extra);
        //call the on success(AuthsvcResponse) of the caller
        if (((AuthRequestTask) ((HttpRequest) request).task).listener != null) ((AuthRequestTask) ((HttpRequest) request).task).listener.onSuccess(authsvcResponse);
    }

    /**
     * Consent flow, used for every mode other than 0 and 1. The request is a
     * MeasureLayoutChangeListener whose requestUrl is parsed once. client_id, state and
     * redirect_uri come from that URL's query, not from a request bean. Failures reach the
     * listener as AuthsvcError.toString(), and success carries only the status code.
     */
    private void checkConsentApp(URLConnection connection, int responseCode) {
        MeasureLayoutChangeListener consentRequest = (MeasureLayoutChangeListener) request;
        Uri uri = Uri.parse(consentRequest.requestUrl);
        HaloXCommonCore.yeslog.log(">>> consent response: " + responseCode);
        // The holder's c_2 field is cast to ConsentInfoResponseListener at each use. When it is
        // null, no callback is made, but every branch still returns at the same point.
        androidx.work.impl.model.c listenerHolder = consentRequest.listenerHolder;
        // A 200 is reported to the listener as a success right away, carrying only the status
        // code, and ends the flow. Other codes are reported once the redirect has been read.
        if (responseCode == 200) {
            HaloXCommonCore.yeslog.log(">>> consent response: " + responseCode);
            // For example, status 200 gives onSuccess(new ConsentCheckResponse("responseCode",
            // "200")) before allowedCode or the Location header is ever consulted.
            if (listenerHolder.c_2 != null) {
                ArrayList<String> codes = new ArrayList<>();
                codes.add(String.valueOf(responseCode));
                new HashMap<String, ArrayList<String>>().put("responseCode", codes);
                ConsentInfoResponseListener listener = (ConsentInfoResponseListener) listenerHolder.c_2;
                listener.onSuccess(new ConsentCheckResponse("responseCode", String.valueOf(responseCode)));
            }
            return;
        }
        // A code rejected by allowedCode stops the flow here. The error object is logged and
        // reported to the listener as a failure.
        if (!allowedCode("" + responseCode)) {
            if (listenerHolder.c_2 != null) {
                // Android's getQueryParameter returns null for a missing key, so a requestUrl
                // without client_id or state yields an error with null identifiers rather than an
                // exception.
                AuthsvcError authsvcError = new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", "backend is responding with responseCode:" + responseCode, responseCode + "", consentRequest.responseHeaders);
                HaloXCommonCore.yeslog.log(">>> error backend error checkConsentApp: " + authsvcError.toString());
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(authsvcError.toString());
            }
            return;
        }
        String strLocation = connection.getHeaderField("Location");
        // getQueryParameter returns the decoded value, so the location is compared against the
        // decoded redirect_uri. A requestUrl with no redirect_uri passes null to startsWith, which
        // throws NullPointerException.
        if (strLocation == null || !strLocation.startsWith(uri.getQueryParameter("redirect_uri"))) {
            HaloXCommonCore.yeslog.log(">>> the " + responseCode + " location is null or not start with Redirect_uri ");
            if (listenerHolder.c_2 != null) {
                AuthsvcError authsvcError = new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", " location is null or not start with Redirect_uri ", responseCode + "", consentRequest.responseHeaders);
                HaloXCommonCore.yeslog.log(">>> error checkConsentApp: " + authsvcError.toString());
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(authsvcError.toString());
            }
            return;
        }
        final Map<String, String> parameters = x.redirectParameters(strLocation.startsWith(uri.getQueryParameter("redirect_uri") + "#")
                ? strLocation.replace(uri.getQueryParameter("redirect_uri") + "#", "") : strLocation);
        if (parameters == null) {
            HaloXCommonCore.yeslog.log("empty parameters in Redirect_uri..");
            if (listenerHolder.c_2 != null) {
                AuthsvcError authsvcError = new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", "empty parameters in Redirect_uri..", responseCode + "", consentRequest.responseHeaders);
                HaloXCommonCore.yeslog.log(">>> error backend error checkConsentApp: " + authsvcError.toString());
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(authsvcError.toString());
            }
            return;
        }
        HaloXCommonCore.yeslog.log("the size of parameters in Redirect_uri:" + parameters.size());
        for ( String _key : parameters.keySet() ) {
            HaloXCommonCore.yeslog.log("parameter in Redirect_uri: " + _key);
        }

        // Here setFullFailedResponse is not called, so the error object holds only what ReadMap
        // sets from the parameters.
        AuthsvcError authsvcError = new AuthsvcError();
        //read response from backend
        try {
            DroidJsonHandler.ReadMap(authsvcError, parameters, HaloXCommonCore.logProvider);
            HaloXCommonCore.yeslog.log(">>>> authsvcError:" + authsvcError);
        } catch (JSONException e) {
            HaloXCommonCore.yeslog.log(">>>> HttpProvider.class.getName().JSONException:" + e.getMessage());
            if (listenerHolder.c_2 != null) {
                // In these catch blocks the error object is delivered to the listener as a
                // string.
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", consentRequest.responseHeaders).toString());
            }
            return;
        } catch (IllegalArgumentException e) {
            HaloXCommonCore.yeslog.log(">>>> HttpProvider.class.getName().IllegalArgumentException:" + e.getMessage());
            if (listenerHolder.c_2 != null) {
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", consentRequest.responseHeaders).toString());
            }
            return;
        } catch (IllegalAccessException e) {
            HaloXCommonCore.yeslog.log(">>>> HttpProvider.clx ass.getName().IllegalAccessException:" + e.getMessage());
            if (listenerHolder.c_2 != null) {
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", consentRequest.responseHeaders).toString());
            }
            return;
        }
        // This path reports the backend error to the consent listener, and it passes the error as
        // a string, not as an AuthsvcError.
        if (!(authsvcError.getError() == null && authsvcError.getError_description() == null)) {//if there is an error object
            ConsentInfoResponseListener listener = (ConsentInfoResponseListener) listenerHolder.c_2;
            if (listener != null) {
                listener.onFailed(authsvcError.toString());
            }
            return;
        }
        // A successful parse here ends with the headers set on the response object, followed by
        // a success call to the listener carrying the status code.
        AuthsvcResponse authsvcResponse = new AuthsvcResponse();
        //read response from backend
        try {
            // The parse decides only between onFailed and onSuccess. None of the fields it sets
            // are handed to the listener, which receives just the status code.
            DroidJsonHandler.ReadMap(authsvcResponse, parameters, HaloXCommonCore.logProvider);
            HaloXCommonCore.yeslog.log("authsvcResponse:" + authsvcResponse);
        } catch (JSONException e) {
            HaloXCommonCore.yeslog.log(CertAuthHelper.class.getName() + ".JSONException:" + e.getMessage());
            if (listenerHolder.c_2 != null) {
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", consentRequest.responseHeaders).toString());
            }
            return;
        } catch (IllegalArgumentException e) {
            HaloXCommonCore.yeslog.log(CertAuthHelper.class.getName() + ".IllegalArgumentException:" + e.getMessage());
            if (listenerHolder.c_2 != null) {
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", consentRequest.responseHeaders).toString());
            }
            return;
        } catch (IllegalAccessException e) {
            HaloXCommonCore.yeslog.log(CertAuthHelper.class.getName() + ".IllegalAccessException:" + e.getMessage());
            if (listenerHolder.c_2 != null) {
                ((ConsentInfoResponseListener) listenerHolder.c_2).onFailed(new AuthsvcError(uri.getQueryParameter("client_id"), uri.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", consentRequest.responseHeaders).toString());
            }
            return;
        }
        // This is the same responseHeaders map that every AuthsvcError in this method receives.
        authsvcResponse.setHttpResponseHeader(consentRequest.responseHeaders);
        if (listenerHolder.c_2 != null) {
            ((ConsentInfoResponseListener) listenerHolder.c_2).onSuccess(new ConsentCheckResponse("responseCode", String.valueOf(responseCode)));
        }
    }

    /**
     * Mode 0 flow, following startAuthNSvc step for step. The request is a
     * TokenRefreshHttpProvider: requestBean supplies client_id, state and redirect_uri, listener2
     * gets AuthsvcError or AuthsvcResponse objects, and responseHeaders is the header map. Logging
     * goes through LogUtil.LogMe instead of yeslog.
     */
    private void handleTokenResponse(URLConnection connection, int responseCode) {
        LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest responseCode: " + responseCode);
        // A rejected status ends the flow before the connection's headers are read, with the code
        // in both the message and the code field.
        if (!allowedCode("" + responseCode)) {
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(),((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", "backend is responding with responseCode:" + responseCode, responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError);
            }
            return;
        }
        String strLocation = connection.getHeaderField("Location");
        // Only the location up to its first '?' or '#' is written; a null header logs as the
        // string "null" through concatenation.
        LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest the location on http 302 is :" + withoutParameters(strLocation));
        // redirect_uri from requestBean must be non-null, since startsWith(null) throws. A null
        // location is rejected before startsWith is reached.
        if (strLocation == null || !strLocation.startsWith(((TokenRefreshHttpProvider) request).requestBean.getRedirect_uri())) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest the " + responseCode + " location is null or not start with Redirect_uri ");
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(), ((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", " location is null or not start with Redirect_uri ", responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError);
            }
            return;
        }
        if (strLocation.startsWith(((TokenRefreshHttpProvider) request).requestBean.getRedirect_uri() + "#")) {
            strLocation = strLocation.replace(((TokenRefreshHttpProvider) request).requestBean.getRedirect_uri() + "#", "");
        }
        // Only a null map is treated as empty. An empty non-null map falls through to both parses.
        final Map<String, String> parameters = x.redirectParameters(strLocation);
        if (parameters == null) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest empty parameters in Redirect_uri..");
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(), ((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", "empty parameters in Redirect_uri..", responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError);
            }
            return;
        }
        LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest the size of parameters in Redirect_uri:" + parameters.size());
        for ( String _key : parameters.keySet() ) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest parameter: " + _key);
        }

        // It keeps the stripped string, so the failed-response text excludes the redirect_uri
        // prefix whenever the '#' form was used.
        AuthsvcError authsvcError = new AuthsvcError();
        authsvcError.setFullFailedResponse(strLocation);
        //read response from backend
        try {
            DroidJsonHandler.ReadMap(authsvcError, parameters, HaloXCommonCore.logProvider);
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcError:" + authsvcError);
        } catch (JSONException e) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest JSONException:" + e.getMessage());
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(), ((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", e.getMessage(), responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError2);
            }
            return;
        } catch (IllegalArgumentException e) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest .IllegalArgumentException:" + e.getMessage());
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(), ((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", e.getMessage(), responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError2);
            }
            return;
        } catch (IllegalAccessException e) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest .IllegalAccessException:" + e.getMessage());
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(), ((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", e.getMessage(), responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError2);
            }
            return;
        }
        // Either field being set means failure. Only when ReadMap left both error and
        // error_description null does the flow go on to build a response.
        if (!(authsvcError.getError() == null && authsvcError.getError_description() == null)) {//if there is an error object
            //call the on failed of the caller with an authsvcError object
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError);
            }
            return;
        }
        // The full success text is the same stripped string stored in the error object above.
        AuthsvcResponse authsvcResponse = new AuthsvcResponse();
        authsvcResponse.setFullSuccessResponse(strLocation);
        //read response from backend
        try {
            DroidJsonHandler.ReadMap(authsvcResponse, parameters, HaloXCommonCore.logProvider);
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcResponse:" + authsvcResponse);
        } catch (JSONException e) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcResponse .JSONException:" + e.getMessage());
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(), ((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", e.getMessage(), responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError2);
            }
            return;
        } catch (IllegalArgumentException e) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcResponse .IllegalArgumentException:" + e.getMessage());
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(), ((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", e.getMessage(), responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError2);
            }
            return;
        } catch (IllegalAccessException e) {
            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcResponse .IllegalAccessException:" + e.getMessage());
            if (((TokenRefreshHttpProvider) request).listener2 != null) {
                AuthsvcError authsvcError2 = new AuthsvcError(((TokenRefreshHttpProvider) request).requestBean.getClient_id(), ((TokenRefreshHttpProvider) request).requestBean.getState(), "backend error", e.getMessage(), responseCode + "", ((TokenRefreshHttpProvider) request).responseHeaders);
                ((TokenRefreshHttpProvider) request).listener2.onFailed(authsvcError2);
            }
            return;
        }
        // Headers are set only after both parses succeeded, just before the single onSuccess on
        // listener2.
        authsvcResponse.setHttpResponseHeader(((TokenRefreshHttpProvider) request).responseHeaders);
        //call the on success(AuthsvcResponse) of the caller
        if (((TokenRefreshHttpProvider) request).listener2 != null) ((TokenRefreshHttpProvider) request).listener2.onSuccess(authsvcResponse);
    }

    private static String withoutParameters(String location) {
        // Null passes straight through, so callers can log a missing Location header without a
        // separate check.
        if (location == null) {
            return null;
        }
        int end = location.length();
        // The query and fragment are searched independently, and the earlier one wins. For
        // 'x#a?b', the fragment is at 1 and the query at 3, giving 'x'. With neither present, end
        // stays at the length and the whole string is returned.
        int query = location.indexOf('?');
        int fragment = location.indexOf('#');
        if (query >= 0) {
            end = Math.min(end, query);
        }
        if (fragment >= 0) {
            end = Math.min(end, fragment);
        }
        return location.substring(0, end);
    }
}
