/*
 * Runs a credential sign-in inside a WebView and turns the redirect it produces into a Token.
 * onCreate reads the user ID, password, error code, client ID and extra headers from the launching
 * intent, builds an authorize URL, and POSTs the credentials and device details to it. The
 * WebViewClient watches each page start for the redirect URI or an access_token parameter, stops
 * loading and hands the URL to fetchToken. fetchToken passes the URL to k1.d and walks the
 * returned key/value items. A "code" item leads to getRefreshToken, which exchanges the code,
 * verifies the ID token and delivers the result either to LoginActivity's alternate-path listener
 * or through k1, reading errorCode, userID and shapeHeaders kept from onCreate.
 */
package com.att.astb.lib.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.billingclient.api.x;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.ResponseItemBean;
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtValidationResult;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.services.SaveTokenTask;
import com.att.astb.lib.sso.model.SsoAuthType;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Both dialogs it owns are passed to k1.e in finish, so any path that ends the screen through
 * finish handles them.
 */
public class LoginInterstitialWebActivity extends BaseActivity {
    /**
     * Full-screen, non-cancelable dialog shown while page progress is below 100 and handed to k1.e
     * when progress reaches 100.
     */
    private Dialog loadingDialog;

    private static final String TAG = "SDKWebview - ";

    public static final String USER_ID = "userID";
    public static final String PASSWORD = "password";
    public static final String ERROR_CODE = "errorCode";
    public static final String CLIENT_ID = "client_id";
    public static final String SHAPE_HEADERS = "shape_headers";

    /**
     * Kept from the intent because the token callback reads it later: a value equal to "205.5",
     * ignoring case, makes the user ID come from the tagvalue_userid claim instead of r_user.
     */
    private String errorCode;

    WebView mWebView;
    /**
     * Stays null until a page start matches the redirect URI, which is why finish checks it before
     * use.
     */
    private Dialog mProgressDialog;
    /**
     * Starts as "" but is replaced by the intent extra, which is null when the extra is absent;
     * onTokenFailed passes it to e.t.
     */
    private String userID = "";
    /**
     * Forwarded as the last argument of loadAccessTokenByCode; null when the launching intent has
     * no such extra.
     */
    private HashMap<String,String> shapeHeaders;

    /**
     * Removes every cookie, then flushes so the removal is written out; onCreate calls this before
     * the login POST, so that request carries no cookies from an earlier session.
     */
    public static void clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Drives loadingDialog from page load progress; each update is posted to the UI thread with
     * runOnUiThread.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            try {
                if(loadingDialog != null){
                    if (newProgress < 100) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Progress arrives many times per load, for example 10, 40 and 70,
                                // so the isShowing check keeps show from being repeated, and
                                // isFinishing skips it once the screen is closing.
                                if(!isFinishing() && !loadingDialog.isShowing()){
                                    loadingDialog.show();
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // At 100 the same helper that finish uses is called for
                                // loadingDialog.
                                k1.e(LoginInterstitialWebActivity.this, loadingDialog);
                                LogUtil.LogMe(TAG + "onProgressChanged pb1 dismissed");
                            }
                        });
                    }
                }
            } catch (Exception ignored) {}

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null saved state means the activity is being recreated; instead of restarting the
        // sign-in it posts FinishBaseActivityEvent and returns before the layout, WebView or
        // fields are set up.
        if(savedInstanceState != null){
            EventBus.getDefault().post(new FinishBaseActivityEvent());
            return;
        }

        // The same early exit applies when e.b_2 is null, since both endpoint lookups below take
        // e.b_2 as their argument.
        if (e.b_2 == null) {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
            return;
        }

        setContentView(LayoutResources.halo_error_webview_layout);

        Intent intent = getIntent();
        userID = intent.getStringExtra(USER_ID);
        String password = intent.getStringExtra(PASSWORD);
        errorCode = intent.getStringExtra(ERROR_CODE);
        String clientID = intent.getStringExtra(CLIENT_ID);
        // The extra is cast to a string map without a check of its generic types; a missing extra
        // gives null here.
        shapeHeaders = (HashMap<String, String>) intent.getSerializableExtra(SHAPE_HEADERS);

        mWebView = findViewById(ResourceIds.error_view);

        loadingDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
        loadingDialog.setContentView(LayoutResources.halo_loading_view);
        loadingDialog.setCancelable(false);

        // JavaScript and DOM storage are enabled for the login pages, while content, file and
        // file-URL access are all turned off.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);

        // Cookies are cleared before any page in this WebView is loaded.
        clearCookies();
        k1.p0();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
            }
        });
        thread.start();

        mWebView.setWebChromeClient(new LoginInterstitialWebActivity.MyWebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.LogMe(TAG + "Override Load 1 " + url);
                // Any URL containing "cancel" anywhere, in path or query, closes the screen. Every
                // other URL is loaded in this same WebView, and returning true keeps the system
                // from handing it to another app.
                if (url.contains("cancel")) {
                    LogUtil.LogMe(TAG + "Cancel webview " + url);
                    finish();
                    mWebView.clearCache(true);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.LogMe(TAG + "Override Load 2 " + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This is the redirect URI sent in the authorize request, matched with or without
                // an http or https prefix. Because response_mode is fragment, the result sits
                // after "#", so loading is stopped, the page hidden, a progress dialog shown and
                // "#" passed as the splitter.
                if (url.startsWith("com.att.cso.haloc.mkapp")
                        || url.startsWith("http://com.att.cso.haloc.mkapp")
                        || url.startsWith("https://com.att.cso.haloc.mkapp")) {

                    view.stopLoading();
                    view.setVisibility(View.INVISIBLE);
                    mProgressDialog = new Dialog(LoginInterstitialWebActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar);
                    mProgressDialog.setContentView(LayoutResources.halo_loading_view);
                    mProgressDialog.setCancelable(false);
                    try {
                        mProgressDialog.show();
                    } catch (Exception e) {
                        androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder(TAG));
                    }
                    fetchToken(url, "#");
                } else if (url.contains("access_token%3D") || url.contains("access_token=")) {
                    url = url.replace("%23access_token%3D", "&access_token=").replace("access_token%3D", "access_token=");
                    view.stopLoading();
                    view.setVisibility(View.INVISIBLE);
                    fetchToken(url, "?");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtil.LogMe(TAG + "Error: " + description + " \n errorCode: " + errorCode + "\n  failingUrl: " + failingUrl);

            }

        });
        // Starts empty and gets a fixed value only for "prod"; a null environment makes the string
        // switch throw NullPointerException, which is caught and logged.
        String authUrl = "";
        try {
            switch (VariableKeeper.environment) {
                case "prod":
                    authUrl = "https://oidc.idp.login.example/mga/sps/authsvc?";
                    break;
            }
        } catch (Exception e) {
            androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder("SystemUtil"));
        }

        // Override if available
        try {
            // When EndpointsManager supplies a URL it replaces the value above; if it throws, the
            // earlier value, possibly empty, is kept. The trailing "?" lets the parameters below
            // follow directly.
            authUrl = EndpointsManager.getRequestUrlForAuthorize(e.b_2)+"?";
        } catch (Exception e) {
            androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder(TAG));
        }
        // response_type=code with response_mode=fragment makes the server return the code in the
        // redirect URI's fragment, which onPageStarted catches. state and nonce each come from a
        // separate k1.R() call.
        authUrl += "PolicyId=urn:ibm:security:authentication:asf:passAuth"
                + "&response_type=code"
                + "&client_id=" + clientID
                + "&redirect_uri=com.att.cso.haloc.mkapp://code"
                + "&scope=openid"
                + "&state=" + k1.R()
                + "&response_mode=fragment"
                + "&nonce=" + k1.R();

        LogUtil.LogMe(TAG + authUrl);

        // These device fields go into the POST body, not the URL; each starts with "&" so they
        // join the credential fields as one form body.
        String deviceInfo = "&deviceMake=" + k1.u(Build.MANUFACTURER, "UTF-8")
                + "&deviceModel=" + k1.u(Build.MODEL, "UTF-8")
                + "&deviceType=phone"
                + "&deviceIdentifier=" + com.afollestad.materialdialogs.utils.b.deviceIdentifier()
                + "&deviceOS=Android"
                + "&deviceOSVersion=" + Build.VERSION.SDK_INT
                + "&pushToken=" + com.afollestad.materialdialogs.utils.b.q0()
                + "&mkUUID=" + IntentConstants.mkUUId
                + "&mkVersion=1.0.095"
                + "&mkSDKVersion=1.0.095"
                + "&mkLanguage=" + k1.sdkLanguage();
        // trID is added only when a non-empty transaction ID is set.
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            deviceInfo += "&trID=" + k1.u(VariableKeeper.trId, "UTF-8");
        }
        LogUtil.LogMe(TAG+deviceInfo);

        // The user ID and password are sent only in the POST body, never in the authorize URL.
        String postData = "&userID=" + k1.u(userID, "UTF-8")
                + "&password="+ k1.u(password, "UTF-8")
                +  deviceInfo;

        // String.getBytes() uses the platform default charset. This first load starts the progress
        // callbacks and the page-start checks set up above.
        mWebView.postUrl(authUrl, postData.getBytes());
    }

    /**
     * Items are handled in list order, and one URL can run several branches. An access_token item
     * sets result 1 with a WEB_TOKEN extra but does not close the screen; an error_uri item always
     * closes it.
     */
    private void fetchToken(String url, String splitter) {

        List<ResponseItemBean> items = (List<ResponseItemBean>) k1.d(url, splitter);

        for (ResponseItemBean item : items) {
            if ("access_token".equals(item.getResponseKey())) {

                Intent intent = new Intent();
                intent.putExtra("WEB_TOKEN", item.getResponseValue());
                setResult(1, intent);
            } else if ("code".equals(item.getResponseKey())) {

                getRefreshToken(item.getResponseValue());
            } else if ("error_uri".equals(item.getResponseKey())) {

                String finaleUrl = item.getResponseValue();
                try {
                    finaleUrl = URLDecoder.decode(finaleUrl, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    LogUtil.LogMe(TAG + e.getMessage());
                    finaleUrl = null;
                }
                LogUtil.LogMe(TAG + "here is the finale url:" + finaleUrl);
                Uri finaleUri = finaleUrl == null ? null : Uri.parse(finaleUrl);
                // Only an http or https URI that has a host is opened, through ACTION_VIEW with
                // the BROWSABLE category; anything else is only logged, and the screen finishes in
                // both cases.
                if (isWebPageUri(finaleUri)) {
                    Intent openWebPageIntent = new Intent();
                    openWebPageIntent.setData(finaleUri);
                    openWebPageIntent.setAction(Intent.ACTION_VIEW);
                    openWebPageIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(openWebPageIntent);
                } else {
                    LogUtil.LogMe(TAG + "error_uri is not a web page url");
                }
                finish();
            }
        }
    }

    private static boolean isWebPageUri(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.getHost())) {
            return false;
        }
        String scheme = uri.getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    /**
     * Exchanges the authorization code for tokens. The client ID comes from
     * VariableKeeper.currentClientID rather than the intent, a new state comes from k1.R(), and
     * the token URL comes from EndpointsManager.
     */
    private void getRefreshToken(String code) {

        ResponseType[] responseTypeArray = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
        ScopeItem[] scopeArray = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email};
        String clientID = VariableKeeper.currentClientID;
        String state = k1.R();
        final ClientAppInforBean clientAppInforBean = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri, state, "", "", responseTypeArray, scopeArray,
                "");

        // k1.m is applied to the request bean only when a transaction ID is set.
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            k1.m(clientAppInforBean);
        }

        clientAppInforBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(e.b_2));

        e.d_2.loadAccessTokenByCode(this, code, clientAppInforBean, new AccessTokenResponse() {

            @Override
            public void onTokenSuccess(AuthsvcResponse authsvcResponse) {

                // The ID token is checked against the client ID before any Token is built; an
                // invalid result takes the failure branch below.
                JwtValidationResult jwtValidationResult = JwtVerifier.verifyIdToken(authsvcResponse.getId_token(), "", "", "", "", clientID);

                if (jwtValidationResult.valid) {
                    LogUtil.LogMe(TAG + "Token success");
                    String access_token = authsvcResponse.getAccess_token();
                    String refresh_token = authsvcResponse.getRefresh_token();

                    Token token = new Token();
                    token.setTokenValue(access_token);
                    token.setKms(VariableKeeper.savePassword);
                    token.setClientID(clientID);
                    token.setId_token(authsvcResponse.getId_token());
                    JSONObject idTokenData = k1.jwtClaims(authsvcResponse.getId_token());

                    // The choice made here also sets the account type below, which is derived from
                    // the chosen user ID's domain.
                    if (!TextUtils.isEmpty(errorCode) && errorCode.equalsIgnoreCase("205.5")) {
                        token.setUserId(idTokenData.optString("tagvalue_userid"));
                    } else {
                        token.setUserId(idTokenData.optString("r_user", ""));
                    }
                    String adobeAccountType = "";
                    token.setCTN(idTokenData.optString("ctn_id", ""));
                    token.setAccessId(idTokenData.optString("userid", ""));
                    token.setRealUser(idTokenData.optString("r_user", ""));
                    token.setScope(authsvcResponse.getScope());
                    token.setToken_type(authsvcResponse.getToken_type());
                    token.setExpires_in(authsvcResponse.getExpires_in());
                    token.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(token.getUserId()));
                    token.setAuthNType(AuthenticationType.USER);
                    token.setAuthNMethod(AuthenticationMethod.ID_PWD);
                    // The metrics event and its account type are computed only when
                    // SSAFMetricsProvider reports a non-empty MCID.
                    if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                        adobeAccountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(token.getUserId()));
                        SSAFMetricsProvider.getInstance().eventTracking("IPW", "User_IPW",
                                "formResponse", "Common_Login_Submit",
                                "/virtual/nativeoverview", "Sign In", "Body",
                                VariableKeeper.savePassword, "0", 1, 1,
                                token.getUserId(), "",
                                "Native", adobeAccountType,
                                0, 0);
                    }

                    // The refresh token is attached and the Token saved only when the user chose
                    // to save credentials; otherwise the Token carries no refresh token.
                    if (VariableKeeper.savePassword) {
                        token.setRefresh_token(refresh_token);
                        new SaveTokenTask(token, SsoAuthType.USER).execute();
                    }

                    // When an alternate-path listener is registered it receives the token, this
                    // screen returns result 2 and closes. Without one, the token is delivered
                    // through k1.deliverToken and the screen stays open.
                    if (LoginActivity.listenerForAlternateAuthenticationPaths != null) {
                        LogUtil.LogMe(TAG + "Token success. Finish login activity.");
                        setResult(2);
                        LoginActivity.listenerForAlternateAuthenticationPaths.onSuccess(token, LoginInterstitialWebActivity.this);
                        finish();
                    } else {
                        k1.deliverToken(token);
                    }
                } else {
                    // With a listener, a validation failure reports onFailed("", null) and closes
                    // the screen. Without one, an SDKError built from the result's code and
                    // message goes to k1.g inside a bean flagged true, and the screen stays open.
                    if (LoginActivity.listenerForAlternateAuthenticationPaths != null){
                        LoginActivity.listenerForAlternateAuthenticationPaths.onFailed("", null);
                        finish();
                    } else {
                        SDKError sdkError = new SDKError(jwtValidationResult.errorCode,
                                x.t(jwtValidationResult.errorCode),
                                jwtValidationResult.errorMessage);
                        SDKDeliveryBean bean = new SDKDeliveryBean(true, null, sdkError);
                        k1.g(bean);
                    }
                }
            }

            @Override
            public void onTokenFailed(MyError myError) {

                // Follows the same listener split as the failure above. Without a listener it also
                // stores the iam_on response header, or "" when absent, before passing the failure
                // details to e.t.
                LogUtil.LogMe(TAG + "Token failure");
                if (LoginActivity.listenerForAlternateAuthenticationPaths != null) {
                    LoginActivity.listenerForAlternateAuthenticationPaths.onFailed("", null);
                    finish();
                } else {
                    SDKError sdkError = k1.c(myError);
                    SDKDeliveryBean errorBean = new SDKDeliveryBean(true, null, sdkError);
                    k1.g(errorBean);
                    if (null != myError && null != myError.getHttpResponseHeader()) {
                        VariableKeeper.iam_on = myError.getHttpResponseHeader().getOrDefault("iam_on", "");
                    }
                    e.t(VariableKeeper.trId, VariableKeeper.iam_on,"ID_PASS_AUTH_FAILURE", userID,
                        sdkError.getError_code(), sdkError.getError_description(), "SDK_FAILURE", "");
                }
            }
        }, shapeHeaders);

    }

    /**
     * Back first steps through the WebView's page history. The screen closes only when there is no
     * history, or when mWebView is null because onCreate returned early.
     */
    @Override
    public void onBackPressed() {
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each non-null dialog is passed to k1.e before super.finish. An exception anywhere in the
     * block is logged, and in that case super.finish is not reached.
     */
    @Override
    public void finish() {
        try {
            if (mProgressDialog != null) {
                k1.e(LoginInterstitialWebActivity.this, mProgressDialog);
                LogUtil.LogMe(TAG + "finish mProgressDialog dismissed");
            }
            if (loadingDialog != null) {
                k1.e(LoginInterstitialWebActivity.this, loadingDialog);
                LogUtil.LogMe(TAG + "finish pb1 dismissed");
            }
            super.finish();
        } catch (Exception ex) {
            androidx.core.provider.MoreSharedSnippets.logError(ex, new StringBuilder(TAG + "Error while finishing activity - "));
        }
    }




}
