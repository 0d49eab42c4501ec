/*
 * The constructor hands the OAuth fields, language and the EAP and MSP tokens to BaseRequest, then
 * fills the device, mobile-key and carrier fields through the inherited setters. The four fields
 * of its own hold the credentials and company details.
 */
package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

import java.util.Map;

/**
 * A user id and password sign-in (or a token request for a saved user, with an empty password),
 * with the device and mobile-key details that the auth service records.
 */
public class AaidPwdAuthsvcRequestBean extends BaseRequest {

    private String userID;
    private String password;
    private String companyName;
    private String cpCode;

    public AaidPwdAuthsvcRequestBean(String userID, String password, ResponseType[] response_type, String client_id,
                                     String redirect_uri, ScopeItem[] scope, String state, String nonce,
                                     String response_mode, String companyName, String cpCode, String deviceMake,
                                     String deviceModel, String deviceType, String deviceIdentifier, String deviceOS,
                                     String deviceOSVersion, String pushToken, String mkUUID, String mkVersion,
                                     String mkSDKVersion, CCLanguage mkLanguage, String mcc, String mnc,
                                     String eapToken, String mspToken) {
        // Empty strings fill the other BaseRequest arguments. The device and mobile-key values are
        // set afterwards through the setters instead.
        super(response_type, client_id, "", scope, redirect_uri, state, nonce, "", "", "", "", "", "", "", "", "", "", "",
                "", mkLanguage, "", "", eapToken, mspToken);
        this.userID = userID;
        // The password has no setter, so it is fixed once the bean is built.
        this.password = password;
        this.companyName = companyName;
        this.cpCode = cpCode;
        setResponse_mode(response_mode);
        setDeviceMake(deviceMake);
        setDeviceModel(deviceModel);
        setDeviceType(deviceType);
        setDeviceIdentifier(deviceIdentifier);
        setDeviceOS(deviceOS);
        setDeviceOSVersion(deviceOSVersion);
        setPushToken(pushToken);
        setMkUUID(mkUUID);
        setMkVersion(mkVersion);
        setMkSDKVersion(mkSDKVersion);
        setMkLanguage(mkLanguage);
        setMcc(mcc);
        setMnc(mnc);
    }

    public String getUserID() {
        return userID;
    }

    /**
     * userID is the only credential that can be changed after construction.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPassword() {
        return password;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCpCode() {
        return cpCode;
    }

    /** Adds each entry to the extra post data sent with the request. */
    public AaidPwdAuthsvcRequestBean buildExtraHttpPostDataParameters(Map<String, String> parameters) {
        // A null map is ignored. An entry whose key is already in the extra post data replaces
        // that value, and the bean is returned so calls can be chained.
        if (parameters != null) {
            getExtraPostData().putAll(parameters);
        }
        return this;
    }

    @Override
    public String toString() {
        // Adds only the user id to the base description, leaving out the password and company
        // details.
        return super.toString() + ",AaidPwdAuthsvcRequestBean{userID=" + userID + "}";
    }
}
