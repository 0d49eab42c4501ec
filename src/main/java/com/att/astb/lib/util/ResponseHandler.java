/*
 * Handles a response body string in one of three ways chosen by the mode fixed at construction,
 * and reads callback and extra as different types in each mode. Mode 0 copies the value of the
 * azure_ssaf_stack cookie from the CookieManager in extra to the SSAF metrics provider. Mode 1
 * wraps the body in an AuthsvcError and passes it to the AuthRequestTask listener's onFailed. Any
 * other mode parses a JSON list of identity providers and reports either the items or the errors
 * through the IDPsResponse held in callback's b_2, with extra supplying the header map attached to
 * each MyError.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.services.LogHelper;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.beans.FN_IDPsItem;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.utils.AuthRequestTask;
import com.att.halox.common.utils.MyError;
import com.dalvarel.YesHttp.core.StreamResponseHandler;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler extends StreamResponseHandler {

    /**
     * Chooses the branch in responseMe: 0, 1, or any other value for IDP parsing.
     */
    public final int mode;
    /**
     * An AuthRequestTask in mode 1; for other nonzero modes, a
     * retrofit2.adapter.rxjava3.RequestData whose b_2 is the result receiver.
     */
    public final Object callback;
    /**
     * A CookieManager in mode 0; in every other mode, a Map of headers attached to each error that
     * is built.
     */
    public final Object extra;

    public ResponseHandler(Object callback, Object extra,int mode){
        this.mode = mode;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void responseMe(String s) {
        switch (mode) {
            // The body is not read in mode 0; cookie names are compared case-sensitively, and each
            // matching cookie is passed to setSSAFStack in turn.
            case 0:
                CookieManager cm = (CookieManager) extra;
                CookieStore cookieStore = cm.getCookieStore();

                List<HttpCookie> cookies = cookieStore.getCookies();

                for (HttpCookie cookie : cookies) {
                    if (cookie.getName().equals("azure_ssaf_stack")) {
                        SSAFMetricsProvider.getInstance().setSSAFStack(cookie.getValue());
                    }
                }
                LogUtil.LogMe("SSAF - sendSSAFAnalyticsRequest Success.");
                break;
            // The body is always logged, but it is wrapped only when the task has a listener, with
            // the request's client id and state, the label onErrorResponsex, code -1, and the same
            // body stored as the full failed response.
            case 1:
                LogHelper.logWithPrefix("the response>>>:", s, HaloXCommonCore.yeslog);
                AuthRequestTask task = (AuthRequestTask) callback;
                if (task.listener != null) {
                    final BaseRequest cb = task.request;
                    @SuppressWarnings("unchecked") final Map<String, String> ext = (Map<String, String>) extra;
                    final AuthsvcError rx = new AuthsvcError(cb.getClient_id(), cb.getState(), "onErrorResponsex", s, "-1", ext);
                    rx.setFullFailedResponse(s);
                    task.listener.onFailed(rx);
                }
                break;
            // Any other mode parses the IDP list; callback must be a retrofit2.adapter.rxjava3.RequestData
            // whose b_2 holds the IDPsResponse, which may be null, in which case results are
            // dropped.
            default:
                try {
                    HaloXCommonCore.yeslog.info("the response in loadIDPs>>>:" + s);
                    final JSONArray IDPerrors, IDPconfigs;
                    final IDPsResponse ret;
                    final JSONObject obj;
                    // A body that is not a JSON object ends here with one MyError carrying a null
                    // code and the parser message; nothing is reported if b_2 is null.
                    try {
                        obj = new JSONObject(s);
                    } catch (JSONException e) {
                        final IDPsResponse ret2 = (IDPsResponse) ((retrofit2.adapter.rxjava3.RequestData) callback).b_2;
                        if (ret2 != null) {
                            final Map<String, String> header2 = (Map<String, String>) extra;
                            final MyError error = new MyError(null, e.getMessage(), header2);
                            final ArrayList<MyError> errs = new ArrayList<>();
                            errs.add(error);
                            ret2.onIDPsError(errs);
                        }
                        return;
                    }

                    // check for errormessage
                    if (obj.has("errorMessageConfig")) {
                        IDPerrors = obj.getJSONArray("errorMessageConfig");
                        if (IDPerrors != null) {
                            //the error array is not null
                            final int len = IDPerrors.length();
                            final ArrayList<MyError> errorArray = new ArrayList<>();

                            HaloXCommonCore.yeslog.e("the IDPerrors is not null!");
                            // An item lacking errorCode or errorMessage is dropped, so an array
                            // without any complete item still calls onIDPsError, with an empty
                            // list.
                            for (int i = 0; i < len; i++) {
                                final JSONObject errorItem = IDPerrors.getJSONObject(i);
                                HaloXCommonCore.yeslog.e(" the errorItem-->" + errorItem);
                                if (null != errorItem) {
                                    final String errorCode, errorMsg;
                                    if (errorItem.has("errorCode")) {
                                        errorCode = errorItem.getString("errorCode");
                                    } else
                                        errorCode = null;

                                    if (errorItem.has("errorMessage")) {
                                        errorMsg = errorItem.getString("errorMessage");
                                    } else
                                        errorMsg = null;

                                    if (errorCode != null && errorMsg != null) {
                                        errorArray.add(new MyError(errorCode, errorMsg, (Map<String, String>) extra));
                                    }
                                }
                            }
                            ret = (IDPsResponse) ((retrofit2.adapter.rxjava3.RequestData) callback).b_2;
                            if (ret != null) {
                                ret.onIDPsError(errorArray);
                            }
                            return;
                        }
                    }

                    // A missing or non-array fnIDPConfig makes getJSONArray throw JSONException,
                    // which the outer catch reports as a single MyError.
                    IDPconfigs = obj.getJSONArray("fnIDPConfig");
                    if (IDPconfigs == null) {
                        HaloXCommonCore.yeslog.e("the IDPconfigs is null,return!");
                        ret = (IDPsResponse) ((retrofit2.adapter.rxjava3.RequestData) callback).b_2;
                        if (ret != null) {
                            ret.onIDPsResponse(null);
                        }
                        return;
                    }
                    final int len = IDPconfigs.length();
                    final ArrayList<FN_IDPsItem> fN_IDPsItems = new ArrayList<>();

                    // Each object entry becomes one FN_IDPsItem, and a missing name or URL is kept
                    // as null rather than skipping the entry; for example, an entry with only
                    // idpDisplayName A yields an item with name A and a null URL.
                    for (int i = 0; i < len; i++) {
                        String idpDisplayName, idpLoginURL;
                        // A non-object element throws here, outside the inner try, so the outer
                        // catch handles it.
                        final JSONObject idpConf = IDPconfigs.getJSONObject(i);
                        HaloXCommonCore.yeslog.e(" the idpConf-->" + idpConf);
                        if (null != idpConf) {
                            try {
                                if (idpConf.has("idpDisplayName")) {
                                    idpDisplayName = idpConf.getString("idpDisplayName");
                                } else {
                                    idpDisplayName = null;
                                }

                                if (idpConf.has("idpLoginUrl")) {
                                    idpLoginURL = idpConf.getString("idpLoginUrl");
                                } else {
                                    idpLoginURL = null;
                                }

                                HaloXCommonCore.yeslog.info("idpDisplayName>>:" + idpDisplayName + ",idpLoginURL:" + idpLoginURL + "<<<");
                            } catch (JSONException e4) {
                                HaloXCommonCore.yeslog.e("the JSONExceptionx in loadIDPs>>>:" + e4.getMessage());
                                final IDPsResponse ret2 = (IDPsResponse) ((retrofit2.adapter.rxjava3.RequestData) callback).b_2;
                                if (ret2 != null) {
                                    final Map<String, String> header2 = (Map<String, String>) extra;
                                    final MyError error = new MyError(null, e4.getMessage(), header2);
                                    final ArrayList<MyError> errs = new ArrayList<>();
                                    errs.add(error);
                                    ret2.onIDPsError(errs);
                                }
                                return;
                            }
                            fN_IDPsItems.add(new FN_IDPsItem(idpDisplayName, idpLoginURL));
                        }
                    }

                    // An empty fnIDPConfig array reports an empty list, unlike the null sent when
                    // the array is null.
                    ret = (IDPsResponse) ((retrofit2.adapter.rxjava3.RequestData) callback).b_2;
                    if (ret != null) {
                        ret.onIDPsResponse(fN_IDPsItems);
                    }
                } catch (JSONException e5) {
                    final IDPsResponse ret2 = (IDPsResponse) ((retrofit2.adapter.rxjava3.RequestData) callback).b_2;
                    if (ret2 != null) {
                        final Map<String, String> header2 = (Map<String, String>) extra;
                        final MyError error = new MyError(null, e5.getMessage(), header2);
                        final ArrayList<MyError> errs = new ArrayList<>();
                        errs.add(error);
                        ret2.onIDPsError(errs);
                    }
                }
                break;
        }
    }
}
