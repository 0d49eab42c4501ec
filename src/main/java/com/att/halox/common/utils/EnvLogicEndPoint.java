/*
 * Contract for the endpoint source: one no-argument getter per server operation, each returning
 * that operation's endpoint as a String. EnvSelector.endPoint holds an implementation.
 */
package com.att.halox.common.utils;

public interface EnvLogicEndPoint {

    /**
     * Method names mix the EndPoint4 and Endpoint4 prefixes. Implementations must match each
     * spelling exactly, since Java method names are case-sensitive.
     */
    String EndPoint4CommonLogging();

    String Endpoint4AAIDPassWDAuthentication();

    String Endpoint4CertPassWDAuthentication();

    String Endpoint4CertEapPassWDAuthentication();

    String Endpoint4loadAccessTokenByCode();

    String Endpoint4loadAccessTokenByIPW();

    String Endpoint4loadAccessTokenByRefreshToken();

    String Endpoint4ChangePassword();

    String Endpoint4ChangePasswordMKHaloE();

    String Endpoint4UpdatePin();

    String Endpoint4UpdatelPin();

    String Endpoint4CredentialVerifiIdentity();

    String Endpoint4loadAuthorizationCodeByAccessToken();

    String Endpoint4UserRegistration();

    String Endpoint4XIDPinAuthentication();

    String Endpoint4FirstNetRevoke();

    String Endpoint4FirstNetRevokeAccessToken();

    String Endpoint4LogOut();

    String Endpoint4DeviceAuthentication();

    String Endpoint4LoadAccessTokenByCertCode();

    String Endpoint4RequestToken();

    String Endpoint4loadFirstNet_IDPs();

    String Endpoint4loadUserInfor();

    String Endpoint4Consent();

    String Endpoint4FNForgotPwdSendVerifyOTP();

    String Endpoint4FNForgotPwdApplyChange();

    String EndPoint4UpdateDeviceInfo();

    String EndPoint4PendingPush();

    String EndPoint4SelfApprovalPush();

    String EndPoint4SelfPushPolling();

    String EndPoint4ConsentedAppList();

    String EndPoint4RegisterSFDevice();

    String EndPoint4SecretKey();

    String EndPoint4SnapApi();
}
