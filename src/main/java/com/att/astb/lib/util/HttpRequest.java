/*
 * Serves several different calls through one JSON request type. Each constructor stores a fixed
 * kind, the task object that supplies the data, and two slots, extra and payload, whose contents
 * depend on the kind. Each overridden hook switches on kind to pick timeouts, headers, body,
 * response-code listener and extra query parameters. Kind 0 is the error-log post built from an
 * ErrorLogTask, kind 1 sends an AuthRequestTask's prepared JSON, and kinds 2 to 7 build small
 * bodies from bean objects held by their tasks. A constructor's argument types alone decide the
 * kind, so every cast in the hooks relies on that pairing.
 */
package com.att.astb.lib.util;

import android.os.Build;
import android.text.TextUtils;

import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import com.att.halox.common.base.BaseErrorHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.ChangePwdBean;
import com.att.halox.common.beans.ForgotPasswordBean;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.beans.SendOTPBean;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.att.halox.common.utils.AuthRequestTask;
import com.att.halox.common.utils.CertAuthHelper;
import com.att.halox.common.utils.MyError;
import com.google.android.gms.internal.measurement.s4;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequest extends com.dalvarel.YesHttp.core.JsonRequest {
    /**
     * Its runtime class is fixed by the constructor and cast back in setHeaders and buildJsonBody
     * according to kind.
     */
    public final Object task;
    /**
     * Set once by the constructor and never changed. Every hook dispatches on it, so a new kind
     * needs a case in each hook or it falls into that hook's default.
     */
    public final int kind;
    // App name, query parameters or result handler, depending on kind
    public final Object extra;
    // JSON body, or the result handler for kind 1
    public final Object payload;

    /**
     * Kind 0: extra holds the app name, and payload starts as an empty JSONObject that
     * buildJsonBody fills on each call.
     */
    public HttpRequest(ErrorLogTask errorLogTask, String url, ResponseHandler2 responseHandler2, ErrorListener errorListener, com.dalvarel.YesHttp.core.Logger2 logger, String appName) {
        super(url, responseHandler2, errorListener, logger, (short) 2);
        this.kind = 0;
        this.task = errorLogTask;
        this.extra = appName;
        this.payload = new JSONObject();
    }

    @Override
    public final int getConnectTimeout() {
        switch (this.kind) {
            case 0:
                // Kind 0 gets 3000 against 90000 for every other kind; getReadTimeout repeats the
                // same split.
                return 3000;
            default:
                return 90000;
        }
    }

    @Override
    public final int getReadTimeout() {
        switch (this.kind) {
            case 0:
                return 3000;
            default:
                return 90000;
        }
    }

    @Override
    public final com.dalvarel.YesHttp.core.ResponseCodeListener getResponseCodeListener() {
        switch (this.kind) {
            // Kind 1 keeps its listener, the ResultHandler, in payload because extra holds its
            // query map; kinds 2, 3, 5, 6 and 7 keep it in extra. Kinds 0 and 4 have none and get
            // null.
            case 1:
                return (com.dalvarel.YesHttp.core.ResponseCodeListener) this.payload;
            case 2:
                return (com.dalvarel.YesHttp.core.ResponseCodeListener) this.extra;
            case 3:
                return (com.dalvarel.YesHttp.core.ResponseCodeListener) this.extra;
            case 5:
                return (com.dalvarel.YesHttp.core.ResponseCodeListener) this.extra;
            case 6:
                return (com.dalvarel.YesHttp.core.ResponseCodeListener) this.extra;
            case 7:
                return (com.dalvarel.YesHttp.core.ResponseCodeListener) this.extra;
            default:
                return null;
        }
    }

    @Override
    public final void setHeaders(HashMap headers) {
        switch (this.kind) {
            case 0:
                headers.put("Content-Type", "application/json");
                headers.put("accept", "application/json");
                return;
            case 1:
                headers.put("Content-Type", "application/json");
                AuthRequestTask authRequestTask = (AuthRequestTask) this.task;
                // Every entry of the task's params is copied as a header. Any key equal to
                // User-Agent, ignoring case, suppresses the fallback agent. Example: params
                // {user-agent=X, A=1} give Content-Type, user-agent=X and A=1 with no fallback;
                // params {A=1} give A=1 plus User-Agent from the system.
                Map params = authRequestTask.params;
                if (params != null && !params.isEmpty()) {
                    Map headerParams = authRequestTask.params;
                    Set<String> keySet = headerParams.keySet();
                    if (keySet != null && !keySet.isEmpty()) {
                        boolean hasUserAgent = false;
                        for (String key : keySet) {
                            if ("User-Agent".equalsIgnoreCase(key)) {
                                hasUserAgent = true;
                            }
                            headers.put(key, (String) headerParams.get(key));
                        }
                        if (hasUserAgent) {
                            return;
                        }
                    }
                }
                // Reached when params is null or empty or has no User-Agent key. The value comes
                // from the http.agent system property, and a failure is only logged, leaving the
                // header unset.
                try {
                    headers.put("User-Agent", System.getProperty("http.agent"));
                    return;
                } catch (Exception e) {
                    HaloXCommonCore.yeslog.h("User-Agent property cannot be retrieved from System");
                    return;
                }
            case 2:
                // Kind 2 sends only the bearer token from the task's UpdatePinRequestBean; the pin
                // goes in the body.
                headers.put("Authorization", "Bearer " + ((UpdatePinRequestBean) ((androidx.work.impl.model.e) this.task).b_2).getAccess_token());
                return;
            case 3:
                androidx.work.impl.model.l pinTask = (androidx.work.impl.model.l) this.task;
                // Kind 3 adds the bean's sub as userGUID next to the bearer token.
                headers.put("Authorization", "Bearer " + ((UpdatePinRequestBean) pinTask.b_2).getAccess_token());
                headers.put("userGUID", ((UpdatePinRequestBean) pinTask.b_2).getSub());
                headers.put("Content-Type", "application/json");
                return;
            case 4:
            // Kinds 0 to 7 all have cases here, so default only catches an unknown kind and, like
            // kind 4, adds no headers.
            default:
                return;
            case 5:
                headers.put("Content-Type", "application/json");
                return;
            case 6:
                headers.put("Content-Type", "application/json");
                return;
            case 7:
                // Kind 7 reads token, user GUID and group from the task's ChangePwdBean. The group
                // headers are added only when the group is non-null and non-empty.
                androidx.work.impl.model.e changePwdTask = (androidx.work.impl.model.e) this.task;
                headers.put("Authorization", "Bearer " + ((ChangePwdBean) changePwdTask.b_2).getAccessToken());
                headers.put("userGuid", ((ChangePwdBean) changePwdTask.b_2).getUserGuid());
                if (((ChangePwdBean) changePwdTask.b_2).getUserGroup() != null && !((ChangePwdBean) changePwdTask.b_2).getUserGroup().isEmpty()) {
                    headers.put("userGroup", ((ChangePwdBean) changePwdTask.b_2).getUserGroup());
                }
                if (((ChangePwdBean) changePwdTask.b_2).getUserGroup() != null && !((ChangePwdBean) changePwdTask.b_2).getUserGroup().isEmpty()) {
                    headers.put("userGroups", ((ChangePwdBean) changePwdTask.b_2).getUserGroup());
                    return;
                }
                return;
        }
    }

    public HttpRequest(AuthRequestTask authRequestTask, String url, ResponseHandler responseHandler, s4 errorHandler, com.dalvarel.YesHttp.core.Logger2 logger, HashMap queryParams) {
        super(url, responseHandler, errorHandler, logger, (short) 2);
        this.kind = 1;
        this.task = authRequestTask;
        this.extra = queryParams;
        this.payload = new ResultHandler(this, 1);
    }

    @Override
    public final String buildJsonBody() {
        Object extra = this.extra;
        Object task = this.task;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // Kind 0 rebuilds the body on every call. put replaces existing keys, so repeated
            // calls keep one set of fields, though trid gets a freshly generated value each time
            // transactionId is empty or null. org.json removes a key whose value is null, so a
            // null field such as category is simply absent.
            case 0:
                try {
                    if (!TextUtils.isEmpty(((ErrorLogTask) task).transactionId)) {
                        ((JSONObject) payload).put("trid", ((ErrorLogTask) task).transactionId);
                    } else {
                        ((JSONObject) payload).put("trid", k1.newTransactionId());
                    }
                    // iamOn is sent only for a non-empty session ID.
                    if (!TextUtils.isEmpty(((ErrorLogTask) task).iamSessionId)) {
                        ((JSONObject) payload).put("iamOn", ((ErrorLogTask) task).iamSessionId);
                    }
                    ((JSONObject) payload).put("appName", (String) extra);
                    ((JSONObject) payload).put("cat", ((ErrorLogTask) task).category);
                    ((JSONObject) payload).put("eventID", ((ErrorLogTask) task).eventId);
                    ((JSONObject) payload).put("usrName", ((ErrorLogTask) task).userName);
                    ((JSONObject) payload).put("errCode", ((ErrorLogTask) task).errorCode);
                    // Strips braces, double quotes and newlines and turns commas into hyphens, so
                    // {"a":1,"b":2} becomes a:1-b:2.
                    if (((ErrorLogTask) task).errorDescription != null) {
                        ((JSONObject) payload).put("errDesc", ((ErrorLogTask) task).errorDescription.replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\"", "").replaceAll(",", "-").replaceAll("\n", ""));
                    }
                    ((JSONObject) payload).put("device", Build.MANUFACTURER + " - " + Build.MODEL);
                    ((JSONObject) payload).put("deviceType", com.afollestad.materialdialogs.utils.b.deviceType());
                    ((JSONObject) payload).put("deviceIdentifier", com.afollestad.materialdialogs.utils.b.deviceIdentifier());
                    ((JSONObject) payload).put("deviceOS", "Android - " + Build.VERSION.SDK_INT);
                    ((JSONObject) payload).put("mkSDKVersion", "1.0.095");
                    ((JSONObject) payload).put("authReqID", ((ErrorLogTask) task).authRequestId);
                } catch (Exception ignored) {
                }
                // Any exception above is swallowed, so this logs and returns whatever fields were
                // added before it occurred.
                LogUtil.LogMe("CommonSaveClientLog: request body: " + ((JSONObject) payload).toString());
                return ((JSONObject) payload).toString();
            case 1:
                // Kind 1 sends the task's JSON as it was prepared elsewhere; nothing is added
                // here.
                return ((AuthRequestTask) task).json.toString();
            case 2:
                // Kinds 2 to 7 fill payload only while it is empty, so the body is built once and
                // later calls return the same text. A key written before an exception also blocks
                // a rebuild. If every value put is null, org.json keeps none, so payload stays
                // empty and the next call tries again.
                if (((JSONObject) payload).length() == 0) {
                    try {
                        if (((UpdatePinRequestBean) ((androidx.work.impl.model.e) task).b_2).getSub() != null) {
                            ((JSONObject) payload).put("pin", ((UpdatePinRequestBean) ((androidx.work.impl.model.e) task).b_2).getPin());
                        }
                        if (((UpdatePinRequestBean) ((androidx.work.impl.model.e) task).b_2).getSub() != null) {
                            ((JSONObject) payload).put("sub", ((UpdatePinRequestBean) ((androidx.work.impl.model.e) task).b_2).getSub());
                        }
                    } catch (JSONException e) {
                        HaloXCommonCore.yeslog.e(e.getMessage());
                    }
                }
                return ((JSONObject) payload).toString();
            case 3:
                // Kind 3's body holds only the pin, and only when the pin is non-null.
                if (((JSONObject) payload).length() == 0) {
                    try {
                        if (((UpdatePinRequestBean) ((androidx.work.impl.model.l) task).b_2).getPin() != null) {
                            ((JSONObject) payload).put("pin", ((UpdatePinRequestBean) ((androidx.work.impl.model.l) task).b_2).getPin());
                        }
                    } catch (JSONException e) {
                        HaloXCommonCore.yeslog.e(e.getMessage());
                    }
                }
                return ((JSONObject) payload).toString();
            case 4:
                // Kind 4 sends the task's c_2 as clientID. On a JSONException the task's
                // IDPsResponse, if set, receives a list with a single MyError built from the
                // exception message and the query map, and the empty body is still returned.
                if (((JSONObject) payload).length() == 0) {
                    try {
                        ((JSONObject) payload).put("clientID", (String) ((retrofit2.adapter.rxjava3.RequestData) task).c_2);
                    } catch (JSONException e) {
                        retrofit2.adapter.rxjava3.RequestData clientRequest = (retrofit2.adapter.rxjava3.RequestData) task;
                        if (((IDPsResponse) clientRequest.b_2) != null) {
                            MyError myError = new MyError(null, e.getMessage(), (Map) extra);
                            ArrayList<MyError> errors = new ArrayList<>();
                            errors.add(myError);
                            ((IDPsResponse) clientRequest.b_2).onIDPsError(errors);
                        }
                    }
                }
                return ((JSONObject) payload).toString();
            case 5:
                // Kind 5 sends userid and lastName from the task's SendOTPBean; a failure is
                // logged and whatever was already put is sent.
                if (((JSONObject) payload).length() == 0) {
                    try {
                        ((JSONObject) payload).put("userid", ((SendOTPBean) ((retrofit2.adapter.rxjava3.RequestData) task).b_2).getUserid());
                        ((JSONObject) payload).put("lastName", ((SendOTPBean) ((retrofit2.adapter.rxjava3.RequestData) task).b_2).getLastName());
                    } catch (JSONException e) {
                        HaloXCommonCore.yeslog.h("sendFNOTP error:" + e.getMessage());
                    }
                }
                return ((JSONObject) payload).toString();
            case 6:
                // Kind 6 sends userid, token and password from the task's ForgotPasswordBean.
                if (((JSONObject) payload).length() == 0) {
                    try {
                        ((JSONObject) payload).put("userid", ((ForgotPasswordBean) ((androidx.work.impl.model.c) task).b_2).getUserid());
                        ((JSONObject) payload).put("token", ((ForgotPasswordBean) ((androidx.work.impl.model.c) task).b_2).getToken());
                        ((JSONObject) payload).put("password", ((ForgotPasswordBean) ((androidx.work.impl.model.c) task).b_2).getPassword());
                    } catch (JSONException e) {
                        HaloXCommonCore.yeslog.h("ForgetPwdFNApplyChange error:" + e.getMessage());
                    }
                }
                return ((JSONObject) payload).toString();
            default:
                // The constructors only bring kind 7 here, so the task is read as holding a
                // ChangePwdBean with the new and old passwords.
                if (((JSONObject) payload).length() == 0) {
                    try {
                        ((JSONObject) payload).put("newPassword", ((ChangePwdBean) ((androidx.work.impl.model.e) task).b_2).getNewPassword());
                        ((JSONObject) payload).put("oldPassword", ((ChangePwdBean) ((androidx.work.impl.model.e) task).b_2).getOldPassword());
                    } catch (JSONException e) {
                        HaloXCommonCore.yeslog.h("ForgetPwdFNApplyChange error:" + e.getMessage());
                    }
                }
                return ((JSONObject) payload).toString();
        }
    }

    @Override
    public final void setExtraParams(Map map) {
        // Only kinds 1 and 4 keep a query map in extra. For the rest extra is a String or a
        // handler, so casting it to Map there would fail.
        switch (this.kind) {
            case 1:
                CertAuthHelper.copyFirstValues(map, (Map) this.extra);
                return;
            case 4:
                CertAuthHelper.copyFirstValues(map, (Map) this.extra);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 4: same shape as the auth constructor, but the body is built here from the task, and
     * there is no response-code listener.
     */
    public HttpRequest(retrofit2.adapter.rxjava3.RequestData task, String url, ResponseHandler responseHandler, s4 errorHandler, com.dalvarel.YesHttp.core.Logger2 logger, HashMap queryParams) {
        super(url, responseHandler, errorHandler, logger, (short) 2);
        this.kind = 4;
        this.task = task;
        this.extra = queryParams;
        this.payload = new JSONObject();
    }

    /**
     * Kind 2: its BaseErrorHandler argument sets it apart from the kind 7 constructor; extra holds
     * the response-code listener built on this request.
     */
    public HttpRequest(androidx.work.impl.model.e task, String url, ApiResponseHandler apiResponseHandler, BaseErrorHandler baseErrorHandler, com.dalvarel.YesHttp.core.Logger2 logger) {
        super(url, apiResponseHandler, baseErrorHandler, logger);
        this.kind = 2;
        this.task = task;
        this.payload = new JSONObject();
        this.extra = new androidx.viewpager2.widget.l(this, 12);
    }

    /**
     * Kind 3: like kind 2 but for an l task, with its own listener in extra.
     */
    public HttpRequest(androidx.work.impl.model.l task, String url, ApiResponseHandler apiResponseHandler, BaseErrorHandler baseErrorHandler, com.dalvarel.YesHttp.core.Logger2 logger) {
        super(url, apiResponseHandler, baseErrorHandler, logger);
        this.kind = 3;
        this.task = task;
        this.payload = new JSONObject();
        this.extra = new androidx.viewpager2.widget.l(this, 13);
    }

    /**
     * Kind 5: the error handler comes from the caller, while extra gets a BaseErrorHandler built
     * on this request that serves as the response-code listener.
     */
    public HttpRequest(retrofit2.adapter.rxjava3.RequestData task, String url, ApiResponseHandler apiResponseHandler, androidx.viewpager2.widget.l errorHandler, com.dalvarel.YesHttp.core.Logger2 logger) {
        super(url, apiResponseHandler, errorHandler, logger, (short) 2);
        this.kind = 5;
        this.task = task;
        this.extra = new BaseErrorHandler(this, 9);
        this.payload = new JSONObject();
    }

    /**
     * Kind 6: same layout as kind 5, for a c task.
     */
    public HttpRequest(androidx.work.impl.model.c task, String url, ApiResponseHandler apiResponseHandler, androidx.viewpager2.widget.l errorHandler, com.dalvarel.YesHttp.core.Logger2 logger) {
        super(url, apiResponseHandler, errorHandler, logger, (short) 2);
        this.kind = 6;
        this.task = task;
        this.extra = new BaseErrorHandler(this, 10);
        this.payload = new JSONObject();
    }

    /**
     * Kind 7: same layout as kind 5. The error handler's type is what separates it from the kind 2
     * constructor.
     */
    public HttpRequest(androidx.work.impl.model.e task, String url, ApiResponseHandler apiResponseHandler, androidx.viewpager2.widget.l errorHandler, com.dalvarel.YesHttp.core.Logger2 logger) {
        super(url, apiResponseHandler, errorHandler, logger);
        this.kind = 7;
        this.task = task;
        this.extra = new BaseErrorHandler(this, 11);
        this.payload = new JSONObject();
    }
}
