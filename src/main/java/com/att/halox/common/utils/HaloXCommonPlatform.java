/*
 * Implements the SDK's OAuthContext entry point as a process-wide singleton: it validates an
 * XConfig, builds one platform instance, and then hands each authentication, token, registration,
 * consent, push, logging and device-check request to a helper or logic object. Many public methods
 * first switch on the inherited project id, either filling defaults on the request bean or
 * throwing IllegalArgumentException when the project does not support that call. Network work is
 * mostly wrapped in an RxJava Completable subscribed on the I/O scheduler, so the caller returns
 * at once and results arrive through the listener or callback passed in. Shared state lives in
 * statics: the singleton reference, plus the project id, app information, logger and push listener
 * inherited from HaloXCommonCore. getOAuthContextInstance must be called first, and
 * destroyOAuthContext clears the singleton so the next call builds a new one.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AppConsentInfoBean;
import com.att.halox.common.beans.AppConsentPermissionBean;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.CertEapErrorResponseBean;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertOAuthATforRTBean;
import com.att.halox.common.beans.CertOAuthInfoBean;
import com.att.halox.common.beans.CertPasswordAuthBean;
import com.att.halox.common.beans.ChangePwdBean;
import com.att.halox.common.beans.ChangePwdMKHaloE;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.DeviceType;
import com.att.halox.common.beans.ForgotPasswordBean;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.beans.ProjectId;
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
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.beans.XID_PinAuthsvcRequestBean;
import com.att.halox.common.brv.MKFirebaseMessagingService;
import com.att.halox.common.conf.API4HaloE;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.EapAkaSIM;
import com.att.halox.common.conf.GlobalSessionListener;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.conf.RemoteTimeProvider;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.XConfig;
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
import com.att.halox.common.core.XLogger;
import com.att.halox.common.datastore.HaloDataStore;
import com.att.halox.common.datastore.HaloEncryptedSharedPrefs;
import com.att.halox.common.jwt.HaloJwtVerification;
import com.att.halox.common.jwt.HaloJwtVerifier;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.oauth.AuthorizeResponse;
import com.att.halox.common.oauth.OAuthContext;
import com.att.halox.common.oauth.UserInforResponse;
import com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig;
import com.att.halox.common.pluginBoss.brv.BrvAction;
import com.att.halox.common.pluginBoss.brv.ReceiveDeviceSessions;
import com.att.halox.common.rsa.HaloXRSA;
import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.persistence.BootstrapRequest;
import com.google.firebase.inappmessaging.internal.OpenCarrierDetector;
import com.dorrira.OpenCarrierDetector.Carrier;
import com.dalvarel.YesHttp.core.HTTPVerb;
import com.dalvarel.YesHttp.core.YesHttpCore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Instances can be created only through getOAuthContextInstance, because the constructor is
 * private.
 */
public class HaloXCommonPlatform extends HaloXCommonCore implements OAuthContext {
    /**
     * Holds the single instance and is reset to null by destroyOAuthContext. It is volatile so the
     * double-checked locking in getOAuthContextInstance cannot hand another thread a partly
     * constructed object.
     */
    private static volatile OAuthContext authContext = null;
    /**
     * Created once per platform instance and returned unchanged by every getRemoteTimeProvider
     * call, whatever context is passed.
     */
    private final RemoteTimeProvider remoteTimeProvider = new TimeService();
    /**
     * Built with this instance as its argument and handed out unchanged by loadFN_Revoker for the
     * life of the instance.
     */
    private final FirstNetRevoker firstNetRevoker = new FirstNetRevokerImpl(this);

    /**
     * Returns the shared context and creates it on the first call. The config is validated on
     * every call, even when an instance already exists, so a null config, project id or app
     * information always throws. After the first build, later configs are otherwise ignored and
     * the existing instance is returned untouched.
     */
    public static OAuthContext getOAuthContextInstance(final XConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("xConfig is null!");
        }
        config.ConfigContext();
        if (config.ConfigProjectId() == null) {
            throw new IllegalArgumentException("xConfig.ConfigProjectId() is null!");
        }
        if (config.appInformation() == null) {
            throw new IllegalArgumentException("xConfig.appInformation() is null!");
        }
        // Double-checked locking. The outer test avoids taking the class lock on the common path,
        // and the inner test stops two threads that both saw null from each building an instance.
        if (authContext == null) {
            synchronized (HaloXCommonPlatform.class) {
                if (authContext == null) {
                    // Set before the constructor runs, so the base class can already read the app
                    // information through the static field while it initialises.
                    HaloXCommonCore.haloAppInfor = config.appInformation();
                    authContext = new HaloXCommonPlatform(config.ConfigContext(),
                            config.ConfigProjectId(),
                            config.ConfigXEnv(), config.ConfigXLogger(),
                            config.appInformation().getCurrentLanguage(), config);
                    // The config receives an APIVersion only when a new instance is built, not on
                    // later calls that reuse the existing one.
                    config.RcvHaloXCommonAPIVersion(new APIVersion());
                }
            }
        }
        return authContext;
    }

    /**
     * Private so the factory method is the only way to build an instance. All setup is done by
     * HaloXCommonCore.
     */
    private HaloXCommonPlatform(Context context, ProjectId projectId, XEnv env,
                                XLogger logger, CCLanguage language,
                                XConfig config) {
        super(context, projectId, env, logger, language, config);
    }

    /**
     * Converts pluginAction to a BrvAction by exact constant name through Enum.valueOf. A name
     * that matches no constant throws IllegalArgumentException inside the Completable. Because
     * subscribe() has no error consumer, RxJava sends that error to its global error handler
     * rather than back to this caller.
     */
    @Override
    public void runPlugin(Context context, String pluginKeyname, String pluginAction, Object passedObj) {
        // The same background pattern is used throughout this class. The body runs on an I/O
        // scheduler thread, and observeOn only moves the unused completion signal to the main
        // thread. The returned Disposable is not kept, so the work cannot be cancelled from here.
        Disposable d = Completable.create(emitter -> {
            PluginManager.getInstance(mContext).runPlugin(context, pluginKeyname, Enum.valueOf(BrvAction.class, pluginAction), passedObj);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Clearing authContext first means the next getOAuthContextInstance builds a fresh instance.
     * The base class's onCleanApp runs last, after any plugin teardown.
     */
    @Override
    public void destroyOAuthContext() {
        authContext = null;
        // Plugins are destroyed only when the build's release id is DROID_SMART_DEVICE. Other
        // releases go straight to onCleanApp.
        if (ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
            PluginManager.getInstance(mContext).destroyPlugin(mContext);
        }
        onCleanApp();
    }

    /**
     * Only MK_HALOE projects may run this. The null check on activity and API4HaloE sits inside
     * that case, so any other project gets the project-id exception first, even with null
     * arguments.
     */
    @Override
    public void loadHaloELogic(Activity activity, API4HaloE api4HaloE) {
        switch (mProjectId) {
            case MK_HALOE: {
                if (activity == null || api4HaloE == null) {
                    throw new IllegalArgumentException("activity or API4HaloE instance is null!");
                }
                HaloXUtils.processHaloELogic(activity, api4HaloE);
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadHaloELogic");
        }
    }

    /**
     * Overload without headers. It delegates to the four-argument version with null headers, as
     * the other short overloads in this class do.
     */
    @Override
    public void XID_PassWordAuthentication(Context context, AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean,
                                           AuthsvcRequestListener authsvcRequestListener) {
        XID_PassWordAuthentication(context, aaidPwdAuthsvcRequestBean, authsvcRequestListener, null);
    }

    @Override
    public void EapAkaDeviceAuthentication(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean,
                                           AuthsvcRequestListener authsvcRequestListener) {
        EapAkaDeviceAuthentication(context, deviceAuthsvcRequestBean, authsvcRequestListener, null);
    }

    /**
     * Fills in a default policy id only when the caller left it null, and the default depends on
     * the project. MK_HALOFN, CCID and MK_HALOE get the EAPAuth URN, while MK_HALOC gets the
     * lower-case eapAuth form. Any other project throws before a request is made.
     */
    @Override
    public void EapAkaDeviceAuthentication(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean,
                                           AuthsvcRequestListener authsvcRequestListener, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOFN: {
                //if policyid pre-set by calling method
                if (deviceAuthsvcRequestBean.getPolicyId() == null) {
                    deviceAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:EAPAuth");
                }
            }//Note: this case didn't "break", so that it will continue into the next CCID case
            case CCID: {
                //if policyid pre-set by calling method
                if (deviceAuthsvcRequestBean.getPolicyId() == null) {
                    deviceAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:EAPAuth");
                }
                break;
            }
            case MK_HALOE: {
                //if policyid pre-set by calling method
                if (deviceAuthsvcRequestBean.getPolicyId() == null) {
                    deviceAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:EAPAuth");
                }
                break;
            }
            case MK_HALOC: {
                //if policyid pre-set by calling method
                if (deviceAuthsvcRequestBean.getPolicyId() == null) {
                    deviceAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapAuth");
                }
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in DeviceAuthentication");
        }
        // Every accepted project reaches this shared call with a non-null policy id, either the
        // caller's own or the default set above.
        new DeviceAuthenticationLogic().runSvcLogic(context, LOGIC_PART.DeviceAuthentication,
                deviceAuthsvcRequestBean, authsvcRequestListener, headers);
    }

    /**
     * Passes no extra headers and a read timeout of 0, leaving both to CheckUtils. There is no
     * project check on either overload.
     */
    @Override
    public void loadEapAkaToken(Context context, EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM, String tokenName, String token) {
        loadEapAkaToken(context, eapAkaTokenListener, eapAkaSIM, tokenName, token, null, 0);
    }

    @Override
    public void loadEapAkaToken(Context context, EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM, String tokenName, String token,
                                String[] headers, int readTimeout) {
        CheckUtils.loadEapAkaToken(context, eapAkaTokenListener, eapAkaSIM, tokenName, token, headers, readTimeout);
    }

    /**
     * Trace of the default policy for each project. MK_HALOFN and CCID end with eapPassAuth.
     * MK_HALOE sets eapPassAuth and then falls into the MK_HALOC block, whose null check is now
     * false, so it keeps eapPassAuth. MK_HALOC alone ends with passAuth. A policy id supplied by
     * the caller survives in every case.
     */
    @Override
    public void XID_PassWordAuthentication(Context context, AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean,
                                           AuthsvcRequestListener authsvcRequestListener, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOFN: {
                //if policyid pre-set by calling method
                if (aaidPwdAuthsvcRequestBean.getPolicyId() == null)
                    aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
            }//Note: this case didn't "break", so that it will continue into the next CCID case
            case CCID: {
                //if policyid pre-set by calling method
                if (aaidPwdAuthsvcRequestBean.getPolicyId() == null)
                    aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
                break;
            }
            case MK_HALOE: {
                //if policyid pre-set by calling method
                if (aaidPwdAuthsvcRequestBean.getPolicyId() == null) {
                    aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
                }
            }//Note: this case didn't "break", so that it will continue into the next MK_HALOC case
            case MK_HALOC: {
                //if policyid pre-set by calling method
                if (aaidPwdAuthsvcRequestBean.getPolicyId() == null) {
                    // Only MK_HALOC gets here with a null policy id, because the MK_HALOE block
                    // above always fills it in first.
                    aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:passAuth");
                }
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in AAIDPassWDAuthentication");
        }
        // Forces fragment response mode for every accepted project, overwriting any value the
        // caller set on the bean.
        aaidPwdAuthsvcRequestBean.setResponse_mode("fragment");
        // The second TransufParamLogic argument is 0 here and 1 in XID_PinAuthentication. Both
        // then use the same runSvcLogic flow, each with its own LOGIC_PART.
        new TransufParamLogic(aaidPwdAuthsvcRequestBean, 0).runSvcLogic(context, LOGIC_PART.AAIDPassWDAuthentication, aaidPwdAuthsvcRequestBean,
                authsvcRequestListener, headers);
    }

    @Override
    public void certIDPwdAuthenticationHaloENoWV(Activity activity, CertPasswordAuthBean certPasswordAuthBean, WebResponseCallBack webResponseCallBack) {
        certIDPwdAuthenticationHaloENoWV(activity, certPasswordAuthBean, webResponseCallBack, null);
    }

    /**
     * Accepted for MK_HALOE and MK_HALOC. The request goes straight to CertAuthHelper on the
     * calling thread, with no scheduler switch here, and the outcome comes back through
     * webResponseCallBack.
     */
    @Override
    public void certIDPwdAuthenticationHaloENoWV(Activity activity, CertPasswordAuthBean certPasswordAuthBean, WebResponseCallBack webResponseCallBack, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOE:
            case MK_HALOC: {
                CertAuthHelper.authPassword(activity, certPasswordAuthBean, webResponseCallBack, headers);
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in certIDPwdAuthenticationHaloE");
        }
    }


    @Override
    public void certEapIdPwdAuthHaloENoWV(Activity activity, CertEapPasswordAuthBean certEapPasswordAuthBean, WebResponseCallBack webResponseCallBack) {
        certEapIdPwdAuthHaloENoWV(activity, certEapPasswordAuthBean, webResponseCallBack, null);
    }


    /**
     * Narrower than the password variant: only MK_HALOE may use the EAP password path.
     */
    @Override
    public void certEapIdPwdAuthHaloENoWV(Activity activity, CertEapPasswordAuthBean certEapPasswordAuthBean, WebResponseCallBack webResponseCallBack, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOE: {
                CertAuthHelper.authEapPassword(activity, certEapPasswordAuthBean, webResponseCallBack, headers);
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in certEapIdPwdAuthHaloE");
        }
    }

    @Override
    public void loadAccessTokenByRTCertOAuthNoWV(Activity activity, CertOAuthATforRTBean certOAuthATforRTBean, WebResponseCallBack callBack) {
        loadAccessTokenByRTCertOAuthNoWV(activity, certOAuthATforRTBean, callBack, null);
    }

    /**
     * Refresh-token exchange for the certificate flow without a WebView. It is MK_HALOE only and
     * passes the headers map through to CertAuthHelper as given.
     */
    @Override
    public void loadAccessTokenByRTCertOAuthNoWV(Activity activity, CertOAuthATforRTBean certOAuthATforRTBean, WebResponseCallBack callBack, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOE: {
                CertAuthHelper.refreshAccessTokenByCert(activity, certOAuthATforRTBean, callBack, headers);
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByRTCertOAuth");
        }
    }

    /**
     * The bean's own request URL is used when it is non-empty; otherwise the environment's
     * cert-code token endpoint is used. If both are empty, only a log line is written and the
     * listener is never called.
     */
    @Override
    public void loadAccessTokenByRTCertOAuth(Activity activity, CertOAuthATforRTBean certOAuthATforRTBean, WebViewResponseListener webViewResponseListener) {
        switch (mProjectId) {
            case MK_HALOE: {
                String endpointURL;
                if (!TextUtils.isEmpty(certOAuthATforRTBean.getRequestUrl())) {
                    endpointURL = certOAuthATforRTBean.getRequestUrl();
                } else {
                    endpointURL = EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();
                }

                if (!TextUtils.isEmpty(endpointURL)) {
                    Disposable d = Completable.create(emitter -> {
                        // The listener is wrapped in a YesHttpWebCallback bound to the activity
                        // before the refresh logic runs on the I/O thread.
                        OAuthContext.LOGIC_PART.loadAccessTokenByRTCertOAuth.runLogic(activity, endpointURL, certOAuthATforRTBean, new YesHttpWebCallback(activity, webViewResponseListener));
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                } else {
                    yeslog.h("========= Invalid URL");
                }

                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByRTCertOAuth");
        }
    }

    @Override
    public void XID_PinAuthentication(Context context, XID_PinAuthsvcRequestBean xid_PinAuthsvcRequestBean,
                                      AuthsvcRequestListener authsvcRequestListener) {
        XID_PinAuthentication(context, xid_PinAuthsvcRequestBean, authsvcRequestListener, null);
    }

    /**
     * Uses the same default-policy rule as the password flow, but MK_HALOC is not accepted here.
     * MK_HALOFN, CCID and MK_HALOE all default to eapPassAuth, and the response mode is then
     * forced to fragment.
     */
    @Override
    public void XID_PinAuthentication(Context context, XID_PinAuthsvcRequestBean xid_PinAuthsvcRequestBean,
                                      AuthsvcRequestListener authsvcRequestListener, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOFN: {
                //if policyid pre-set by calling method
                if (xid_PinAuthsvcRequestBean.getPolicyId() == null)
                    xid_PinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
            } //Note: this case didn't "break", so that it will continue into the next CCID case
            case CCID: {
                //if policyid pre-set by calling method
                if (xid_PinAuthsvcRequestBean.getPolicyId() == null)
                    xid_PinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
                break;
            }
            case MK_HALOE: {
                //if policyid pre-set by calling method
                if (xid_PinAuthsvcRequestBean.getPolicyId() == null)
                    xid_PinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in xIDPinAuthentication");
        }
        xid_PinAuthsvcRequestBean.setResponse_mode("fragment");
        new TransufParamLogic(xid_PinAuthsvcRequestBean, 1).runSvcLogic(context, LOGIC_PART.XID_PinAuthentication,
                xid_PinAuthsvcRequestBean, authsvcRequestListener, headers);
    }

    @Override
    public void getJsonWebKeySetProperties(Context context, String jwksRequest, JwksPublicKeyResponseListener listener) {
        getJsonWebKeySetProperties(context, jwksRequest, listener, null);
    }

    /**
     * The JWKS lookup works for any project id, since no switch guards it. The request string and
     * headers go to the getJwksPublicKey logic on an I/O thread.
     */
    @Override
    public void getJsonWebKeySetProperties(Context context, String jwksRequest, JwksPublicKeyResponseListener listener,
                                           Map<String, String> headers) {
        Disposable d = Completable.create(emitter -> {
            OAuthContext.LOGIC_PART.getJwksPublicKey.runLogic(jwksRequest, listener, headers);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Returns whatever CorePINHelper.getInstance gives for this context and name. This class adds
     * no caching of its own and ignores the project id.
     */
    @Override
    public CorePINHelper getPINHelper(Context context, String name) {
        return CorePINHelper.getInstance(context, name);
    }

    @Override
    public void loadAuthorizationCode(String access_token, ClientAppInforBean clientAppInforBean,
                                      AuthorizeResponse authorizeResponse) {
        loadAuthorizationCode(access_token, clientAppInforBean, authorizeResponse, null);
    }

    /**
     * Accepted for CCID and MK_HALOFN only. A missing or empty token, a null bean or a null
     * callback is logged, and the call returns without notifying anyone. Otherwise the bean's
     * response types are replaced with CODE alone before the GET request to the authorization
     * endpoint is built.
     */
    @Override
    public void loadAuthorizationCode(String access_token, ClientAppInforBean clientAppInforBean,
                                      AuthorizeResponse authorizeResponse, Map<String, String> headers) {
        switch (mProjectId) {
            case CCID:
            case MK_HALOFN: {
                if (CommonUtils.isNullOrEmpty(access_token) || authorizeResponse == null || clientAppInforBean == null) {
                    LogUtils.e(getClass().getSimpleName(), "access_token or authorizeResponse or clientConfiguration is null in loadAuthorizationCodeByAccessToken!");
                    return;
                }
                clientAppInforBean.setResponse_type(new ResponseType[]{ResponseType.ResponseType_CODE});
                // The same map instance is given to the handler, the error listener and the
                // request, so all three work on one shared set of response values.
                final HashMap<String, String> responseMap = new HashMap<String, String>();

                AuthorizeHandler authorizeHandler = new AuthorizeHandler(authorizeResponse, responseMap);
                final AuthorizeCodeRequest request = new AuthorizeCodeRequest(HTTPVerb.GET,
                        EnvSelector.endPoint.Endpoint4loadAuthorizationCodeByAccessToken(), new JsonResponseParser(),
                        new AuthorizeErrorListener(authorizeResponse, responseMap), yeslog, access_token, headers,
                        clientAppInforBean, authorizeHandler, responseMap);
                // This is a static, process-wide setting. It stops HttpURLConnection from
                // following redirects automatically for every connection opened afterwards, so a
                // redirect response itself reaches the request's handler.
                HttpURLConnection.setFollowRedirects(false);
                // Executed directly on the caller's thread, not through the I/O scheduler that the
                // other token calls use.
                YesHttpCore Y = new YesHttpCore();
                Y.execute(request);
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAuthorizationCodeByAccessToken");
        }
    }

    @Override
    public void loadAccessTokenByCode(Context context, String authorizationCode, ClientAppInforBean clientAppInforBean,
                                      AccessTokenResponse accessTokenResponse) {
        loadAccessTokenByCode(context, authorizationCode, clientAppInforBean, accessTokenResponse, null);
    }

    /**
     * Accepts all four known projects. A null bean or response is only logged and ignored, while a
     * null authorization code throws, so callers see two different failure styles.
     */
    @Override
    public void loadAccessTokenByCode(Context context, String authorizationCode, ClientAppInforBean clientAppInforBean,
                                      AccessTokenResponse accessTokenResponse, Map<String, String> headers) {
        switch (mProjectId) {
            case CCID:
            case MK_HALOFN:
            case MK_HALOE:
            case MK_HALOC: {
                if (clientAppInforBean == null) {
                    LogUtils.e(getClass().getSimpleName(), "appInforBean is null in loadAccessToken!");
                    return;
                }
                if (accessTokenResponse == null) {
                    LogUtils.e(getClass().getSimpleName(), "tokenResponse is null in loadAccessToken!");
                    return;
                }
                if (authorizationCode == null) {
                    throw new IllegalArgumentException("appInforBean.getCode() is null.");
                }
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.loadAccessTokenByCode.runLogic(accessTokenResponse,
                            authorizationCode, clientAppInforBean, headers);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCode");
        }
    }

    /**
     * MK_HALOFN only, and a null response throws. The access token is not checked here and goes to
     * IDPsService unchanged. The endpoint is read inside the background task, when that task runs.
     */
    @Override
    public void loadFirstNet_IDPs(String access_token, IDPsResponse idPsResponse) {
        switch (mProjectId) {
            case MK_HALOFN: {
                if (idPsResponse == null) {
                    throw new IllegalArgumentException("iDPsResponse is null in loadFN_IDPs");
                }
                Disposable d = Completable.create(emitter -> {
                    final String endpoint = EnvSelector.endPoint.Endpoint4IDPs();
                    // The GET request is parsed by IDPsResponseParser, and the result is reported
                    // through IDPsHandler, which wraps the caller's idPsResponse.
                    Request.Builder requestBuilder = new Request.Builder()
                            .method(HTTPVerb.GET)
                            .targetURL(endpoint)
                            .parser(new IDPsResponseParser())
                            .delegate(new IDPsHandler(idPsResponse))
                            .yeslog(yeslog)
                            .service(new IDPsService(access_token));

                    final Request request = requestBuilder.build();
                    final YesHttpCore Y = new YesHttpCore();
                    Y.execute(request);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default: {
                throw new IllegalArgumentException("invalid ProjectId in loadFirstNet_IDPs");
            }
        }
    }

    @Override
    public void loadAccessTokenByRefreshToken(Context context, AccessTokenByRTBean accessTokenByRTBean, AccessTokenResponse accessTokenResponse) {
        loadAccessTokenByRefreshToken(context, accessTokenByRTBean, accessTokenResponse, null);
    }

    /**
     * The shared checks on the response, refresh token and client id run before the project
     * switch, so they apply to every project. CCID also requires a client secret and then falls
     * through to the common break. Any other project throws.
     */
    @Override
    public void loadAccessTokenByRefreshToken(Context context, AccessTokenByRTBean accessTokenByRTBean, AccessTokenResponse accessTokenResponse, Map<String, String> headers) {
        // accessTokenByRTBean itself must be non-null, because its getters are called before
        // anything else is tested.
        if (accessTokenResponse == null || CommonUtils.isNullOrEmpty(accessTokenByRTBean.getRefreshToken())
                || CommonUtils.isNullOrEmpty(accessTokenByRTBean.getClient_id())) {
            throw new IllegalArgumentException("refreshToken, client_id, client_secret,or accessTokenResponse may null!");
        }
        switch (mProjectId) {
            case CCID: {
                // For example, a CCID bean with a refresh token and client id but an empty secret
                // throws here, while the same bean under MK_HALOE passes.
                if (CommonUtils.isNullOrEmpty(accessTokenByRTBean.getClient_secret())) {
                    throw new IllegalArgumentException("refreshToken, client_id, client_secret,or accessTokenResponse may null !");
                }
            }
            case MK_HALOFN:
            case MK_HALOE:
            case MK_HALOC: {
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAccessToken by refreshToken");
        }
        Disposable d = Completable.create(emitter -> {
            OAuthContext.LOGIC_PART.loadAccessTokenByRefreshToken.runLogic(accessTokenByRTBean,
                    accessTokenResponse, headers);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public FirstNetRevoker loadFN_Revoker() {
        return this.firstNetRevoker;
    }

    /**
     * Accepted for CCID and MK_HALOFN only. A null token or response is logged and ignored. An
     * empty token string is passed on, because only null is tested.
     */
    @Override
    public void loadUserInfor(String access_token, final UserInforResponse userInforResponse) {
        switch (mProjectId) {
            case CCID:
            case MK_HALOFN: {
                if (access_token == null) {
                    LogUtils.e(getClass().getSimpleName(), "accessToken is null in loadUserInfor!");
                    return;
                }
                if (userInforResponse == null) {
                    LogUtils.e(getClass().getSimpleName(), "userInforResponse is null in loadUserInfor!");
                    return;
                }
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.loadUserInfor.runLogic(userInforResponse, access_token);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadUserInfor");
        }
    }

    /**
     * MK_HALOFN only. The token and listener go to FirstNetRegService with false as its last flag,
     * and fcmToken is not checked here.
     */
    @Override
    public void registerSFDeviceAPI(String fcmToken, RegisterSFDeviceListener deviceListener) {
        switch (mProjectId) {
            case MK_HALOFN: {
                Disposable d = Completable.create(emitter -> {
                    FirstNetRegService.getInstance().doFirstNetAPITransactions(fcmToken,
                            deviceListener, false);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in registerSFDevice");
        }
    }

    /**
     * Each call builds a new BiometricUtility bound to the given activity and listener. Nothing is
     * cached and the project id is not consulted.
     */
    @Override
    public BiometricUtility getBiometricUtility(Activity activity, BiometricResponseListener listener) {
        return new BiometricUtility(activity, listener);
    }

    /**
     * The store for each name comes from HaloDataStore.getInstance, whatever the project id.
     */
    @Override
    public HaloEncryptedSharedPrefs getHaloDataStore(Context context, String storeName) {
        return HaloDataStore.getInstance(context, storeName);
    }

    /**
     * Delegates to HaloJwtVerification.getInstance. The project id is not consulted.
     */
    @Override
    public HaloJwtVerifier getHaloJwtVerifier(Context context) {
        return HaloJwtVerification.getInstance(context);
    }

    /**
     * The explicit null check gives a clear message, since switching on a null enum would throw
     * NullPointerException instead. MK_HALOFN and MK_HALOE are accepted, and the bean is not
     * validated here.
     */
    @Override
    public void UserRegistration(UserRegistrationBean userRegistrationBean, final UserRegistrationListener userRegistrationListener) {
        if (mProjectId == null) {
            throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
        }
        switch (mProjectId) {
            case MK_HALOFN:
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.UserRegistration.runLogic(userRegistrationBean, userRegistrationListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
        }
    }

    /**
     * Follows the same project rules as UserRegistration but runs the UserRegistrationMK logic
     * with the MK bean.
     */
    @Override
    public void UserRegistrationMKE(UserRegistrationMKBean userRegistrationBean, UserRegistrationListener userRegistrationListener) {
        if (mProjectId == null) {
            throw new IllegalArgumentException("invalid ProjectId in UserRegistrationMKE");
        }
        switch (mProjectId) {
            case MK_HALOFN:
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.UserRegistrationMK.runLogic(userRegistrationBean, userRegistrationListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default: {
                throw new IllegalArgumentException("invalid ProjectId in UserRegistrationMKE");
            }
        }
    }

    /**
     * Uses equals on the constant, so a null project id fails the test and throws
     * IllegalArgumentException rather than NullPointerException.
     */
    @Override
    public void UpdatePinFirstNetMK(final UpdatePinRequestBean updatePinRequestBean, final FNUpdatePinListener userRegistrationListener) {
        if (!ProjectId.MK_HALOFN.equals(mProjectId)) {
            throw new IllegalArgumentException("invalid ProjectId in UpdatePinFirstNetMK");
        }
        if (updatePinRequestBean == null) {
            throw new IllegalArgumentException("UpdatePinRequestBean is null in UpdatePinFirstNetMK");
        }
        Disposable d = Completable.create(emitter -> {
            FirstNetUpdatePinService.getInstance().doPinUpdate(updatePinRequestBean, userRegistrationListener);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * MK_HALOE only, running the UpdatePin logic. Unlike UpdatePinFirstNetMK, the bean is not
     * null-checked before it is handed to the background task.
     */
    @Override
    public void UpdatePin(final UpdatePinRequestBean updatePinRequestBean, final UpdatePinMKListener userRegistrationListener) {
        switch (mProjectId) {
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.UpdatePin.runLogic(updatePinRequestBean, userRegistrationListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in UpdatePin");
        }
    }

    /**
     * The four consent methods share one shape. Each is MK_HALOFN only, requires a non-null input,
     * and lets a singleton service do the work on an I/O thread. None of them uses its context
     * parameter.
     */
    @Override
    public void checkConsent(Context context, AppConsentInfoBean appConsentListBean, final ConsentInfoResponseListener userRegistrationListener) {
        if (!ProjectId.MK_HALOFN.equals(mProjectId)) {
            throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
        }
        if (appConsentListBean == null) {
            throw new IllegalArgumentException("appConsentListBean is null in checkConsent");
        }
        Disposable d = Completable.create(emitter -> {
            FirstNetCheckConsentService.getInstance().doConsentInfo(appConsentListBean, userRegistrationListener);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void consentRequestPermissionResponse(Context context, AppConsentPermissionBean appConsentListBean, final ConsentPermissionResponseListener userRegistrationListener) {
        if (!ProjectId.MK_HALOFN.equals(mProjectId)) {
            throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
        }
        if (appConsentListBean == null) {
            throw new IllegalArgumentException("appConsentListBean is null in checkConsent");
        }
        Disposable d = Completable.create(emitter -> {
            FirstNetConsentPermissionService.getInstance().doConsentPermissionResponse(appConsentListBean, userRegistrationListener);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * An empty access token string passes, because only null is rejected.
     */
    @Override
    public void consentedAppPermissionList(Context context, String accessToken, final ConsentedAppResponseListener userRegistrationListener) {
        if (!ProjectId.MK_HALOFN.equals(mProjectId)) {
            throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
        }
        if (accessToken == null) {
            throw new IllegalArgumentException("accessToken is null in checkConsent");
        }
        Disposable d = Completable.create(emitter -> {
            FirstNetConsentedAppService.getInstance().doConsentedAppList(accessToken, userRegistrationListener);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void removeConsentedApp(Context context, RemoveAppConsentBean appConsentBean, final RemoveConsentResponseListener removeConsentResponseListener) {
        if (!ProjectId.MK_HALOFN.equals(mProjectId)) {
            throw new IllegalArgumentException("invalid ProjectId in removeConsentedApp");
        }
        if (appConsentBean == null) {
            throw new IllegalArgumentException("appConsentBean is null in removeConsentedApp");
        }
        Disposable d = Completable.create(emitter -> {
            FirstNetRemoveConsentService.getInstance().doRemoveAppConsent(appConsentBean, removeConsentResponseListener);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * A null listener is ignored and leaves any earlier one in place. The listener is stored in
     * the static field before the two MKFirebaseMessagingService calls, so it is set before they
     * run. No project check is applied.
     */
    @Override
    public void registerPushNotificationListener(Context context, FireBaseNotificationListener fireBaseNotificationListener) {
        if (fireBaseNotificationListener == null) {
            return;
        }
        HaloXCommonCore.fireBaseNotificationListener = fireBaseNotificationListener;
        MKFirebaseMessagingService.processRefreshedToken();
        MKFirebaseMessagingService.processReceivedData();
    }

    /**
     * The null check comes before the project switch, so a null bean throws its own message even
     * for an unsupported project.
     */
    @Override
    public void ChangePasswordMKHaloE(ChangePwdMKHaloE changePwdMKHaloE, MKeChangePasswordListener mKeChangePasswordListener) {
        if (changePwdMKHaloE == null) {
            throw new IllegalArgumentException("changePwdMKHaloE is null in ChangePasswordMKHaloE flow");
        }
        switch (mProjectId) {
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.ChangepasswordMKHaloE.runLogic(changePwdMKHaloE, mKeChangePasswordListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in ChangePasswordMKHaloE");
        }
    }

    /**
     * Accepted for MK_HALOFN and MK_HALOE. Listener nullness is left to the ChangepasswordFN
     * logic.
     */
    @Override
    public void ChangePasswordFN(ChangePwdBean changePwdBean, FNChangePasswordListener fnChangePasswordListener) {
        if (changePwdBean == null) {
            throw new IllegalArgumentException("changePwdBean is null in ChangePassword flow");
        }
        switch (mProjectId) {
            case MK_HALOFN:
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.ChangepasswordFN.runLogic(changePwdBean, fnChangePasswordListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in ChangePasswordFN");

        }
    }

    /**
     * No project check is made. forgetPwdSendOTP takes four arguments, and this call fills only
     * the OTP bean and listener, passing null for the forgot-password pair. ForgetPwdFNApplyChange
     * fills the other two slots.
     */
    @Override
    public void ForgetPwdFNSendOTP(final SendOTPBean sendOTPBean, final FNOTPListener fnOTPListener) {
        if (sendOTPBean == null) {
            throw new IllegalArgumentException("sendOTPBean is null in ForgetPwdFNOTP flow");
        }
        Disposable d = Completable.create(emitter -> {
            OAuthContext.LOGIC_PART.forgetPwdSendOTP.runLogic(sendOTPBean, null, fnOTPListener, null);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void ForgetPwdFNApplyChange(final ForgotPasswordBean forgotPasswordBean, final ForgotPasswordListener forgotPasswordListener) {
        if (forgotPasswordBean == null) {
            throw new IllegalArgumentException("forgotPasswordBean is null in ForgetPwdFNApplyChange flow");
        }
        Disposable d = Completable.create(emitter -> {
            OAuthContext.LOGIC_PART.forgetPwdApplyChange.runLogic(null, forgotPasswordBean, null, forgotPasswordListener);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void LogOut(String access_token) {
        LogOut(access_token, null);
    }

    /**
     * The project check runs before the token check, so an unsupported project throws even with a
     * valid token. Only MK_HALOFN and MK_HALOC may log out through this method.
     */
    @Override
    public void LogOut(final String access_token, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOFN:
            case MK_HALOC: {
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in LogOut");
        }
        if (CommonUtils.isNullOrEmpty(access_token)) {
            throw new IllegalArgumentException("access_token is null in LogOut");
        }

        // The outer task only calls LogOutLogic, which creates its own inner task on the I/O
        // scheduler to send the revoke request.
        Disposable d = Completable.create(emitter -> {
            LogOutLogic(access_token, headers);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Static, so it reaches the project id, the logger and the endpoint selector only through
     * static state. It repeats the project check, although callers reach it only after LogOut's
     * own check has passed.
     */
    private static void LogOutLogic(final String access_token, final Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOFN:
            case MK_HALOC: {
                Disposable d = Completable.create(emitter -> {
                    // Builds a POST to the revoke-token endpoint, with the token carried in
                    // RevokeTokenService. Custom headers are attached only when the map has at
                    // least one entry, so null and empty maps behave the same.
                    final String endpoint = EnvSelector.endPoint.Endpoint4revokeToken();
                    Request.Builder requestBuilder = new Request.Builder()
                            .method(HTTPVerb.POST)
                            .targetURL(endpoint)
                            .parser(new JsonResponseParser())
                            .yeslog(yeslog)
                            .service(new RevokeTokenService(access_token));
                    if (headers != null && !headers.isEmpty()) {
                        requestBuilder = requestBuilder.headers(headers);
                    }
                    final Request request = requestBuilder.build();
                    final YesHttpCore Y = new YesHttpCore();
                    Y.execute(request);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in doEOC");
        }
    }


    @Override
    public void LogOut4HaloC(Context context, LogoutRequestBean logoutRequestBean) {
        LogOut4HaloC(context, logoutRequestBean, null);
    }

    /**
     * MK_HALOC only, and the project check runs before the token check.
     */
    @Override
    public void LogOut4HaloC(Context context, LogoutRequestBean logoutRequestBean, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOC: {
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in LogOut");
        }
        // logoutRequestBean must be non-null, because its access token is read here without any
        // null test on the bean.
        if (CommonUtils.isNullOrEmpty(logoutRequestBean.getAccess_token())) {
            throw new IllegalArgumentException("access_token is null in LogOut");
        }

        Disposable d = Completable.create(emitter -> {
            LogOutLogic4HaloC(logoutRequestBean, headers);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Builds the same request shape as LogOutLogic, but aimed at the logout revoke endpoint and
     * carrying the whole LogoutRequestBean in Revoke4LogoutAPIService.
     */
    private static void LogOutLogic4HaloC(final LogoutRequestBean logoutRequestBean, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOC: {
                Disposable d = Completable.create(emitter -> {
                    final String endpoint = EnvSelector.endPoint.Endpoint4Revoke4LogoutAPI();
                    Request.Builder requestBuilder = new Request.Builder()
                            .method(HTTPVerb.POST)
                            .targetURL(endpoint)
                            .parser(new JsonResponseParser())
                            .yeslog(yeslog)
                            .service(new Revoke4LogoutAPIService(logoutRequestBean));
                    if (headers != null && !headers.isEmpty()) {
                        requestBuilder = requestBuilder.headers(headers);
                    }
                    final Request request = requestBuilder.build();
                    final YesHttpCore Y = new YesHttpCore();
                    Y.execute(request);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in doEOC");
        }
    }


    @Override
    public void getSnapToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener authsvcRequestListener) {
        getSnapToken(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, null);
    }

    /**
     * Requires a ready SIM. If the active network already uses cellular transport, the request is
     * submitted at once. Otherwise a cellular network with internet capability is requested, the
     * pending request is handed to SnapNetworkCallback, and CellularBindTask is scheduled to run
     * after 7 seconds with the same callback and listener. The 1 passed to both and the true
     * passed to submitSnapRequest are this method's values; getMSPToken uses 0 and false.
     */
    @Override
    public void getSnapToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> headers) {
        if (context == null)
            throw new IllegalArgumentException("context is null in sampleSnapApi!");
        try {
            //do the check on SIM_CARD available
            if (HaloXUtils.isSIMReady(context)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                //further check on the availability of cellular network.
                Network activeNetwork = connectivityManager.getActiveNetwork();
                // getActiveNetwork returns null when no network is connected, and that case takes
                // the network-request branch.
                if (activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork)
                        .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    submitSnapRequest(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, headers, true);
                } else { //active cellular network not available
                    SnapNetworkCallback callback = new SnapNetworkCallback(this, connectivityManager, context,
                            deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, headers,
                            1);
                    connectivityManager.requestNetwork(builder.build(), callback);
                    //schedule a timeout for the cellular network request
                    ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                    executorService.schedule(new CellularBindTask(connectivityManager, executorService,
                            callback, authsvcRequestListener, 1), 7, TimeUnit.SECONDS);
                }
            } else {
                LogUtils.e(getClass().getSimpleName(), "cellular network not available for SNAP calls");
                // When the SIM is not ready, the listener gets error 101 synchronously on the
                // caller's thread, before any network request is made.
                AuthsvcError authsvcError = new AuthsvcError();
                authsvcError.setError_code("101");
                authsvcError.setError_description("No Cellular Network available");
                authsvcRequestListener.onFailed(authsvcError);
            }
        } catch (Exception e) {
            LogUtils.e(getClass().getSimpleName(), "exception invoking SNAP: " + e.getMessage());
            authsvcRequestListener.onFailed(null);
        }
    }

    /**
     * Follows getSnapToken step for step, differing only in the flag values 0 and false passed to
     * the callback, the timeout task and submitSnapRequest.
     */
    @Override
    public void getMSPToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> headers) {
        if (context == null)
            throw new IllegalArgumentException("context is null in sampleSnapApi!");
        try {
            //do the check on SIM_CARD available
            if (HaloXUtils.isSIMReady(context)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                //further check on the availability of cellular network.
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork)
                        .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    submitSnapRequest(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, headers, false);
                } else { //active cellular network not available
                    SnapNetworkCallback callback = new SnapNetworkCallback(this, connectivityManager, context,
                            deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, headers,
                            0);
                    connectivityManager.requestNetwork(builder.build(), callback);
                    //schedule a timeout for the cellular network request
                    ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                    executorService.schedule(new CellularBindTask(connectivityManager, executorService,
                            callback, authsvcRequestListener, 0), 7, TimeUnit.SECONDS);
                }
            } else {
                LogUtils.e(getClass().getSimpleName(), "cellular network not available for SNAP calls");
                AuthsvcError authsvcError = new AuthsvcError();
                authsvcError.setError_code("101");
                authsvcError.setError_description("No Cellular Network available");
                authsvcRequestListener.onFailed(authsvcError);
            }
        } catch (Exception e) {
            LogUtils.e(getClass().getSimpleName(), "exception invoking SNAP: " + e.getMessage());
            authsvcRequestListener.onFailed(null);
        }
    }

    @Override
    public void loadCodebyTokenauthenticator(Context context, String sessionID, String tspToken, AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean, AuthsvcRequestListener authsvcRequestListener) {
        loadCodebyTokenauthenticator(context, sessionID, tspToken, aaidPwdAuthsvcRequestBean, authsvcRequestListener, null);
    }

    /**
     * Every known project defaults to the tokenAuthenticator policy when none is set, and then
     * forces fragment mode. It reuses the AAIDPassWDAuthentication logic part, with TokenLoadLogic
     * carrying the TSP token and session id.
     */
    @Override
    public void loadCodebyTokenauthenticator(Context context, String sessionID, String tspToken, AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> headers) {
        switch (mProjectId) {
            case CCID:
            case MK_HALOFN:
            case MK_HALOE:
            case MK_HALOC: {
                if (aaidPwdAuthsvcRequestBean.getPolicyId() == null)
                    aaidPwdAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:tokenAuthenticator");
                aaidPwdAuthsvcRequestBean.setResponse_mode("fragment");
                new TokenLoadLogic(aaidPwdAuthsvcRequestBean, tspToken, sessionID).runSvcLogic(context,
                        LOGIC_PART.AAIDPassWDAuthentication, aaidPwdAuthsvcRequestBean, authsvcRequestListener,
                        headers);
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadCodebyTokenauthenticator");
        }
    }


    /**
     * Called by getSnapToken and getMSPToken when cellular transport is already active. Everything
     * a later step needs is packed into a BootstrapRequest, including this platform and snapYes
     * (true from getSnapToken, false from getMSPToken), before Snap4VF runs on an I/O thread.
     */
    final void submitSnapRequest(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean,
                                 AuthsvcRequestListener authsvcRequestListener, Map<String, String> headers, Boolean snapYes) {
        BootstrapRequest bootstrapRequest = new BootstrapRequest();
        bootstrapRequest.platform = this;
        bootstrapRequest.authsvcRequestListener = authsvcRequestListener;
        bootstrapRequest.snapYes = snapYes;
        bootstrapRequest.deviceAuthsvcRequestBean = deviceAuthsvcRequestBean;
        bootstrapRequest.context = context;
        bootstrapRequest.headers = headers;
        Disposable d = Completable.create(emitter -> {
            OAuthContext.LOGIC_PART.Snap4VF.runLogic(snapApiRequestBean, deviceAuthsvcRequestBean, bootstrapRequest);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * The listener is registered on ReceiveDeviceSessions before the broadcast goes out, so it is
     * already set before any reply could arrive. The implicit broadcast includes stopped packages
     * and reaches only receivers that hold the named permission. It carries the user name, the
     * LOAD_SESSIONS action value and this app's package name, so context must be non-null.
     */
    @Override
    public void loadGlobalHaloXSessions(Context context, String userName, GlobalSessionListener globalSessionListener) {
        ReceiveDeviceSessions.setGlobalSessionListener(globalSessionListener);
        Intent callIntent = new Intent("com.att.halox.common.DefaultBroadCastReceiver");
        callIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        callIntent.putExtra("MY_CREDENTIAL", userName);
        callIntent.putExtra("LOGIC_ACTION", BrvAction.LOAD_SESSIONS.getValue());
        callIntent.putExtra("REQUESTER_PKGNAME", context.getPackageName());
        context.sendBroadcast(callIntent, "com.att.csoiam.mobilekey.permission.ICCA");
    }

    @Override
    public RemoteTimeProvider getRemoteTimeProvider(Context context) {
        return this.remoteTimeProvider;
    }

    /**
     * MK_HALOE only. The bean and listener go to the getSecret logic unchecked.
     */
    @Override
    public void getSecret(Context context, SecretKeyBean secretKeyBean, SecretKeyListener secretKeyListener) {
        switch (mProjectId) {
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.getSecret.runLogic(secretKeyBean, secretKeyListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in getTOTP");
        }
    }

    @Override
    public HaloXRSA getSecurityProvider(Context context) {
        return HaloXSecurityAgent.getHaloXRSAInstance(context);
    }

    /**
     * A new TotpGenerateTask is built inside the background task on each call, so this class keeps
     * no generator state between calls.
     */
    @Override
    public void getTOTP(Context context, TotpBean totpBean, TotpListener totpListener) {
        switch (mProjectId) {
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    TotpGenerateTask totpGenerateTask = new TotpGenerateTask(totpBean, totpListener);
                    totpGenerateTask.runTask();
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in getTOTP");
        }
    }

    /**
     * Accepted for MK_HALOFN and MK_HALOE, running the UpdateDeviceInfor logic with the bean and
     * listener unchecked.
     */
    @Override
    public void updateDeviceInfo(Context context, UpdateInfoBean updateInfoBean, UpdateInfoApiListener updateInfoApiListener) {
        switch (mProjectId) {

            case MK_HALOFN:
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.UpdateDeviceInfor.runLogic(updateInfoBean, updateInfoApiListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in getTOTP");
        }
    }

    /**
     * Accepted for MK_HALOFN and MK_HALOE. sendPushPolling and sendPushResponse below use the same
     * project rule with their own logic parts.
     */
    @Override
    public void selfPushApproval(Context context, SelfApprovalPushBean selfApprovalPushBean, final SelfApprovalPushListener selfApprovalPushListener) {
        switch (mProjectId) {
            case MK_HALOFN:
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.SelfApprovalPush.runLogic(selfApprovalPushBean, selfApprovalPushListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in selfPushApproval");
        }
    }

    /**
     * MK_HALOE only, checked with equals so that a null project id also throws. PushDataService
     * receives the content id before the customer id, the reverse of this method's parameter
     * order, and null in its fourth argument.
     */
    @Override
    public void getPendingPushData(Context context, String customerId, String contentId, final PendingPushListener pendingPushListener, Map<String, String> headers) {
        if (!ProjectId.MK_HALOE.equals(mProjectId)) {
            throw new IllegalArgumentException("invalid ProjectId in getPendingPushData");
        }
        Disposable d = Completable.create(emitter -> {
            new PushDataService().doService(contentId, customerId, headers, null, pendingPushListener);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Polls using the SelfApprovalPolling logic, and the bean is passed through without
     * validation.
     */
    @Override
    public void sendPushPolling(Context context, SelfApprovalPollingBean selfApprovalPollingBean, final SelfApprovalPollingListener selfApprovalPollingListener) {
        switch (mProjectId) {
            case MK_HALOFN:
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.SelfApprovalPolling.runLogic(selfApprovalPollingBean, selfApprovalPollingListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in selfPushApproval");
        }
    }

    /**
     * The WebView listener is passed to sendPushAction as-is, without the YesHttpWebCallback
     * wrapping that the certificate flows use.
     */
    @Override
    public void sendPushResponse(Context context, PushDataBean pushDataBean, WebViewResponseListener webViewResponseListener) {
        switch (mProjectId) {
            case MK_HALOFN:
            case MK_HALOE: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.sendPushAction.runLogic(pushDataBean, webViewResponseListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in sendPushResponse");
        }
    }

    @Override
    public void loadAccessTokenByCodeCertOAuth(Activity activity, CertOAuthInfoBean certOAuthInfoBean, WebViewResponseListener webViewResponseListener) {
        loadAccessTokenByCodeCertOAuth(activity, certOAuthInfoBean, webViewResponseListener, null);
    }

    /**
     * Chooses the URL the same way as loadAccessTokenByRTCertOAuth, but runs the
     * loadATbyCertCodeOAuth logic. An empty URL is only logged and the listener is not called.
     */
    @Override
    public void loadAccessTokenByCodeCertOAuth(Activity activity, CertOAuthInfoBean certOAuthInfoBean, WebViewResponseListener webViewResponseListener, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOE: {
                String endpointURL;
                if (!TextUtils.isEmpty(certOAuthInfoBean.getRequestUrl())) {
                    endpointURL = certOAuthInfoBean.getRequestUrl();
                } else {
                    endpointURL = EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();
                }
                if (!TextUtils.isEmpty(endpointURL)) {
                    Disposable d = Completable.create(emitter -> {
                        OAuthContext.LOGIC_PART.loadATbyCertCodeOAuth.runLogic(activity, endpointURL, certOAuthInfoBean, new YesHttpWebCallback(activity, webViewResponseListener));
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                } else {
                    yeslog.h("========= Invalid URL");
                }
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCodeCertOAuth");
        }
    }

    /**
     * Unlike the WebView variant, an empty URL is reported as a failure. The callback gets a
     * CertEapErrorResponseBean whose result is Invalid URL, delivered synchronously on the
     * caller's thread.
     */
    @Override
    public void loadAccessTokenByCodeCertOAuthNoWV(Activity activity, CertOAuthInfoBean certOAuthInfoBean, WebResponseCallBack webViewResponseCallBack, Map<String, String> headers) {
        switch (mProjectId) {
            case MK_HALOE: {
                String endpointURL;
                if (!TextUtils.isEmpty(certOAuthInfoBean.getRequestUrl())) {
                    endpointURL = certOAuthInfoBean.getRequestUrl();
                } else {
                    endpointURL = EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();
                }
                if (!TextUtils.isEmpty(endpointURL)) {
                    Disposable d = Completable.create(emitter -> {
                        loadCertOAuthAccessTokenTaskTemp task = new loadCertOAuthAccessTokenTaskTemp(endpointURL, certOAuthInfoBean, webViewResponseCallBack, activity, headers);
                        task.runTask();
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                } else {
                    yeslog.h("========= Invalid URL");
                    // This branch runs only when both the bean's URL and the environment endpoint
                    // are empty.
                    CertEapErrorResponseBean error = new CertEapErrorResponseBean();
                    error.setResult("Invalid URL");
                    webViewResponseCallBack.onFailure(error);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCodeCertOAuth");
        }
    }

    /**
     * Accepted for MK_HALOE and MK_HALOC. The bean's request URL takes priority over the
     * environment's cert password endpoint. An empty result is only logged, and the listener is
     * never called.
     */
    @Override
    public void certIDPwdAuthenticationHaloE(Activity activity, CertPasswordAuthBean certPasswordAuthBean, WebViewResponseListener webViewResponseListener) {
        switch (mProjectId) {
            case MK_HALOE:
            case MK_HALOC: {
                String endpointURL = null;
                if (!TextUtils.isEmpty(certPasswordAuthBean.getRequestUrl())) {
                    endpointURL = certPasswordAuthBean.getRequestUrl();
                } else {
                    endpointURL = EnvSelector.endPoint.Endpoint4CertPassWDAuthentication();
                }
                if (!TextUtils.isEmpty(endpointURL)) {
                    // The post path is appended exactly as given: an endpoint base and a post path
                    // /p give base/p, with no separator added. A null post path adds the text null
                    // through Java string concatenation.
                    String post_url = endpointURL + certPasswordAuthBean.getPostUrl();
                    Disposable d = Completable.create(emitter -> {
                        loadCertPasswordAuthTask task = new loadCertPasswordAuthTask(certPasswordAuthBean, activity, post_url, webViewResponseListener);
                        task.runTask();
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                } else {
                    yeslog.h("=========== Invalid URL");
                }
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in certIDPwdAuthenticationHaloE");
        }
    }

    /**
     * MK_HALOE only. It builds the URL the same way as the password variant, but an empty endpoint
     * also calls onFailure with Invalid URL. The whole bean and its redirect URI are logged before
     * the task starts.
     */
    @Override
    public void certEapIdPwdAuthHaloE(Activity activity, CertEapPasswordAuthBean certEapPasswordAuthBean, WebViewResponseListener webViewResponseListener) {
        switch (mProjectId) {
            case MK_HALOE: {
                String endpointURL = null;
                if (!TextUtils.isEmpty(certEapPasswordAuthBean.getRequestUrl())) {
                    endpointURL = certEapPasswordAuthBean.getRequestUrl();
                } else {
                    endpointURL = EnvSelector.endPoint.Endpoint4CertEapPassWDAuthentication();
                }
                if (!TextUtils.isEmpty(endpointURL)) {
                    String post_url = endpointURL + certEapPasswordAuthBean.getPostUrl();
                    yeslog.h("Bean is : " + certEapPasswordAuthBean.toString());
                    yeslog.h("Redirect URI is: " + certEapPasswordAuthBean.getRedirect_uri());
                    Disposable d = Completable.create(emitter -> {
                        loadCertEapPasswordAuthTask task = new loadCertEapPasswordAuthTask(certEapPasswordAuthBean, activity, post_url, webViewResponseListener);
                        task.runTask();
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                } else {
                    yeslog.h("=========== Invalid URL");
                    webViewResponseListener.onFailure("Invalid URL");
                }
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in certEapIdPwdAuthHaloE");
        }
    }

    /**
     * No project check is made. A missing user name, password or response is only logged. The two
     * token names are passed on unchecked.
     */
    @Override
    public void loadAccessTokenByIPW(String username, String password, String accesstokenName, String refreshTokenName, AccessTokenResponse tokenResponse) {
        if (CommonUtils.isNullOrEmpty(username) || CommonUtils.isNullOrEmpty(password)|| tokenResponse==null){
            LogUtils.e(getClass().getSimpleName(), "userid or passwd or accessTokenResponse or accessTokenConfiguration is null in loadAccessTokenByIPW!");
            return;
        }
        Disposable d = Completable.create(emitter ->{
            OAuthContext.LOGIC_PART.loadAccessTokenByIPW.runLogic(tokenResponse, accesstokenName, refreshTokenName,
                    username, password);
            emitter.onComplete();}
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public HaloXRemoteConfig getHaloXRemoteConfig(Context context) {
        return HaloXRemoteConfigImpl.getInstance(context);
    }

    /**
     * Only the first six IMSI characters go to the carrier detector. For a fifteen-character IMSI,
     * characters 0 to 5 are used, and an IMSI shorter than six returns false before any lookup.
     * CCID accepts any carrier the detector recognises; every other project accepts only
     * Carrier.US_ATT.
     */
    @Override
    public boolean isCarrierSupport(Context context, String mIMSI) {
        if (CommonUtils.isNullOrEmpty(mIMSI) || mIMSI.length() < 6)
            return false;
        Carrier simCarrier = null;
        // Checked after the IMSI test, so a short IMSI returns false even when the context is
        // null.
        if (context == null) {
            return false;
        }
        if (ProjectId.CCID.equals(mProjectId)) { //only specified SIM will go through
            simCarrier = new OpenCarrierDetector().detectCarrier(mIMSI.substring(0, 6));
            return simCarrier != null;
        } else {
            simCarrier = new OpenCarrierDetector().detectCarrier(mIMSI.substring(0, 6));
            return Carrier.US_ATT.equals(simCarrier);
        }
    }

    /**
     * Throws on a null context, unlike isCarrierSupport, which returns false. CCID supports mobile
     * devices only. MK_HALOFN allows mobile or tablet and then defers to HaloXUtils.isFNDevice
     * with the MEID. Every other project returns false rather than throwing.
     */
    @Override
    public boolean isDeviceSupport(Context context, String MEID) {
        if (context == null)
            throw new IllegalArgumentException("context is null in isDeviceSupport!");
        DeviceType deviceType = DeviceType.getDeviceType(context);
        switch (mProjectId) {
            case CCID: {
                if (DeviceType.MOBILE.equals(deviceType)) {
                    return true;
                }
                return false;
            }
            case MK_HALOFN: {
                if (DeviceType.MOBILE.equals(deviceType) || DeviceType.TABLET.equals(deviceType)) {
                    return HaloXUtils.isFNDevice(context, MEID);
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * A null or empty payload is logged and dropped before any background work starts. There is no
     * project check, the context is not used, and the event is tagged UNIVERSAL_EVENT_LOGGING.
     */
    @Override
    public void HaloXUniversalEventLogging(Context context, String userId, String transactionId, Map<String, String> dataPayload) {
        if (dataPayload == null || dataPayload.isEmpty()) {
            yeslog.h("datas is null in doUniversalEventLogging");
            return;
        }
        Disposable d = Completable.create(emitter -> {
            EventReport.LogEvent event = new EventReport.LogEvent()
                    .setUserId(userId)
                    .setTransactionId(transactionId)
                    .setDatas(dataPayload)
                    .setLoggingType(EventReport.EventType.UNIVERSAL_EVENT_LOGGING);
            EventReport.doLogging(event);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Converts the interval to text by string concatenation, so 250 becomes 250 as a string, and
     * adds it with the user name. The map always has two entries, so it never hits the
     * empty-payload guard.
     */
    @Override
    public void HaloXResponseTimeLogging(Context context, String userId, String transactionId, String userName, long response_interval) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put("respTime", "" + response_interval);
        payload.put("usrName", userName);
        HaloXUniversalEventLogging(context, userId, transactionId, payload);
    }

    /**
     * Only MK_HALOE on a mobile or tablet returns normally. Any other project, or MK_HALOE on
     * another device type, breaks out of the switch and reaches the throw at the end.
     */
    @Override
    public void getMCC_MNC(Context context, String simID, ResponseListener responseListener) {
        if (context == null) {
            throw new IllegalArgumentException("context is null in isDeviceSupport!");
        }
        DeviceType deviceType = DeviceType.getDeviceType(context);
        switch (mProjectId) {
            case MK_HALOE: {
                if (!DeviceType.MOBILE.equals(deviceType) && !DeviceType.TABLET.equals(deviceType)) {
                    break;
                }
                // The combined code is split at fixed positions, so 123456 gives 123 and 456.
                // Characters past the sixth are dropped, and a non-empty value shorter than six
                // characters makes substring throw.
                String sim_mccMnc = HaloXUtils.getMCC_MNC(simID);
                if (CommonUtils.isNullOrEmpty(sim_mccMnc)) {
                    // A null or empty lookup result reports failure with an empty message.
                    responseListener.onFailure("");
                } else {
                    responseListener.onSuccess(sim_mccMnc.substring(0, 3), sim_mccMnc.substring(3, 6));
                }
                return;
            }
            default:
                break;
        }
        throw new IllegalArgumentException("invalid ProjectId in getMCC_MNC");
    }

    /**
     * CCID only, running the CCIDVerifyIdentity logic on an I/O thread with the bean and listener
     * unchecked.
     */
    @Override
    public void CredentialVerifiIdentity(VerifiIdentityRequestBean verifiIdentityRequestBean,
                                         VerifiIdentityListener verifiIdentityListener) {
        switch (mProjectId) {
            case CCID: {
                Disposable d = Completable.create(emitter -> {
                    OAuthContext.LOGIC_PART.CCIDVerifyIdentity.runLogic(verifiIdentityRequestBean, verifiIdentityListener);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in CredentialVerifiIdentity");
        }
    }
}
