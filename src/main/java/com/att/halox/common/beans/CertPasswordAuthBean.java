/*
 * Builds a certificate-backed password sign-in request entirely in its constructor. The authorize
 * parameters go into a ready-made query string, the user id and password into a JSON body, and a
 * masked copy of that body is logged. The getters then hand out these prebuilt strings, along with
 * the certificate alias, auth type and user agent, for the sender to use.
 */
package com.att.halox.common.beans;

import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.utils.LogUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Request bean for a certificate-backed password sign-in. The constructor builds the query string
 * and the JSON body once, so later setter calls do not rebuild them.
 */
public class CertPasswordAuthBean extends BaseRequest {

    private String alias;
    private String userID;
    private String password;
    private String postData;
    private String postUrl;
    private WebServiceTask.AUTH_TYPE auth_type;
    private String userAgentValue;
    private String postDataToPrint;

    public CertPasswordAuthBean(String alias, String userID, String password, String policyId, String response_type, String client_id, String redirect_uri, String scope, String state, String response_mode, String nonce, String code_challenge, String code_challenge_method, WebServiceTask.AUTH_TYPE auth_type, String userAgentValue) {
        this.alias = alias;
        this.userID = userID;
        this.password = password;
        this.auth_type = auth_type;
        this.userAgentValue = userAgentValue;
        setPolicyId(policyId);
        setClient_id(client_id);
        setRedirect_uri(redirect_uri);
        setState(state);
        setResponse_mode(response_mode);
        setNonce(nonce);
        setCode_challenge(code_challenge);
        setCode_challenge_method(code_challenge_method);
        // Starts with "?" and always holds all ten keys in this fixed order, whatever their
        // values; response_type and scope appear only here and are not stored in the base fields.
        postUrl = "?PolicyId=" + enc(policyId) + "&response_type=" + enc(response_type) + "&client_id=" + enc(client_id) + "&redirect_uri=" + enc(redirect_uri) + "&scope=" + enc(scope) + "&state=" + enc(state) + "&response_mode=" + enc(response_mode) + "&nonce=" + enc(nonce)
                + "&code_challenge=" + enc(code_challenge) + "&code_challenge_method=" + enc(code_challenge_method);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", userID);
            jsonObject.put("password", password);
            // The body is the JSON text with a newline in front of it.
            postData = "\n" + jsonObject;
            // The log copy masks the password.
            postDataToPrint = "{\"userID\":\"" + userID + "\",\"password\":\"#########\"}";
            // Only the masked copy is passed to LogUtils.i; the body holding the password is not.
            LogUtils.i("CertPassAuthBean", postDataToPrint);
        } catch (Exception e) {
            // If building the JSON throws, the stack trace is printed, postData and
            // postDataToPrint stay null, and construction still completes.
            e.printStackTrace();
        }
    }

    static String enc(String value) {
        // String.valueOf turns a null argument into the text "null", and that text is what goes
        // into the query.
        String raw = String.valueOf(value);
        try {
            return URLEncoder.encode(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the unencoded text; this is not expected, because the platform must
            // support UTF-8.
            return raw;
        }
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getUserID() {
        return userID;
    }

    public String getPassword() {
        return password;
    }

    public String getPostData() {
        return postData;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public WebServiceTask.AUTH_TYPE getAuth_type() {
        return auth_type;
    }

    public String getUserAgentValue() {
        return userAgentValue;
    }

    public String getPostDataToPrint() {
        return postDataToPrint;
    }
}
