/*
 * Collects every parameter an auth service request may carry as mutable fields. A no-argument
 * constructor serves subclasses that set only what they need, and a long constructor covers the
 * core authorize fields. BuildUrlByHost turns the authorize-related subset into a query string on
 * a given host and skips unset values; the device, mobile-key, token and secret fields and the
 * extra post data never enter that URL. The extra post data map is created once per instance and
 * handed out by its getter, so whatever is added through the getter or addExtraPostData stays with
 * this request.
 */
package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters that every auth service request carries: the OpenID Connect authorize
 * parameters, the device and mobile-key details, and extra post data that the request adds as it
 * is.
 */
public class BaseRequest {

    /**
     * Kept as an array so several types can be sent at once; BuildUrlByHost joins their values
     * with single spaces into one response_type parameter.
     */
    private ResponseType[] response_type;
    private String client_id;
    /**
     * BuildUrlByHost never puts this in the URL, and toString leaves it out.
     */
    private String client_secret;
    /**
     * Joined the same way as response_type, each item's value separated by one space, into one
     * scope parameter; a null or empty array sends no scope at all.
     */
    private ScopeItem[] scope;
    private String redirect_uri;
    private String state;
    private String nonce;
    private String amrs;
    private String acrs;
    private String max_age;
    private String display;
    private String prompt;
    private String login_hint;
    private String ui_locales;
    private String claims;
    private String request;
    private String unitifierUrl;
    private String unitifierJsp;
    private String globalItemId;
    private CCLanguage language;
    private String sessionid;
    private String deviceid;
    private String eapToken;
    private String mspToken;
    /**
     * Sent in the URL under the key PolicyId, with a capital P, unlike the snake_case keys around
     * it.
     */
    private String policyId;
    private String response_mode;
    /**
     * Goes into the authorize URL together with code_challenge_method; the matching verifier is
     * not a field here and is carried by subclasses that need it, such as ClientAppInforBean.
     */
    private String code_challenge;
    private String code_challenge_method;
    private String deviceMake;
    private String deviceModel;
    private String deviceType;
    private String deviceIdentifier;
    private String deviceOS;
    private String deviceOSVersion;
    private String pushToken;
    private String mkUUID;
    private String mkVersion;
    private String mkSDKVersion;
    private CCLanguage mkLanguage;
    private String mcc;
    private String mnc;
    /**
     * BuildUrlByHost takes its host as a parameter and does not read this field.
     */
    private String requestUrl;
    /**
     * A LinkedHashMap, so entries come out in the order they were first added; the field is final,
     * so the same map lives as long as the request.
     */
    private final Map<String, String> extraPostData = new LinkedHashMap<>();

    /**
     * Leaves every field null and the extra post data empty; the subclasses here call it
     * implicitly and then fill fields through setters.
     */
    public BaseRequest() {
    }

    /**
     * Sets the first 24 fields in declaration order. The policy id, response mode, PKCE pair,
     * device and mobile-key fields, mcc, mnc and request URL stay null and need their setters.
     */
    public BaseRequest(ResponseType[] response_type,
                       String client_id,
                       String client_secret,
                       ScopeItem[] scope,
                       String redirect_uri,
                       String state,
                       String nonce,
                       String amrs,
                       String acrs,
                       String max_age,
                       String display,
                       String prompt,
                       String login_hint,
                       String ui_locales,
                       String claims,
                       String request,
                       String unitifierUrl,
                       String unitifierJsp,
                       String globalItemId,
                       CCLanguage language,
                       String sessionid,
                       String deviceid,
                       String eapToken,
                       String mspToken) {
        this.response_type = response_type;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.scope = scope;
        this.redirect_uri = redirect_uri;
        this.state = state;
        this.nonce = nonce;
        this.amrs = amrs;
        this.acrs = acrs;
        this.max_age = max_age;
        this.display = display;
        this.prompt = prompt;
        this.login_hint = login_hint;
        this.ui_locales = ui_locales;
        this.claims = claims;
        this.request = request;
        this.unitifierUrl = unitifierUrl;
        this.unitifierJsp = unitifierJsp;
        this.globalItemId = globalItemId;
        this.language = language;
        this.sessionid = sessionid;
        this.deviceid = deviceid;
        this.eapToken = eapToken;
        this.mspToken = mspToken;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getAmrs() {
        return amrs;
    }

    public void setAmrs(String amrs) {
        this.amrs = amrs;
    }

    public String getAcrs() {
        return acrs;
    }

    public void setAcrs(String acrs) {
        this.acrs = acrs;
    }

    public String getMax_age() {
        return max_age;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getLogin_hint() {
        return login_hint;
    }

    public void setLogin_hint(String login_hint) {
        this.login_hint = login_hint;
    }

    public String getUi_locales() {
        return ui_locales;
    }

    public void setUi_locales(String ui_locales) {
        this.ui_locales = ui_locales;
    }

    public String getClaims() {
        return claims;
    }

    public void setClaims(String claims) {
        this.claims = claims;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getUnitifierUrl() {
        return unitifierUrl;
    }

    public void setUnitifierUrl(String unitifierUrl) {
        this.unitifierUrl = unitifierUrl;
    }

    public String getUnitifierJsp() {
        return unitifierJsp;
    }

    public void setUnitifierJsp(String unitifierJsp) {
        this.unitifierJsp = unitifierJsp;
    }

    public String getGlobalItemId() {
        return globalItemId;
    }

    public void setGlobalItemId(String globalItemId) {
        this.globalItemId = globalItemId;
    }

    public CCLanguage getLanguage() {
        return language;
    }

    public void setLanguage(CCLanguage language) {
        this.language = language;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getEapToken() {
        return eapToken;
    }

    public void setEapToken(String eapToken) {
        this.eapToken = eapToken;
    }

    public String getMspToken() {
        return mspToken;
    }

    public void setMspToken(String mspToken) {
        this.mspToken = mspToken;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getResponse_mode() {
        return response_mode;
    }

    public void setResponse_mode(String response_mode) {
        this.response_mode = response_mode;
    }

    public String getCode_challenge() {
        return code_challenge;
    }

    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    public String getCode_challenge_method() {
        return code_challenge_method;
    }

    public void setCode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getMkUUID() {
        return mkUUID;
    }

    public void setMkUUID(String mkUUID) {
        this.mkUUID = mkUUID;
    }

    public String getMkVersion() {
        return mkVersion;
    }

    public void setMkVersion(String mkVersion) {
        this.mkVersion = mkVersion;
    }

    public String getMkSDKVersion() {
        return mkSDKVersion;
    }

    public void setMkSDKVersion(String mkSDKVersion) {
        this.mkSDKVersion = mkSDKVersion;
    }

    public CCLanguage getMkLanguage() {
        return mkLanguage;
    }

    public void setMkLanguage(CCLanguage mkLanguage) {
        this.mkLanguage = mkLanguage;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /** Post data sent beside the fixed fields; an entry replaces a fixed field of the same key. */
    public Map<String, String> getExtraPostData() {
        // Returns the live map rather than a copy, so subclasses such as AccessTokenByRTBean can
        // add entries to it with putAll.
        return extraPostData;
    }

    /**
     * Replaces the value of an existing key but keeps that key at its first position in the
     * iteration order; a null key or value is stored as given.
     */
    public void addExtraPostData(String key, String value) {
        extraPostData.put(key, value);
    }

    /**
     * Shows only the response types, client id, scopes, redirect uri, state, nonce, language and
     * device id, leaving out secrets and tokens. Arrays print through Arrays.toString, so an unset
     * one shows as null.
     */
    @Override
    public String toString() {
        return "BaseRequest{response_type=" + Arrays.toString(response_type) + ", client_id=" + client_id
                + ", scope=" + Arrays.toString(scope) + ", redirect_uri=" + redirect_uri + ", state=" + state
                + ", nonce=" + nonce + ", language=" + language + ", deviceid=" + deviceid + "}";
    }

    /**
     * The auth service URL for this request: the given host URL with the request's authorize
     * parameters (those that are set) added as its URL-encoded query; response types and scopes
     * go space-separated.
     */
    public String BuildUrlByHost(String host) {
        // The order of insertion here fixes the order of parameters in the URL; a key stored with
        // a null value still takes a slot but is dropped by the loop below.
        Map<String, String> query = new LinkedHashMap<>();
        // An empty array is treated like null, so no response_type key is added at all.
        if (response_type != null && response_type.length > 0) {
            StringBuilder types = new StringBuilder();
            for (ResponseType type : response_type) {
                // A space goes before every value except the first, so two types with values A and
                // B give "A B", which URL-encodes as "A+B".
                if (types.length() > 0) {
                    types.append(' ');
                }
                types.append(type.getValue());
            }
            query.put("response_type", types.toString());
        }
        query.put("client_id", client_id);
        query.put("redirect_uri", redirect_uri);
        if (scope != null && scope.length > 0) {
            StringBuilder scopes = new StringBuilder();
            for (ScopeItem item : scope) {
                if (scopes.length() > 0) {
                    scopes.append(' ');
                }
                scopes.append(item.getValue());
            }
            query.put("scope", scopes.toString());
        }
        query.put("state", state);
        query.put("nonce", nonce);
        query.put("response_mode", response_mode);
        query.put("display", display);
        query.put("prompt", prompt);
        query.put("max_age", max_age);
        query.put("login_hint", login_hint);
        query.put("ui_locales", ui_locales);
        query.put("claims", claims);
        query.put("code_challenge", code_challenge);
        query.put("code_challenge_method", code_challenge_method);
        query.put("PolicyId", policyId);
        // A null host gives a URL that starts with the query itself, for example "?client_id=abc".
        StringBuilder url = new StringBuilder(host == null ? "" : host);
        // A host that already holds a query, such as "auth?x=1", is continued with '&'
        // ("auth?x=1&client_id=abc") instead of opening a second '?'.
        char separator = url.indexOf("?") >= 0 ? '&' : '?';
        for (Map.Entry<String, String> entry : query.entrySet()) {
            // Null and empty values are both skipped, so setting a field to "" drops it from the
            // URL just as null does.
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            try {
                url.append(separator).append(entry.getKey()).append('=').append(java.net.URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                // The Java platform must support UTF-8, so this is not expected to happen;
                // wrapping it in an unchecked exception spares the method a throws clause.
                throw new IllegalStateException(e);
            }
            // Only a value that was actually appended switches the separator, so skipped keys
            // never leave a stray '&' or a missing '?'.
            separator = '&';
        }
        // Worked trace: host "auth", client_id "abc", state "s 1" and everything else unset give
        // "auth?client_id=abc&state=s+1".
        return url.toString();
    }
}
