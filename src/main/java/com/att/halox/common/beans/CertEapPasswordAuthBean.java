/*
 * Builds the request for a certificate-based sign-in that pairs one token with either a password
 * or a PIN. The constructor does all the work once. It stores the inputs, builds the query string
 * kept in postUrl, and picks which token and which secret go into the JSON body kept in postData.
 * It also makes a masked copy of that body for logging. Afterwards, getters and setters only read
 * or replace single fields; no setter rebuilds postUrl, postData or the masked copy, so a caller
 * that changes a field must also set the built strings itself.
 */
package com.att.halox.common.beans;

import android.text.TextUtils;

import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.utils.LogUtils;

import org.json.JSONObject;

public class CertEapPasswordAuthBean extends BaseRequest {

    private String alias;
    private String userID;
    private String password;
    private String eapToken;
    private String mspToken;
    /**
     * The only field with no setter; it is sent in the body only when both eapToken and mspToken
     * are null or empty.
     */
    private final String haloAuthNToken;
    /**
     * The JSON body to send, starting with a newline; it stays null if building it threw before
     * the assignment.
     */
    private String postData;
    private String postUrl;
    /**
     * These OAuth parameters are encoded into postUrl once, in the constructor.
     */
    private String policyId, response_type, client_id, scope, state, response_mode, nonce, code_challenge, code_challenge_method;
    private WebServiceTask.AUTH_TYPE auth_type;
    private String userAgentValue;
    /**
     * Log copy of the body with the password or PIN replaced by # marks; the chosen token and the
     * device fields appear as given.
     */
    private String postDataToPrint;

    /**
     * mkPIN, redirect_uri and the device, mcc and mnc values are not kept in fields. They reach
     * only postUrl, the JSON body or the printed copy, so they cannot be read back from the bean
     * later.
     */
    public CertEapPasswordAuthBean(String alias, String userID, String password, String mkPIN, String eapToken, String mspToken, String haloAuthNToken, String deviceOS, String deviceMake, String deviceModel, String deviceType, String deviceIdentifier, String deviceOSVersion, String pushToken, String mkUUID, String mkVersion, String mkSDKVersion, String mkLanguage, String policyId, String response_type, String client_id, String redirect_uri, String scope, String state, String response_mode, String nonce, String code_challenge, String code_challenge_method, String mcc, String mnc, WebServiceTask.AUTH_TYPE auth_type, String userAgentValue) {

        this.alias = alias;
        this.userID = userID;
        this.password = password;
        this.eapToken = eapToken;
        this.mspToken = mspToken;
        this.policyId = policyId;
        this.response_type = response_type;
        this.client_id = client_id;
        this.scope = scope;
        this.state = state;
        this.response_mode = response_mode;
        this.nonce = nonce;
        this.code_challenge = code_challenge;
        this.code_challenge_method = code_challenge_method;
        this.auth_type = auth_type;
        this.userAgentValue = userAgentValue;

        this.haloAuthNToken = haloAuthNToken;
        // Values are URL-encoded, and a null becomes the text "null". For
        // example, policyId "P1" and state "s" yield "?PolicyId=P1&...&state=s&...". Changing
        // scope or state through setters afterwards does not change this string.
        postUrl = "?PolicyId=" + CertPasswordAuthBean.enc(policyId) + "&response_type=" + CertPasswordAuthBean.enc(response_type) + "&client_id=" + CertPasswordAuthBean.enc(client_id) + "&redirect_uri=" + CertPasswordAuthBean.enc(redirect_uri) + "&scope=" + CertPasswordAuthBean.enc(scope) + "&state=" + CertPasswordAuthBean.enc(state) + "&response_mode=" + CertPasswordAuthBean.enc(response_mode) + "&nonce=" + CertPasswordAuthBean.enc(nonce)
                + "&code_challenge=" + CertPasswordAuthBean.enc(code_challenge) + "&code_challenge_method=" + CertPasswordAuthBean.enc(code_challenge_method);
        try {

            // Fields with a null value are left out of the body, because Android's JSONObject.put
            // with a null value removes the key. The printed copy shows them as the text "null".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", userID);
            jsonObject.put("deviceOS", deviceOS);
            jsonObject.put("deviceMake", deviceMake);
            jsonObject.put("deviceModel", deviceModel);
            jsonObject.put("deviceType", deviceType);
            jsonObject.put("deviceIdentifier", deviceIdentifier);
            jsonObject.put("deviceOSVersion", deviceOSVersion);
            jsonObject.put("pushToken", pushToken);
            jsonObject.put("mkUUID", mkUUID);
            jsonObject.put("mkVersion", mkVersion);
            jsonObject.put("mkSDKVersion", mkSDKVersion);
            jsonObject.put("mkLanguage", mkLanguage);
            jsonObject.put("mcc", mcc);
            jsonObject.put("mnc", mnc);

            // Token choice: a non-empty eapToken wins over mspToken, and haloAuthNToken is used
            // only when both are null or empty, since TextUtils.isEmpty treats null and "" alike.
            // Example: eapToken "" and mspToken "m1" with a null password send mspToken "m1"
            // together with mkPIN.
            if (!TextUtils.isEmpty(eapToken)) {
                jsonObject.put("eapToken", eapToken);
                // In every token branch, a non-empty password is sent and mkPIN is skipped;
                // otherwise mkPIN is sent with no password, so the body never carries both.
                if (!TextUtils.isEmpty(password)) {
                    jsonObject.put("password", password);
                    // Built by concatenation rather than from jsonObject, so keys come in this
                    // fixed order and values are inserted as they are, without JSON escaping.
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"password\":\"#########\",\"eapToken\":\"" + eapToken + "\",\"deviceOS\":\"" + deviceOS + "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel + "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier + "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" + pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";

                } else {
                    jsonObject.put("mkPIN", mkPIN);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"mkPIN\":\"######\",\"eapToken\":\"" + eapToken + "\",\"deviceOS\":\"" + deviceOS + "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel + "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier + "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" + pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";

                }
            } else if (!TextUtils.isEmpty(mspToken)) {
                jsonObject.put("mspToken", mspToken);
                if (!TextUtils.isEmpty(password)) {
                    jsonObject.put("password", password);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"password\":\"#########\",\"mspToken\":\"" + mspToken + "\",\"deviceOS\":\"" + deviceOS + "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel + "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier + "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" + pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";

                } else {
                    jsonObject.put("mkPIN", mkPIN);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"mkPIN\":\"######\",\"mspToken\":\"" + mspToken + "\",\"deviceOS\":\"" + deviceOS + "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel + "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier + "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" + pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";

                }
            } else {
                // Reached only when both other tokens are empty; haloAuthNToken is put even if it
                // is empty, and a null one leaves the key out.
                jsonObject.put("haloAuthNToken", haloAuthNToken);
                if (!TextUtils.isEmpty(password)) {
                    jsonObject.put("password", password);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"password\":\"#########\",\"haloAuthNToken\":\"" + haloAuthNToken + "\",\"deviceOS\":\"" + deviceOS + "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel + "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier + "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" + pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";

                } else {
                    jsonObject.put("mkPIN", mkPIN);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"mkPIN\":\"######\",\"haloAuthNToken\":\"" + haloAuthNToken + "\",\"deviceOS\":\"" + deviceOS + "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\""
                            + deviceModel + "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier + "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" + pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";

                }
            }
            // JSONObject.toString gives compact JSON; the leading "\n" stays part of the value
            // that getPostData returns.
            postData = "\n" + jsonObject;
            // Logs only the masked copy, never postData itself.
            LogUtils.i("CertEapPassAuthBean", postDataToPrint);
        } catch (Exception e) {
            // The bean is still created on failure: postData and postDataToPrint may be null,
            // while postUrl and the plain fields are already set.
            e.printStackTrace();
        }
    }

    public String getAlias() {
        return alias;
    }

    public String getUserID() {
        return userID;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the body fixed at construction or the last value given to setPostData; setUserID and
     * setPassword do not alter it.
     */
    public String getPostData() {
        return postData;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    @Override
    public String getEapToken() {
        return eapToken;
    }

    @Override
    public String getMspToken() {
        return mspToken;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getPolicyId() {
        return policyId;
    }

    @Override
    public String getResponse_mode() {
        return response_mode;
    }

    @Override
    public String getNonce() {
        return nonce;
    }

    @Override
    public String getCode_challenge() {
        return code_challenge;
    }

    @Override
    public String getCode_challenge_method() {
        return code_challenge_method;
    }

    public String getScope() {
        return scope;
    }

    @Override
    public String getClient_id() {
        return client_id;
    }

    @Override
    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getResponse_type() {
        return response_type;
    }

    /**
     * Query string starting with "?", built in the constructor unless replaced through setPostUrl.
     */
    public String getPostUrl() {
        return postUrl;
    }

    @Override
    public void setEapToken(String eapToken) {
        this.eapToken = eapToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public void setMspToken(String mspToken) {
        this.mspToken = mspToken;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    public void setResponse_type(String response_type) {
        this.response_type = response_type;
    }

    @Override
    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    @Override
    public void setResponse_mode(String response_mode) {
        this.response_mode = response_mode;
    }

    @Override
    public void setCode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }

    @Override
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public WebServiceTask.AUTH_TYPE getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(WebServiceTask.AUTH_TYPE auth_type) {
        this.auth_type = auth_type;
    }

    public String getUserAgentValue() {
        return userAgentValue;
    }

    public void setUserAgentValue(String userAgentValue) {
        this.userAgentValue = userAgentValue;
    }

    /**
     * There is no setter, so this always reflects the constructor's choice of token and secret.
     */
    public String getPostDataToPrint() {
        return postDataToPrint;
    }

    @Override
    public String toString() {
        // The password prints as a fixed mask whatever its value. Under both the postData and
        // postDataToPrint labels this prints the masked copy, not the real body.
        return "CertEapPasswordAuthBean{" +
                "alias='" + alias + '\'' +
                ", userID='" + userID + '\'' +
                ", password='" + "#########" + '\'' +
                ", eapToken='" + eapToken + '\'' +
                ", mspToken='" + mspToken + '\'' +
                ", haloAuthNToken='" + haloAuthNToken + '\'' +
                ", postData='" + postDataToPrint + '\'' +
                ", postUrl='" + postUrl + '\'' +
                ", policyId='" + policyId + '\'' +
                ", response_type='" + response_type + '\'' +
                ", client_id='" + client_id + '\'' +
                ", scope='" + scope + '\'' +
                ", state='" + state + '\'' +
                ", response_mode='" + response_mode + '\'' +
                ", nonce='" + nonce + '\'' +
                ", code_challenge='" + code_challenge + '\'' +
                ", code_challenge_method='" + code_challenge_method + '\'' +
                ", auth_type=" + auth_type +
                ", userAgentValue='" + userAgentValue + '\'' +
                ", postDataToPrint='" + postDataToPrint + '\'' +
                '}';
    }
}
