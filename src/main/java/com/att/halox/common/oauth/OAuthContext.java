package com.att.halox.common.oauth;

import android.app.Activity;
import android.content.Context;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AppConsentInfoBean;
import com.att.halox.common.beans.AppConsentPermissionBean;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertOAuthATforRTBean;
import com.att.halox.common.beans.CertOAuthInfoBean;
import com.att.halox.common.beans.CertPasswordAuthBean;
import com.att.halox.common.beans.ChangePwdBean;
import com.att.halox.common.beans.ChangePwdMKHaloE;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.ForgotPasswordBean;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.beans.PushDataBean;
import com.att.halox.common.beans.RemoveAppConsentBean;
import com.att.halox.common.beans.SecretKeyBean;
import com.att.halox.common.beans.SelfApprovalPollingBean;
import com.att.halox.common.beans.SelfApprovalPushBean;
import com.att.halox.common.beans.SendOTPBean;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.beans.TotpBean;
import com.att.halox.common.beans.UpdateInfoBean;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.att.halox.common.beans.UserRegistrationBean;
import com.att.halox.common.beans.UserRegistrationMKBean;
import com.att.halox.common.beans.VerifiIdentityRequestBean;
import com.att.halox.common.beans.XID_PinAuthsvcRequestBean;
import com.att.halox.common.conf.API4HaloE;
import com.att.halox.common.conf.EapAkaSIM;
import com.att.halox.common.conf.GlobalSessionListener;
import com.att.halox.common.conf.RemoteTimeProvider;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.core.BiometricResponseListener;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.att.halox.common.core.ConsentedAppResponseListener;
import com.att.halox.common.core.EapAkaTokenListener;
import com.att.halox.common.core.FNChangePasswordListener;
import com.att.halox.common.core.FNOTPListener;
import com.att.halox.common.core.FNUpdatePinListener;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.att.halox.common.core.FirstNetRevoker;
import com.att.halox.common.core.ForgotPasswordListener;
import com.att.halox.common.core.JwksPublicKeyResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.att.halox.common.core.PendingPushListener;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.att.halox.common.core.RemoveConsentResponseListener;
import com.att.halox.common.core.ResponseListener;
import com.att.halox.common.core.SecretKeyListener;
import com.att.halox.common.core.SelfApprovalPollingListener;
import com.att.halox.common.core.SelfApprovalPushListener;
import com.att.halox.common.core.TotpListener;
import com.att.halox.common.core.UpdateInfoApiListener;
import com.att.halox.common.core.UpdatePinMKListener;
import com.att.halox.common.core.UserRegistrationListener;
import com.att.halox.common.core.VerifiIdentityListener;
import com.att.halox.common.core.WebViewResponseListener;
import com.att.halox.common.datastore.HaloEncryptedSharedPrefs;
import com.att.halox.common.jwt.HaloJwtVerifier;
import com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig;
import com.att.halox.common.rsa.HaloXRSA;
import com.att.halox.common.utils.BiometricUtility;
import com.att.halox.common.utils.inits.PinInitializer;

import java.util.Map;

/**
 * This interface defines all the implementation method for HaloX SDK
 */
public interface OAuthContext {

    /**
     * Clears the logic Instance for garbage collection.
     */
    void destroyOAuthContext();

    /**
     * This api is used for certificate based oAuth.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param listener listener
     */
    void loadAccessTokenByCodeCertOAuth(Activity activity, CertOAuthInfoBean requestBean, WebViewResponseListener listener);

    /**
     * This api is used for certificate based oAuth with okHttp header.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param listener listener
     * @param header header
     */

    void loadAccessTokenByCodeCertOAuth(Activity activity, CertOAuthInfoBean requestBean, WebViewResponseListener listener, Map<String, String> header);

    /**
     * This api is used for certificate based X509-cert oAuth without webView.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param webResponseCallBack webResponseCallBack
     * @param headers headers
     */

    void loadAccessTokenByCodeCertOAuthNoWV(Activity activity, CertOAuthInfoBean requestBean, WebResponseCallBack webResponseCallBack, Map<String, String> headers);

    /**
     * This api is used for logging UE usage.
     *
     * @param context : context
     * @param transactionId : transactionId
     * @param appName : app_name
     * @param valueMap : valueMap
     */
    void HaloXUniversalEventLogging(Context context, String transactionId, String appName, Map<String, String> valueMap);

    /**
     * This api is used for metrics logic.
     *
     * @param context : context
     * @param transactionId : transactionId
     * @param appName : appName
     * @param Url : url
     * @param timer : timer
     */
    void HaloXResponseTimeLogging(Context context, String transactionId, String appName, String Url, long timer);

    /**
     * This api is used to get the details of the carrier preferences, specifically, to check if carrier supported by Halo or not
     *
     * @param context : context
     * @param carrier : carrier
     * @return boolean : carrierSupport
     */
    boolean isCarrierSupport(Context context, String carrier);

    /**
     * This api is used to get the details of the device preferences, specifically, to check if device supported by Halo or not
     *
     * @param context : context
     * @param device : device
     * @return boolean : deviceSupport
     */
    boolean isDeviceSupport(Context context, String device);


    /**
     * This method is designed for executing ChangePassword api
     *
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void ChangePasswordFN(ChangePwdBean requestBean, FNChangePasswordListener listener);

    /**
     * This method is designed for executing UpdatePin api
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void UpdatePinFirstNetMK (UpdatePinRequestBean requestBean, FNUpdatePinListener listener);

    /**
     * This method is designed for running a plugin
     * @param context : context
     * @param pluginName : name
     * @param action : action
     * @param obj : obj
     */

    void runPlugin(Context context, String pluginName, String action, Object obj);

    /**
     * This method is designed for getting the PIN helper
     * @param context : context
     * @param obj : name
     * @return PinInitializer
     */
    PinInitializer getPINHelper(Context context, String obj);

       /**
     * This method is designed for getting the encrypted data store
     * @param context : context
     * @param obj : name
     * @return HaloEncryptedSharedPrefs
     */
    HaloEncryptedSharedPrefs getHaloDataStore(Context context, String obj);

    /**
     * This method is designed to get incident consent
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void checkConsent(Context context, AppConsentInfoBean requestBean, ConsentInfoResponseListener listener);

    /**
     * This method is designed to update consent permission
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void consentRequestPermissionResponse(Context context, AppConsentPermissionBean requestBean, ConsentPermissionResponseListener listener);


    /**
     * This method is designed for executing ChangePasswordMKHaloE api
     *
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void ChangePasswordMKHaloE(ChangePwdMKHaloE requestBean, MKeChangePasswordListener listener);

    /**
     * This api is used for getting the details of pending push notification.
     *
     * @param context : activity
     * @param access_token : access_token
     * @param referenceId : referenceId
     * @param listener : listener
     * @param headers : headers
     */
    void getPendingPushData(Context context, String access_token, String referenceId, PendingPushListener listener, Map<String, String> headers);


    /**
     * This api is used for remove consented app accesses to api data
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void removeConsentedApp(Context context, RemoveAppConsentBean requestBean, RemoveConsentResponseListener listener);

    /**
     * This api is used for retrieve list of consented apps with accesses for an AAID
     *
     * @param context : context
     * @param access_token : access_token
     * @param listener : listener
     */
    void consentedAppPermissionList(Context context, String access_token, ConsentedAppResponseListener listener);




    /**
     * This api is used for getting a code by token authenticator
     * @param context : context
     * @param codeValue : codeValue
     * @param referenceId : referenceId
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void loadCodebyTokenauthenticator(Context context, String codeValue, String referenceId, AaidPwdAuthsvcRequestBean requestBean, AuthsvcRequestListener listener);

    /**
     * This api is used for getting a code by token authenticator with okHttp header
     * @param context : context
     * @param codeValue : codeValue
     * @param referenceId : referenceId
     * @param requestBean : requestBean
     * @param listener : listener
     * @param headers : okHttpHeader
     */
    void loadCodebyTokenauthenticator(Context context, String codeValue, String referenceId, AaidPwdAuthsvcRequestBean requestBean, AuthsvcRequestListener listener, Map<String, String> headers);

    /**
     * This api is used for device re-authentication
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void EapAkaDeviceAuthentication(Context context, DeviceAuthsvcRequestBean requestBean, AuthsvcRequestListener listener);
    /**
     * This api is used for device re-authentication with okHttp header
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     * @param headers : okHttpHeader
     */
    void EapAkaDeviceAuthentication(Context context, DeviceAuthsvcRequestBean requestBean, AuthsvcRequestListener listener, Map<String, String> headers);


    /**
     * This API is used to get the biometric utility
     *
     * @return BiometricUtility
     */
    BiometricUtility getBiometricUtility(Activity activity, BiometricResponseListener responseListener);

    /**
     * Api to register the firebase listeners
     *
     * @param context : context
     * @param pushListener : listener
     */
    void registerPushNotificationListener(Context context, FireBaseNotificationListener pushListener);


    /**
     * Api is used for getting all PUBLIC keys of the Consumer App Provides data in JSON format
     *
     * @param context : context
     * @param url     : String
     * @param listener : listener
     */
    void getJsonWebKeySetProperties(Context context, String url, JwksPublicKeyResponseListener listener);

    /**
     * Api is used for getting all PUBLIC keys of the Consumer App Provides data in JSON format with okHttp header
     *
     * @param context : context
     * @param url     : String
     * @param listener : listener
     * @param headers : okHttpHeader
     */
    void getJsonWebKeySetProperties(Context context, String url, JwksPublicKeyResponseListener listener, Map<String, String> headers);



    /**
     * Api is used for self-approval push data sending through a JWE, without requiring data decryption/encryption on the mobile device.
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void selfPushApproval(Context context, SelfApprovalPushBean requestBean, SelfApprovalPushListener listener);

    /**
     * Api is used for real time push data sending through a JWE, without requiring data decryption/encryption on the mobile device.
     *
     * @param context : context
     * @param requestBean     : requestBean
     * @param listener : listener
     */
    void sendPushResponse(Context context, PushDataBean requestBean, WebViewResponseListener listener);

    /**
     * This api is used for register device to Sales Force
     *
     * @param sfReferenceId : String
     * @param listener : listener
     */
    void registerSFDeviceAPI(String sfReferenceId, RegisterSFDeviceListener listener);


    /**
     * Api is used for verifying identity based on encrypted pin
     *
     * @param requestBean     : requestBean
     * @param listener : listener
     */
    void CredentialVerifiIdentity(VerifiIdentityRequestBean requestBean, VerifiIdentityListener listener);

    /**
     * Api is used for polling the state of a self-approval push
     *
     * @param context : context
     * @param requestBean     : requestBean
     * @param listener : listener
     */
    void sendPushPolling(Context context, SelfApprovalPollingBean requestBean, SelfApprovalPollingListener listener);

    /**
     * This api is used for AOR & XID token for activity based login with password identification with okHttp header
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     * @param headers : okHttpHeader
     */
    void XID_PassWordAuthentication(Context context, AaidPwdAuthsvcRequestBean requestBean, AuthsvcRequestListener listener, Map<String, String> headers);

    /**
     * This api is used for AOR & XID token for activity based login with password identification
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void XID_PassWordAuthentication(Context context, AaidPwdAuthsvcRequestBean requestBean, AuthsvcRequestListener listener);

    /**
     * This api is used for XID pin authentication
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void XID_PinAuthentication(Context context, XID_PinAuthsvcRequestBean requestBean, AuthsvcRequestListener listener);

    /**
     * This api is used for XID pin authentication with okHttp header
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     * @param headers : okHttpHeader
     */

    void XID_PinAuthentication(Context context, XID_PinAuthsvcRequestBean requestBean, AuthsvcRequestListener listener, Map<String,String> headers);

    /**
     * This api is used for certificate based X509-cert id/pwd auth with webView.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param listener listener
     */
    void certIDPwdAuthenticationHaloE(Activity activity, CertPasswordAuthBean requestBean, WebViewResponseListener listener);

    /**
     * This api is used for certificate based X509-cert id/pwd auth without webView.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param webResponseCallBack webResponseCallBack
     */

    void certIDPwdAuthenticationHaloENoWV(Activity activity, CertPasswordAuthBean requestBean, WebResponseCallBack webResponseCallBack);
   /**
     * This api is used for certificate based X509-cert id/pwd auth without webView.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param webResponseCallBack webResponseCallBack
     * @param headers : okHttpHeader
     */

    void certIDPwdAuthenticationHaloENoWV(Activity activity, CertPasswordAuthBean requestBean, WebResponseCallBack webResponseCallBack, Map<String, String> headers);

    /**
     * This api is used for certificate based X509-cert eap id/pwd auth with webView.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param listener listener
     */
    void certEapIdPwdAuthHaloE(Activity activity, CertEapPasswordAuthBean requestBean, WebViewResponseListener listener);


    /**
     * This api is used for certificate based X509-cert id/pwd auth without webView.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param webResponseCallBack webResponseCallBack
     */

    void certEapIdPwdAuthHaloENoWV(Activity activity, CertEapPasswordAuthBean requestBean, WebResponseCallBack webResponseCallBack);
   /**
     * This api is used for certificate based X509-cert id/pwd auth without webView.
     *
     * @param activity activity
     * @param requestBean requestBean
     * @param webResponseCallBack webResponseCallBack
     * @param headers : okHttpHeader
     */

    void certEapIdPwdAuthHaloENoWV(Activity activity, CertEapPasswordAuthBean requestBean, WebResponseCallBack webResponseCallBack, Map<String, String> headers);


    /**
     * This api is used for getting msp Token with okHttp header
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param snapApiRequestBean : snapApiRequestBean
     * @param listener : listener
     * @param headers : headers
     */

    void getMSPToken(Context context, DeviceAuthsvcRequestBean requestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener listener, Map<String, String> headers);

    /**
     * This api is used for getting snap Token with okHttp header
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param snapApiRequestBean : snapApiRequestBean
     * @param listener : listener
     * @param headers : headers
     */
    void getSnapToken(Context context, DeviceAuthsvcRequestBean requestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener listener, Map<String, String> headers);

    /**
     * This api is used for getting snap Token
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param snapApiRequestBean : snapApiRequestBean
     * @param listener : listener
     */
    void getSnapToken(Context context, DeviceAuthsvcRequestBean requestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener listener);


    /**
     * This api is used for getting a TOTP
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void getTOTP(Context context, TotpBean requestBean, TotpListener listener);

    /**
     * This api is used for getting authorization code.
     *
     * @param baseUrl : baseUrl
     * @param clientAppInfor : clientAppInfor
     * @param listener : listener
     */
    void loadAuthorizationCode(String baseUrl, ClientAppInforBean clientAppInfor, AuthorizeResponse listener);

    /**
     * This api is used for getting authorization code with okHttp header.
     *
     * @param baseUrl : baseUrl
     * @param obj : clientAppInfor
     * @param listener : listener
     * @param headers : headers
     */
    void loadAuthorizationCode(String baseUrl, ClientAppInforBean obj, AuthorizeResponse listener, Map<String, String> headers);


    /**
     * This api is used for getting access Token via certOAuth on without WV mode
     *
     * @param activity : activity
     * @param requestBean : requestBean
     * @param webResponseCallBack : webResponseCallBack
     */
    void loadAccessTokenByRTCertOAuthNoWV(Activity activity, CertOAuthATforRTBean requestBean, WebResponseCallBack webResponseCallBack);

    /**
     * This api is used for getting access Token via certOAuth on without WV mode
     *
     * @param activity : activity
     * @param requestBean : requestBean
     * @param webResponseCallBack : webResponseCallBack
     * @param headers : headers
     */

    void loadAccessTokenByRTCertOAuthNoWV(Activity activity, CertOAuthATforRTBean requestBean, WebResponseCallBack webResponseCallBack,Map<String,String> headers );

     /**
     * This api is used for getting access Token via certOAuth.
     *
     * @param activity : activity
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void loadAccessTokenByRTCertOAuth(Activity activity, CertOAuthATforRTBean requestBean, WebViewResponseListener listener);


    /**
     * This api is used  client OAuth with okHttp header.
     *
     * @param context : context
     * @param authorizationCode : authorizationCode
     * @param clientAppInfor : clientAppInfor
     * @param listener : listener
     * @param headers : headers
     */
    void loadAccessTokenByCode(Context context, String authorizationCode, ClientAppInforBean clientAppInfor, AccessTokenResponse listener, Map<String, String> headers);

    /**
     * This api is used  client OAuth.
     *
     * @param context : context
     * @param authorizationCode : authorizationCode
     * @param clientAppInfor : clientAppInfor
     * @param listener : listener
     */
    void loadAccessTokenByCode(Context context, String authorizationCode, ClientAppInforBean clientAppInfor, AccessTokenResponse listener);

    /**
     * Deprecated: this sign-in takes the user id and password as plain String arguments, and takes
     * the client app info as a String instead of the ClientAppInforBean used by
     * loadAccessTokenByCode. The annotation makes every caller get a compile-time warning, but the
     * method is still abstract here. Every implementation must keep providing it until it is
     * removed from this interface, and removing it breaks any class that overrides it.
     */
    @Deprecated
    void loadAccessTokenByIPW(String baseUrl, String userId, String password, String clientAppInfor, AccessTokenResponse listener);

    /**
     * This api is used for logout.
     *
     * @param access_token : access_token
     */
    void LogOut(String access_token);

    /**
     * This api is used for logout of session with okHttp header.
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param headers : headers
     */
    void LogOut4HaloC(Context context, LogoutRequestBean requestBean, Map<String, String> headers);

    /**
     * This api is used for logout of session.
     *
     * @param context : context
     * @param requestBean : requestBean
     */
    void LogOut4HaloC(Context context, LogoutRequestBean requestBean);

    /**
     * Get the Security provider object
     *
     * @return HaloXRSA
     */
    HaloXRSA getSecurityProvider(Context context);


    /**
     * This api is used for logout with okHttp header.
     *
     * @param access_token : access_token
     * @param headers : headers
     */
    void LogOut(String access_token, Map<String, String> headers);

    /**
     * This api is used for getting list of identity providers with properties to support OAuth
     *
     * @param url : url
     * @param listener : listener
     */
    void loadFirstNet_IDPs(String url, IDPsResponse listener);

    /**
     * This api is used for getting global halo sessions.
     *
     * @param context : context
     * @param access_token : access_token
     * @param listener : listener
     */
    void loadGlobalHaloXSessions(Context context, String access_token, GlobalSessionListener listener);

    /**
     * This api is used for getting  secretkey.
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void getSecret(Context context, SecretKeyBean requestBean, SecretKeyListener listener);


    /**
     * This api is used for getting user information.
     *
     * @param userInforBody : userInforBody
     * @param listener : listener
     */
    @Deprecated
    void loadUserInfor(String userInforBody, UserInforResponse listener);

    /**
     * Api used to get MCC amd MNC values
     *
     * @param context : context
     * @param apiName : apiName
     * @param listener : listener
     */

    void getMCC_MNC(Context context, String apiName, ResponseListener listener);

    /**
     * Api used to get ims eap aka token
     *
     * @param context : context
     * @param listener : listener
     * @param eapAkaSim : eapAkaSim
     * @param mcc : mcc
     * @param mnc : mnc
     */
    void loadEapAkaToken(Context context, EapAkaTokenListener listener, EapAkaSIM eapAkaSim, String mcc, String mnc);

    /**
     * Api used to get ims eap aka token with algorithm
     *
     * @param context : context
     * @param listener : listener
     * @param eapAkaSim : eapAkaSim
     * @param mcc : mcc
     * @param mnc : mnc
     * @param acceptedAlgorithm : acceptedAlgorithm
     * @param ikeEapVersion : ikeEapVersion
     */
    void loadEapAkaToken(Context context, EapAkaTokenListener listener, EapAkaSIM eapAkaSim, String mcc, String mnc, String[] acceptedAlgorithm, int ikeEapVersion);

    /**
     * This api is used for getting access token via refresh token.
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void loadAccessTokenByRefreshToken(Context context, AccessTokenByRTBean requestBean, AccessTokenResponse listener);
    /**
     * This api is used for getting access token via refresh token.
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     * @param headers : okHttpHeader
     */
    void loadAccessTokenByRefreshToken(Context context, AccessTokenByRTBean requestBean, AccessTokenResponse listener, Map<String, String> headers);

    /**
     * This api is used by device identifiers registration and returns a device token
     *
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void UserRegistration(UserRegistrationBean requestBean, UserRegistrationListener listener);

    /**
     * This api is used by device identifiers registration and returns a device token for HaloE.
     *
     * @param requestBean : requestBean
     * @param listener : listener
     */
    @Deprecated
    void UserRegistrationMKE(UserRegistrationMKBean requestBean, UserRegistrationListener listener);

    /**
     * This api is used for getting remote time provider.
     *
     * @param context : context
     * @return RemoteTimeProvider
     */
    RemoteTimeProvider getRemoteTimeProvider(Context context);


    /**
     * This api is used for getting the JWT verifier.
     *
     * @param context : context
     * @return HaloJwtVerifier
     */

    HaloJwtVerifier getHaloJwtVerifier(Context context);


    /**
     * This method is designed for executing ForgetPassword API
     *
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void ForgetPwdFNApplyChange(ForgotPasswordBean requestBean, ForgotPasswordListener listener);

    /**
     * This method is designed for executing Generate new OTP
     *
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void ForgetPwdFNSendOTP(SendOTPBean requestBean, FNOTPListener listener);

    /**
     * This method is designed for executing UpdatePin api
     *
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void UpdatePin(UpdatePinRequestBean requestBean, UpdatePinMKListener listener);

    /**
     * This api is used for getting halo x remote configurations
     *
     * @param context : context
     * @return HaloXRemoteConfig
     */
    HaloXRemoteConfig getHaloXRemoteConfig(Context context);

    /**
     * This api is used for updating device info
     *
     * @param context : context
     * @param requestBean : requestBean
     * @param listener : listener
     */
    void updateDeviceInfo(Context context, UpdateInfoBean requestBean, UpdateInfoApiListener listener);

    /**
     * Parts of the authentication logic.
     */
    enum LOGIC_PART {
        /**
         * Labels the parts of the authentication logic. The enum is implicitly static inside this
         * interface, so it can be used as OAuthContext.LOGIC_PART with no instance. Inserting or
         * reordering constants changes each one's ordinal() and its compareTo order, so any value
         * stored or compared by ordinal would then point at a different part.
         */
        DeviceAuthentication,
        /**
         * A constant's name() is its spelling here, and valueOf turns it back into the constant.
         * Renaming it therefore changes any text made from name() and makes valueOf throw
         * IllegalArgumentException on the old spelling.
         */
        AAIDPassWDAuthentication,
        /**
         * This constant has the same name as the XID_PinAuthentication methods above. Java keeps
         * enum constants and methods in separate namespaces, so both names compile. Refer to the
         * constant as LOGIC_PART.XID_PinAuthentication outside the enum.
         */
        XID_PinAuthentication,
        /**
         * Last constant, so it has the highest ordinal, 3 (from 0 to 3 across the four parts). New
         * constants added after it keep the existing ordinals unchanged.
         */
        UpdateDeviceInfo
    }

    /**
     * This api is used for getting the revoker.
     *
     * @return FirstNetRevoker
     */
    FirstNetRevoker loadFN_Revoker();

    /**
     * This api is used for loading the HaloE logic.
     *
     * @param activity : activity
     * @param api : api
     */
    void loadHaloELogic(Activity activity, API4HaloE api);
}
