/*
 * Builds the headers, JSON body and gzip flag of one HTTP request for JsonRequest, choosing among
 * eleven request shapes by the kind field. Each constructor sets kind from its parameter types,
 * stores the source object, and passes the URL, response handler, error listener and logger to the
 * superclass. setHeaders and buildJsonBody then switch on kind and cast source back to the
 * matching type, reading fields such as b_2 through bean getters. The body JSONObject is filled by
 * the first buildJsonBody call that puts anything and is reused afterwards.
 */
package com.att.halox.HaloCHotUpdate.utils;

import androidx.viewpager2.widget.l;

import com.att.astb.lib.services.TypedHolder;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.base.CommonErrorListener;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.SecretKeyBean;
import com.att.halox.common.beans.SelfApprovalPollingBean;
import com.att.halox.common.beans.SelfApprovalPushBean;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.beans.UpdateInfoBean;
import com.att.halox.common.beans.UserRegistrationBean;
import com.att.halox.common.beans.UserRegistrationMKBean;
import com.att.halox.common.utils.LogUtils;
import com.google.android.gms.internal.measurement.s4;
import com.google.firebase.crashlytics.internal.common.x;
import com.google.firebase.messaging.t;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava3.RequestData;

/**
 * One JSON request type for several endpoints; {@link #kind} selects which headers and body are sent.
 */
public final class HaloJsonRequest extends JsonRequest {
    /**
     * Request shape, 0 to 10, set by the constructor. setHeaders and buildJsonBody switch on it,
     * and isGzipEnabled returns true only for 9.
     */
    public final int kind;
    /**
     * Inputs of the request, typed by the constructor that stored them. Each switch branch casts
     * this back to that type, so the kind and the source type always have to stay paired or the
     * cast throws ClassCastException.
     */
    public final Object source;
    /**
     * Shared body under construction. Every branch of buildJsonBody adds fields only while it is
     * still empty, so later calls return the same JSON text. A branch that puts nothing leaves it
     * empty, and it is built again on the next call.
     */
    public final JSONObject body = new JSONObject();

    @Override
    public final boolean isGzipEnabled() {
        // Only kind 9 asks for gzip, which matches the content-encoding and accept-encoding
        // headers that setHeaders adds for the same kind.
        switch (this.kind) {
            case 9:
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the kind 2 body from the UserRegistrationBean in field b_2 of the RequestData source.
     * Flags are turned into strings with "" +, so a true isPassword_verified() is sent as
     * "password_verified":"true".
     */
    private String buildRegistrationBody() {
        Object taskBody = this.source;
        // Fields are built only on the first call. Once any key is present, the stored body is
        // returned as it stands, including one left partly filled by an exception below.
        if (this.body.length() == 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                // A null or empty address is replaced by an object holding only the zip code, so
                // zipcode "75001" gives "address":{"postal_code":"75001"}. putOpt skips a null zip
                // code, which leaves "address":{}. A non-empty address must be JSON object text;
                // otherwise the JSONException skips the address and every later field.
                if (((UserRegistrationBean) ((RequestData) taskBody).b_2).getAddress() == null || ((UserRegistrationBean) ((RequestData) taskBody).b_2).getAddress().isEmpty()) {
                    jSONObject.putOpt("postal_code", ((UserRegistrationBean) ((RequestData) taskBody).b_2).getZipcode());
                    this.body.put("address", jSONObject);
                } else {
                    this.body.put("address", new JSONObject(((UserRegistrationBean) ((RequestData) taskBody).b_2).getAddress()));
                }
                // JSONObject.put with a null value removes the key, so a getter that returns null
                // leaves its field out of the body.
                this.body.put("firstName", ((UserRegistrationBean) ((RequestData) taskBody).b_2).getFirstName());
                this.body.put("lastName", ((UserRegistrationBean) ((RequestData) taskBody).b_2).getLastName());
                this.body.put("zipcode", ((UserRegistrationBean) ((RequestData) taskBody).b_2).getZipcode());
                this.body.put("password_verified", "" + ((UserRegistrationBean) ((RequestData) taskBody).b_2).isPassword_verified());
                this.body.put("pin", ((UserRegistrationBean) ((RequestData) taskBody).b_2).getPin());
                this.body.put("contactNumber", ((UserRegistrationBean) ((RequestData) taskBody).b_2).getContactNumber());
                this.body.put("email_verified", "" + ((UserRegistrationBean) ((RequestData) taskBody).b_2).isEmail_verified());
                this.body.put("contactEmail", ((UserRegistrationBean) ((RequestData) taskBody).b_2).getContactEmail());
                this.body.put("accessId_value", ((UserRegistrationBean) ((RequestData) taskBody).b_2).getAccessId_value());
                this.body.put("mkid_create", "" + ((UserRegistrationBean) ((RequestData) taskBody).b_2).isMkid_create());
                this.body.put("accessId_create", "" + ((UserRegistrationBean) ((RequestData) taskBody).b_2).isAccessId_create());
            } catch (JSONException e) {
                // The JSONException is logged, not rethrown. The fields put before it stay in the
                // body and are still returned below.
                HaloXCommonCore.yeslog.e("error in userRegistration:" + e.getMessage());
            }
        }
        return this.body.toString();
    }

    /**
     * Kind 2 takes a RequestData source and a CommonErrorListener. When two overloads share a
     * source type, only the listener type tells them apart, so the static type of that argument
     * picks the kind; RequestData with an l listener gives kind 8.
     */
    public HaloJsonRequest(RequestData eVar, String str, ApiResponseHandler apiResponseHandler, CommonErrorListener errorListener, Logger2 logger2) {
        // Every constructor passes the same (short) 2 to JsonRequest, whatever the kind.
        super(str, apiResponseHandler, errorListener, logger2, (short) 2);
        this.kind = 2;
        this.source = eVar;
    }

    /**
     * Kind 6 reads b_2 of this source as an UpdateInfoBean for both the headers and the body.
     */
    public HaloJsonRequest(androidx.cardview.widget.a aVar, String str, ApiResponseHandler apiResponseHandler, l lVar, Logger2 logger2) {
        super(str, apiResponseHandler, lVar, logger2, (short) 2);
        this.kind = 6;
        this.source = aVar;
    }

    /**
     * Kind 5 reads b_2 of this source as a SecretKeyBean for both the headers and the body.
     */
    public HaloJsonRequest(androidx.work.impl.model.l lVar, String str, ApiResponseHandler apiResponseHandler, CommonErrorListener errorListener, Logger2 logger2) {
        super(str, apiResponseHandler, errorListener, logger2, (short) 2);
        this.kind = 5;
        this.source = lVar;
    }

    /**
     * Kind 10 takes an s4 source with an l listener. setHeaders reads field c as the bearer token,
     * and buildJsonBody has no case 10, so the body comes from its default branch.
     */
    public HaloJsonRequest(s4 s4Var, String str, ApiResponseHandler apiResponseHandler, l lVar, Logger2 logger2) {
        super(str, apiResponseHandler, lVar, logger2, (short) 2);
        this.kind = 10;
        this.source = s4Var;
    }

    /**
     * Kind 7 uses the same s4 source type but with a CommonErrorListener, and reads b_2 as a
     * SelfApprovalPushBean.
     */
    public HaloJsonRequest(s4 s4Var, String str, ApiResponseHandler apiResponseHandler, CommonErrorListener errorListener, Logger2 logger2) {
        super(str, apiResponseHandler, errorListener, logger2, (short) 2);
        this.kind = 7;
        this.source = s4Var;
    }

    /**
     * Kind 9 is the only gzip kind. It reads primary as a SnapApiRequestBean and secondary as a
     * DeviceAuthsvcRequestBean.
     */
    public HaloJsonRequest(TypedHolder typedHolder, String str, ApiResponseHandler apiResponseHandler, CommonErrorListener errorListener, Logger2 logger2) {
        super(str, apiResponseHandler, errorListener, logger2, (short) 2);
        this.kind = 9;
        this.source = typedHolder;
    }

    /**
     * Kind 8 takes a RequestData source with an l listener. It reads b_2 as a
     * SelfApprovalPollingBean rather than the UserRegistrationBean used by kind 2.
     */
    public HaloJsonRequest(RequestData eVar, String str, ApiResponseHandler apiResponseHandler, l lVar, Logger2 logger2) {
        super(str, apiResponseHandler, lVar, logger2, (short) 2);
        this.kind = 8;
        this.source = eVar;
    }

    /**
     * Kind 4 takes a TypedHolder with an l listener. Its secondary holds the bearer token string
     * and its tertiary holds a Map of event parameters.
     */
    public HaloJsonRequest(TypedHolder typedHolder, String str, ApiResponseHandler apiResponseHandler, l lVar, Logger2 logger2) {
        super(str, apiResponseHandler, lVar, logger2, (short) 2);
        this.kind = 4;
        this.source = typedHolder;
    }

    /**
     * Kind 3 reads b_2 of this source as a UserRegistrationMKBean.
     */
    public HaloJsonRequest(androidx.work.impl.model.c cVar, String str, ApiResponseHandler apiResponseHandler, l lVar, Logger2 logger2) {
        super(str, apiResponseHandler, lVar, logger2, (short) 2);
        this.kind = 3;
        this.source = cVar;
    }

    /**
     * Kind 1 is the kind sent by ConfigUpdateTask.run. setHeaders has no case 1, so this class
     * adds no headers for it, and the body holds only the task's clientId.
     */
    public HaloJsonRequest(ConfigUpdateTask configUpdateTask, String str, ApiResponseHandler apiResponseHandler, l lVar, Logger2 logger2) {
        super(str, apiResponseHandler, lVar, logger2, (short) 2);
        this.kind = 1;
        this.source = configUpdateTask;
    }

    /**
     * Kind 0 reads b_2 and e_2 of the t source as Strings for the body, and its only header is
     * Content-Type.
     */
    public HaloJsonRequest(t tVar, String str, ApiResponseHandler apiResponseHandler, com.airbnb.lottie.network.ServicesDataErrorListener cVar, Logger2 logger2) {
        super(str, apiResponseHandler, cVar, logger2, (short) 2);
        this.kind = 0;
        this.source = tVar;
    }

    @Override
    public final void setHeaders(HashMap hashMap) {
        // Adds headers to the map passed in; kind 1 reaches the default branch and adds nothing.
        // Values come straight from bean getters, and HashMap accepts nulls, so a getter returning
        // null is stored as a null header value.
        int i = this.kind;
        Object taskBody = this.source;
        switch (i) {
            case 0:
                hashMap.put("Content-Type", "application/json");
                return;
            case 2:
                RequestData eVar = (RequestData) taskBody;
                hashMap.put("deviceIMSI", ((UserRegistrationBean) eVar.b_2).getEapAkaToken());
                hashMap.put("Content-Type", "application/json");
                // Kinds 2, 3 and 4 send the prefix "Bearer " with a capital B, while kinds 5 to 8
                // and 10 send "bearer "; each prefix is sent exactly as written.
                hashMap.put("Authorization", "Bearer " + ((UserRegistrationBean) eVar.b_2).getAccess_token());
                hashMap.put("mobile", ((UserRegistrationBean) eVar.b_2).getContactNumber());
                hashMap.put("userGUID", ((UserRegistrationBean) eVar.b_2).getUserGUID());
                // subscriberID is the only optional header in this branch. It is skipped when null
                // or empty, while the other getters are put even when they return null.
                if (((UserRegistrationBean) eVar.b_2).getSubscriberId() != null && !((UserRegistrationBean) eVar.b_2).getSubscriberId().isEmpty()) {
                    hashMap.put("subscriberID", ((UserRegistrationBean) eVar.b_2).getSubscriberId());
                }
                hashMap.put("User-Agent", ((UserRegistrationBean) eVar.b_2).getUserAgent());
                return;
            case 3:
                hashMap.put("Content-Type", "application/json");
                androidx.work.impl.model.c cVar = (androidx.work.impl.model.c) taskBody;
                // Unlike kind 2, this branch puts deviceIMSI and subscriberID without any check
                // and sets no User-Agent.
                hashMap.put("deviceIMSI", ((UserRegistrationMKBean) cVar.b_2).getdeviceIMSI());
                hashMap.put("subscriberID", ((UserRegistrationMKBean) cVar.b_2).getsubscriberID());
                hashMap.put("Authorization", "Bearer " + ((UserRegistrationMKBean) cVar.b_2).getAccess_token());
                hashMap.put("mobile", ((UserRegistrationMKBean) cVar.b_2).getContactNumber());
                hashMap.put("userGUID", ((UserRegistrationMKBean) cVar.b_2).getUserGUID());
                return;
            case 4:
                hashMap.put("Content-Type", "application/json");
                // For kind 4 the bearer token is the String stored in secondary of the
                // TypedHolder. Kind 9 reads secondary as a DeviceAuthsvcRequestBean instead, so the
                // holder's contents depend on the kind.
                hashMap.put("Authorization", "Bearer " + (String) ((TypedHolder) taskBody).secondary);
                return;
            case 5:
                hashMap.put("Content-Type", "application/json");
                androidx.work.impl.model.l lVar = (androidx.work.impl.model.l) taskBody;
                // The headers and the body read the same SecretKeyBean, so userGUID here and
                // username in the body both come from getUserID.
                hashMap.put("Authorization", "bearer " + ((SecretKeyBean) lVar.b_2).getAccess_token());
                hashMap.put("userGUID", ((SecretKeyBean) lVar.b_2).getUserID());
                hashMap.put("User-Agent", ((SecretKeyBean) lVar.b_2).getUserAgent());
                return;
            case 6:
                hashMap.put("Content-Type", "application/json");
                androidx.cardview.widget.a aVar = (androidx.cardview.widget.a) taskBody;
                hashMap.put("Authorization", "bearer " + ((UpdateInfoBean) aVar.b_2).getAccessToken());
                hashMap.put("User-Agent", ((UpdateInfoBean) aVar.b_2).getUserAgent());
                return;
            case 7:
                hashMap.put("Content-Type", "application/json");
                hashMap.put("Authorization", "bearer " + ((SelfApprovalPushBean) ((s4) taskBody).b_2).getAccess_token());
                return;
            case 8:
                hashMap.put("Content-Type", "application/json");
                hashMap.put("Authorization", "bearer " + ((SelfApprovalPollingBean) ((RequestData) taskBody).b_2).getAccess_token());
                return;
            case 9:
                hashMap.put("Content-Type", "application/json");
                hashMap.put("Accept", "*/*");
                // Kind 9 sends no Authorization header. These encoding headers pair with
                // isGzipEnabled returning true for the same kind.
                hashMap.put("content-encoding", "gzip");
                hashMap.put("accept-encoding", "gzip");
                return;
            case 10:
                hashMap.put("Content-Type", "application/json");
                // The token is field c of the s4 source, cast to String, whereas kind 7 uses the
                // same source type but reads b_2 as a bean.
                hashMap.put("Authorization", "bearer " + (String) ((s4) taskBody).c);
                return;
            default:
                return;
        }
    }

    @Override
    public final String buildJsonBody() {
        // Returns the body as JSON text for the current kind. Each branch fills the shared body
        // only while it is empty and then serialises it, so repeated calls give the same text.
        // Kind 9 may wrap the object in an array, and kind 10 falls to the default branch.
        int i = this.kind;
        Object taskBody = this.source;
        switch (i) {
            case 0:
                if (this.body.length() == 0) {
                    try {
                        this.body.put("clientID", (String) ((t) taskBody).b_2);
                        this.body.put("opType", "services");
                        JSONArray jSONArray = new JSONArray();
                        // The single refreshTokenList entry joins both fields with a colon. For
                        // example, b_2 "abc" and e_2 "xyz" give clientID "abc", opType "services"
                        // and refreshTokenList ["abc:xyz"].
                        jSONArray.put((String) ((t) taskBody).b_2 + ":" + ((String) ((t) taskBody).e_2));
                        this.body.put("refreshTokenList", jSONArray);
                    } catch (JSONException e) {
                        HttpResourceProvider.yeslog.e("the ErrorListener.onErrorResponse in HaloC.ConfigHotUpdate.Plugin:" + e.getMessage());
                    }
                }
                return this.body.toString();
            case 1:
                if (this.body.length() == 0) {
                    try {
                        // A clientId of "c1" yields {"clientID":"c1"}. A null clientId puts
                        // nothing, so the body stays empty and "{}" is returned.
                        this.body.put("clientID", ((ConfigUpdateTask) taskBody).clientId);
                    } catch (JSONException e2) {
                        HttpResourceProvider.yeslog.e("the ErrorListener.onErrorResponse in HaloC.ConfigHotUpdate.Plugin:" + e2.getMessage());
                    }
                }
                return this.body.toString();
            case 2:
                // buildRegistrationBody builds the kind 2 body and follows the same build-once
                // rule.
                return buildRegistrationBody();
            case 3:
                if (this.body.length() == 0) {
                    try {
                        // The address string must be valid JSON here, because unlike kind 2 there
                        // is no fallback to a postal_code object. It is parsed before any field is
                        // put, and a null address is treated as not valid JSON.
                        String regAddress = ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).getAddress();
                        // When parsing fails, the catch below leaves the body empty, so this call
                        // returns "{}" and the next call parses again.
                        JSONObject regAddressJson = new JSONObject(regAddress == null ? "" : regAddress);
                        this.body.put("firstName", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).getFirstName());
                        this.body.put("lastName", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).getLastName());
                        this.body.put("address", regAddressJson);
                        this.body.put("zipcode", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).getZipcode());
                        // These flags are put with whatever type their getters return, whereas
                        // kind 2 turns each flag into a string with "" +.
                        this.body.put("password_verified", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).isPassword_verified());
                        this.body.put("pin", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).getPin());
                        this.body.put("contactNumber", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).getContactNumber());
                        this.body.put("email_verified", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).isEmail_verified());
                        this.body.put("contactEmail", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).getContactEmail());
                        this.body.put("accessId_value", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).getAccessId_value());
                        this.body.put("mkid_create", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).isMkid_create());
                        this.body.put("accessId_create", ((UserRegistrationMKBean) ((androidx.work.impl.model.c) taskBody).b_2).isAccessId_create());
                    } catch (JSONException e3) {
                        HaloXCommonCore.yeslog.e("error in userRegistration:" + e3.getMessage());
                    }
                }
                return this.body.toString();
            case 4:
                if (this.body.length() == 0) {
                    try {
                        HaloAppInfor haloAppInfor = HaloXCommonCore.haloAppInfor;
                        // appName is added only when app info exists and its client id passes the
                        // x.isBlank check.
                        if (haloAppInfor != null && !x.isBlank(haloAppInfor.getClient_id())) {
                            this.body.put("appName", HaloXCommonCore.haloAppInfor.getClient_id());
                        }
                        // copy every non-empty event parameter into the body
                        for (String str2 : (Set<String>) ((Map) ((TypedHolder) taskBody).tertiary).keySet()) {
                            // Keys and values are cast to String, so the map must hold Strings
                            // only: any other type throws ClassCastException, and the catch
                            // handles only JSONException. A parameter named appName overwrites the
                            // appName put above.
                            if (!x.isBlank(str2) && !x.isBlank((String) ((Map) ((TypedHolder) taskBody).tertiary).get(str2))) {
                                this.body.put(str2, ((Map) ((TypedHolder) taskBody).tertiary).get(str2));
                            }
                        }
                    } catch (JSONException e4) {
                        HaloXCommonCore.yeslog.e("doUniversalEventLogging error===<:" + e4.getMessage());
                    }
                }
                return this.body.toString();
            case 5:
                if (this.body.length() == 0) {
                    try {
                        // username and otpDevice are added only when x.isBlank returns false for
                        // them, and actionType is always "create". If x.isBlank returns true for
                        // both, the body is just {"actionType":"create"}.
                        if (!x.isBlank(((SecretKeyBean) ((androidx.work.impl.model.l) taskBody).b_2).getUserID())) {
                            this.body.put("username", ((SecretKeyBean) ((androidx.work.impl.model.l) taskBody).b_2).getUserID());
                        }
                        if (!x.isBlank(((SecretKeyBean) ((androidx.work.impl.model.l) taskBody).b_2).getDevice_id())) {
                            this.body.put("otpDevice", ((SecretKeyBean) ((androidx.work.impl.model.l) taskBody).b_2).getDevice_id());
                        }
                        this.body.put("actionType", "create");
                    } catch (JSONException e5) {
                        HaloXCommonCore.yeslog.e("loadRequestToken===<:" + e5.getMessage());
                    }
                }
                return this.body.toString();
            case 6:
                if (this.body.length() == 0) {
                    try {
                        // Each device field is copied only when it is non-null. A bean with only
                        // deviceOS "android" and pushToken "p1" set yields a body with just those
                        // two keys; with none set, the body stays empty and is rebuilt on the next
                        // call.
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceIMSI() != null) {
                            this.body.put("deviceIMSI", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceIMSI());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceMake() != null) {
                            this.body.put("deviceMake", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceMake());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceModel() != null) {
                            this.body.put("deviceModel", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceModel());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceType() != null) {
                            this.body.put("deviceType", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceType());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceIdentifier() != null) {
                            this.body.put("deviceIdentifier", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceIdentifier());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceOS() != null) {
                            this.body.put("deviceOS", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceOS());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceOSVersion() != null) {
                            this.body.put("deviceOSVersion", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getDeviceOSVersion());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getPushToken() != null) {
                            this.body.put("pushToken", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getPushToken());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getMkUUID() != null) {
                            this.body.put("mkUUID", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getMkUUID());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getMkVersion() != null) {
                            this.body.put("mkVersion", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getMkVersion());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getMkSDKVersion() != null) {
                            this.body.put("mkSDKVersion", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getMkSDKVersion());
                        }
                        if (((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getMkLanguage() != null) {
                            this.body.put("mkLanguage", ((UpdateInfoBean) ((androidx.cardview.widget.a) taskBody).b_2).getMkLanguage());
                        }
                    } catch (JSONException e6) {
                        LogUtils.e("JSONException in runSvcLogic", e6.getMessage());
                    }
                    if (this.body == null) {
                        throw new IllegalArgumentException("parameter is null in AuthsvcLogic!");
                    }
                }
                return this.body.toString();
            case 7:
                if (this.body.length() == 0) {
                    try {
                        // Each field is optional. With both getters returning null the body is
                        // "{}", and it is rebuilt on the next call.
                        if (((SelfApprovalPushBean) ((s4) taskBody).b_2).getMkapprvGuid() != null) {
                            this.body.put("mkapprvGuid", ((SelfApprovalPushBean) ((s4) taskBody).b_2).getMkapprvGuid());
                        }
                        if (((SelfApprovalPushBean) ((s4) taskBody).b_2).getUserID() != null) {
                            this.body.put("userID", ((SelfApprovalPushBean) ((s4) taskBody).b_2).getUserID());
                        }
                    } catch (JSONException e7) {
                        LogUtils.e("JSONException in sendPushApproval", e7.getMessage());
                    }
                    if (this.body == null) {
                        throw new IllegalArgumentException("parameter is null in sendPushApproval!");
                    }
                }
                return this.body.toString();
            case 8:
                if (this.body.length() == 0) {
                    try {
                        // auth_req_id is the only field here. A null id gives "{}", and the body
                        // is built again on the next call.
                        if (((SelfApprovalPollingBean) ((RequestData) taskBody).b_2).getAuth_req_id() != null) {
                            this.body.put("auth_req_id", ((SelfApprovalPollingBean) ((RequestData) taskBody).b_2).getAuth_req_id());
                        }
                    } catch (JSONException e8) {
                        LogUtils.e("JSONException in sendPushPolling", e8.getMessage());
                    }
                    if (this.body == null) {
                        throw new IllegalArgumentException("parameter is null in sendPushPolling!");
                    }
                }
                return this.body.toString();
            case 9:
                if (this.body.length() == 0) {
                    try {
                        // Four fields come from the SnapApiRequestBean in primary and device-id
                        // comes from secondary. A getter returning null leaves its key out.
                        this.body.put("request-id", ((SnapApiRequestBean) ((TypedHolder) taskBody).primary).getRequestId());
                        this.body.put("action", ((SnapApiRequestBean) ((TypedHolder) taskBody).primary).getAction());
                        this.body.put("nonce", ((SnapApiRequestBean) ((TypedHolder) taskBody).primary).getNonce());
                        this.body.put("device-id", ((DeviceAuthsvcRequestBean) ((TypedHolder) taskBody).secondary).getDeviceIdentifier());
                        this.body.put("application-id", ((SnapApiRequestBean) ((TypedHolder) taskBody).primary).getApplicationId());
                    } catch (JSONException e9) {
                        LogUtils.e("JSONException in sendSnapApiNew", e9.getMessage());
                    }
                    if (this.body == null) {
                        throw new IllegalArgumentException("parameter is null in sendSnapApiNew!");
                    }
                }
                // For the MK_HALOFN project the object is wrapped in a one-element array, so
                // {"nonce":"n1"} is sent as [{"nonce":"n1"}]; other projects get the object
                // itself. HaloXCommonCore.mProjectId is read on every call, so the wrapping
                // follows the current project id even after the body is built.
                return ProjectId.MK_HALOFN.equals(HaloXCommonCore.mProjectId) ? new JSONArray().put(this.body).toString() : this.body.toString();
            default:
                // Only kind 10 reaches this branch, since it is the one kind without its own case,
                // and its body is {"opType":"SFD_OFF"}.
                if (this.body.length() == 0) {
                    try {
                        this.body.put("opType", "SFD_OFF");
                    } catch (JSONException e14) {
                        e14.printStackTrace();
                    }
                    if (this.body == null) {
                        throw new IllegalArgumentException("parameter is null in AuthsvcLogic!");
                    }
                }
                return this.body.toString();
        }
    }
}
