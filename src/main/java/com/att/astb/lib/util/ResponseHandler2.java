/*
 * Handles the raw response text of several calls, switching on the kind set at construction to
 * decide which owner type to cast and what counts as success. Most kinds log the response, parse
 * it as JSON, and call onSuccess or onFailed on the owner's handler with the full text. Parse or
 * cast failures go to onFailed with the exception message. Kinds 0 and 1 end in log lines only,
 * and the default kind reports success without reading the body. ErrorListener is the matching
 * error path, with different kind numbers for the same call.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.comm.util.handler.StringResponseHandler;
import com.att.astb.lib.services.TypedHolder;
import com.google.firebase.messaging.t;

import org.json.JSONObject;

public final class ResponseHandler2 extends com.dalvarel.YesHttp.core.StreamResponseHandler {
    /**
     * Its runtime type must match the cast used by the chosen kind.
     */
    public final Object owner;
    /**
     * Any value other than 0 to 7 takes the default branch.
     */
    public final int kind;

    public ResponseHandler2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void responseMe(String response) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                try {
                    LogUtil.LogMe("HaloCHttpProviderupdateDeviceInfoRequest Response: " + response);
                    JSONObject json = new JSONObject(response);
                    // Success here means the upper-cased status contains SUCCESS, so both success
                    // and Success pass; a missing status reads as empty and counts as failure.
                    if ((json.has("status") ? json.getString("status") : "").toUpperCase().contains("SUCCESS")) {
                        ((coil.j) ((TypedHolder) owner).secondary).getClass();
                        LogUtil.LogMe("DI_CHECKUpdate Device Info Success - " + response);
                    } else {
                        ((coil.j) ((TypedHolder) owner).secondary).getClass();
                        LogUtil.LogMe("DI_CHECKUpdate Device Info Failure");
                    }
                } catch (Exception e) {
                    ((coil.j) ((TypedHolder) owner).secondary).getClass();
                    LogUtil.LogMe("DI_CHECKUpdate Device Info Failure");
                }
                return;
            case 1:
                try {
                    // Kind 1 answers the error-log post from ErrorLogTask; the reply is only
                    // logged and any exception is dropped.
                    LogUtil.LogMe("CommonSaveClientLog: response: " + response);
                } catch (Exception ignored) {
                }
                return;
            case 2:
                try {
                    LogUtil.LogMe("HaloCHttpProviderhcasStateRequest Response: " + response);
                    JSONObject json = new JSONObject(response);
                    // Kind 2 ignores status. Success needs verification_uri_complete present and
                    // no error key, so a body with both keys still fails and its whole text goes
                    // to onFailed.
                    if (json.has("verification_uri_complete") && !json.has("error")) {
                        ((StringResponseHandler) ((t) owner).c_2).onSuccess(response);
                    } else {
                        ((StringResponseHandler) ((t) owner).c_2).onFailed(response);
                    }
                } catch (Exception e) {
                    ((StringResponseHandler) ((t) owner).c_2).onFailed(e.getMessage());
                }
                return;
            case 3:
                try {
                    LogUtil.LogMe("HaloCHttpProvideruserAuthorizeRequest Response: " + response);
                    JSONObject json = new JSONObject(response);
                    // Kinds 3 to 7 need status to equal success, ignoring case. A missing status
                    // becomes an empty string and fails, as does a longer value such as
                    // successful.
                    if ((json.has("status") ? json.getString("status") : "").equalsIgnoreCase("success")) {
                        ((HaloRequestTask) owner).handler.onSuccess(response);
                    } else {
                        ((HaloRequestTask) owner).handler.onFailed(response);
                    }
                } catch (Exception e) {
                    ((HaloRequestTask) owner).handler.onFailed(e.getMessage());
                }
                return;
            case 4:
                try {
                    LogUtil.LogMe("HaloCHttpProvideruserDenyRequest Response: " + response);
                    JSONObject json = new JSONObject(response);
                    if ((json.has("status") ? json.getString("status") : "").equalsIgnoreCase("success")) {
                        ((StringResponseHandler) ((androidx.work.impl.model.c) owner).c_2).onSuccess(response);
                    } else {
                        ((StringResponseHandler) ((androidx.work.impl.model.c) owner).c_2).onFailed(response);
                    }
                } catch (Exception e) {
                    ((StringResponseHandler) ((androidx.work.impl.model.c) owner).c_2).onFailed(e.getMessage());
                }
                return;
            case 5:
                try {
                    LogUtil.LogMe("HaloCHttpProvidergetSIMInfoRequest Response: " + response);
                    JSONObject json = new JSONObject(response);
                    if ((json.has("status") ? json.getString("status") : "").equalsIgnoreCase("success")) {
                        ((StringResponseHandler) ((androidx.work.impl.model.Quadruple) owner).second).onSuccess(response);
                    } else {
                        ((StringResponseHandler) ((androidx.work.impl.model.Quadruple) owner).second).onFailed(response);
                    }
                } catch (Exception e) {
                    ((StringResponseHandler) ((androidx.work.impl.model.Quadruple) owner).second).onFailed(e.getMessage());
                }
                return;
            case 6:
                try {
                    LogUtil.LogMe("HaloCHttpProviderpushAuthorizeRequest Response: " + response);
                    JSONObject json = new JSONObject(response);
                    // Same rule as kind 3, with the owner cast to the same task type.
                    if ((json.has("status") ? json.getString("status") : "").equalsIgnoreCase("success")) {
                        ((HaloRequestTask) owner).handler.onSuccess(response);
                    } else {
                        ((HaloRequestTask) owner).handler.onFailed(response);
                    }
                } catch (Exception e) {
                    ((HaloRequestTask) owner).handler.onFailed(e.getMessage());
                }
                return;
            case 7:
                try {
                    LogUtil.LogMe("HaloCHttpProviderpushDeclineRequest Response: " + response);
                    JSONObject json = new JSONObject(response);
                    if ((json.has("status") ? json.getString("status") : "").equalsIgnoreCase("success")) {
                        ((StringResponseHandler) ((androidx.work.impl.model.l) owner).c_2).onSuccess(response);
                    } else {
                        ((StringResponseHandler) ((androidx.work.impl.model.l) owner).c_2).onFailed(response);
                    }
                } catch (Exception e) {
                    ((StringResponseHandler) ((androidx.work.impl.model.l) owner).c_2).onFailed(e.getMessage());
                }
                return;
            default:
                try {
                    // The default kind never parses the body: any text reaches onSuccess, and
                    // onFailed runs only if logging or the success callback itself throws.
                    LogUtil.LogMe("HaloCHttpProvidertrustTokenStateRequest Response: " + response);
                    ((StringResponseHandler) ((TypedHolder) owner).secondary).onSuccess(response);
                } catch (Exception e) {
                    ((StringResponseHandler) ((TypedHolder) owner).secondary).onFailed(e.getMessage());
                }
                return;
        }
    }
}
