/*
 * Holds string values such as auth request ID, client ID, redirect and deny URIs, state, expiry
 * and language. It also holds token lists as JSONArrays and two success flags with the tokens they
 * govern. Most accessors only store and return, but setIdToken derives userId and userType, and
 * the two flag setters clear tokens when given false. Call order therefore matters: setting a flag
 * to false after its tokens discards them, and a userId or userType set before setIdToken can be
 * replaced.
 */
package com.att.astb.lib.comm.util.beans;

import android.text.TextUtils;

import com.att.halox.common.beans.AccountTypes;
import com.google.firebase.crashlytics.internal.model.k1;

import org.json.JSONArray;

public class PushDataBean {

    /**
     * Key-name constants; most match a field below, for example auth_req_id for authReqId and
     * client_id for clientId.
     */
    public static final String clientRedirectUriKeyName = "client_redirect_uri";
    public static final String authReqIdKeyName = "auth_req_id";
    public static final String deviceInfoKeyName = "device_info";
    public static final String titleKeyName = "title";
    public static final String contextKeyName = "context";
    public static final String deviceOSKeyName = "device_info_OS";
    public static final String stateKeyName = "state";
    /**
     * Kept as a plain string; no parsing or expiry check happens in this class.
     */
    public static final String pushExpKeyName = "push_exp";
    public static final String alertKeyName = "alert";
    public static final String flowTypeKeyName = "flow_type";
    public static final String denyUriKeyName = "deny_uri";
    public static final String soundKeyName = "sound";
    public static final String langKeyName = "lang";
    public static final String trIdKeyName = "trid";
    public static final String verificationUriCompleteKeyName = "verification_uri_complete";

    public static final String clientIdKeyName = "client_id";

    private String clientRedirectUri;
    private String authReqId;
    private String title;
    private String context;
    private String deviceOS;
    private String state;
    private String pushExp;
    private String alert;
    private String flowType;
    private String denyUri;
    private String sound;
    private String lang;
    private String trId;
    private String verificationUriComplete;
    /**
     * The three token arrays are stored and returned by reference, so changes a caller makes to a
     * returned array are visible through this bean.
     */
    private JSONArray eapToken;

    private JSONArray mspToken;

    private JSONArray refreshTokenList;

    private boolean isEAPSuccess;
    private String eapIdToken;

    private boolean isSavedIdATSuccess;
    private String idToken;

    private String accessToken;

    private String userId;

    private String clientId;
    private String userType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAlert() {
        return alert;
    }

    public String getAuthReqId() {
        return authReqId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientRedirectUri() {
        return clientRedirectUri;
    }

    public String getContext() {
        return context;
    }

    public String getDenyUri() {
        return denyUri;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getEapIdToken() {
        return eapIdToken;
    }

    public JSONArray getEapToken() {
        return eapToken;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getLang() {
        return lang;
    }

    public JSONArray getMspToken() {
        return mspToken;
    }

    public String getPushExp() {
        return pushExp;
    }

    public JSONArray getRefreshTokenList() {
        return refreshTokenList;
    }

    public String getSound() {
        return sound;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getTrId() {
        return trId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getVerificationUriComplete() {
        return verificationUriComplete;
    }

    public boolean isEAPSuccess() {
        return isEAPSuccess;
    }

    public boolean isSavedIdATSuccess() {
        return isSavedIdATSuccess;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAuthReqId(String authReqId) {
        this.authReqId = authReqId;
    }

    public void setClientId(String client_id) {
        this.clientId = client_id;
    }

    public void setClientRedirectUri(String clientRedirectUri) {
        this.clientRedirectUri = clientRedirectUri;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDenyUri(String denyUri) {
        this.denyUri = denyUri;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    /**
     * Only false has an effect beyond the flag: eapIdToken becomes an empty string, so when both
     * are known, set the flag before the token. Passing true keeps whatever token was already
     * stored.
     */
    public void setEAPSuccess(boolean EAPSuccess) {
        isEAPSuccess = EAPSuccess;
        if (!isEAPSuccess) {
            this.setEapIdToken("");
        }
    }

    public void setEapIdToken(String eapIdToken) {
        this.eapIdToken = eapIdToken;
    }

    public void setEapToken(JSONArray eapToken) {
        this.eapToken = eapToken;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * Stores the token first. For any value other than the empty string, userId is then replaced
     * with a value obtained from the token through k1. userType is updated only when that userId
     * is non-empty, by passing it through getAccountTypeByUserIdDomain and then
     * getAdobeAccountType. An empty token leaves the earlier userId and userType in place.
     */
    public void setIdToken(String idToken) {
        this.idToken = idToken;
        // get the userId
        if (!"".equals(idToken)) {
            this.userId = k1.userIdOf(k1.jwtClaims(idToken));
            if (!TextUtils.isEmpty(this.userId)) {
                String userType = AccountTypes.getAccountTypeByUserIdDomain(this.userId);
                userType = AccountTypes.getAdobeAccountType(userType);
                this.userType = userType;
            }
        }
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMspToken(JSONArray mspToken) {
        this.mspToken = mspToken;
    }

    public void setPushExp(String pushExp) {
        this.pushExp = pushExp;
    }

    public void setRefreshTokenList(JSONArray refreshTokenList) {
        this.refreshTokenList = refreshTokenList;
    }

    /**
     * False empties accessToken and idToken. Because idToken is cleared with the empty string,
     * setIdToken skips derivation, so userId and userType keep their previous values.
     */
    public void setSavedIdATSuccess(boolean savedIdATSuccess) {
        isSavedIdATSuccess = savedIdATSuccess;
        if (!isSavedIdATSuccess) {
            this.setAccessToken("");
            this.setIdToken("");
        }
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrId(String trId) {
        this.trId = trId;
    }

    /**
     * Overwritten by setIdToken whenever a non-empty ID token is set afterwards; the same holds
     * for setUserType when the derived user ID is non-empty.
     */
    public void setUserId(String user_id) {
        this.userId = user_id;
    }

    public void setUserType(String user_type) {
        this.userType = user_type;
    }

    public void setVerificationUriComplete(String verificationUriComplete) {
        this.verificationUriComplete = verificationUriComplete;
    }
}
