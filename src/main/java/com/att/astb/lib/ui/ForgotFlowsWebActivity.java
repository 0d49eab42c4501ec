/*
 * Runs a web-based flow inside a WebView and, when that flow redirects back with an authorization
 * code, trades the code for tokens and turns them into a Token. startMe stores the URL parameters,
 * headers, listener and calling activity in static fields and then launches the activity; onCreate
 * reads those statics to build the view and load the page by GET or POST. A WebViewClient watches
 * each navigation: a redirect to the SDK redirect URI with a code starts fetchToken and
 * getRefreshToken, while return and cancel URLs just close the screen. After the ID token is
 * verified, the Token goes either to the listener through sendResponse or to k1.deliverToken. The
 * listener and login activity statics are cleared in onDestroy only by the instance that was
 * started with the current parameters.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.ResponseItemBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.jwt.JwtValidationResult;
import com.att.astb.lib.jwt.JwtValidator;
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

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ForgotFlowsWebActivity extends BaseActivity {
    private static final String TAG = ForgotFlowsWebActivity.class.getName();
    RelativeLayout layout_root;
    private WebView commWebView;
    private String loadingUrl;
    private String httpRequestData;
    private SDKLIB_LANGUAGE language = null;
    private Dialog mProgressDialog;
    private Dialog loadingDialog;
    /**
     * The activity passed to startMe. It is finished before a successful token is sent to the
     * listener, and cleared in onDestroy.
     */
    private static Activity loginActivity = null;
    /**
     * Snapshot of the static urlParams taken in onCreate. onDestroy compares it with urlParams by
     * reference, so a newer startMe call that has already replaced the parameters keeps its
     * listener and login activity.
     */
    private LoginActivity.ForgotFlowUrlParams startedUrlParams;

    /**
     * Public and static, so it is shared by every instance. On success it gets the token through
     * sendResponse; every failure path in the token callback calls onFailed("", null) on it when
     * it is set.
     */
    public static AuthenticationListener listenerForAlternateAuthenticationPaths;

    /**
     * Headers passed through unchanged as the last argument of the code-for-token call in
     * getRefreshToken.
     */
    private static Map<String, String> shapeHeaders;

    /**
     * Shared across instances and set only by startMe. It is read in initAndAddView and
     * setUpWebView, and again in the WebViewClient callbacks for the return and cancel URLs.
     */
    private static LoginActivity.ForgotFlowUrlParams urlParams;

    /**
     * Walks the items that k1.d returns for the URL and separator and logs each key and value.
     * Every item keyed "code" starts its own getRefreshToken call, so two code items would start
     * two exchanges. The exchange is asynchronous, so this method returns before any token exists.
     */
    private void fetchToken(String url, String query) {
        final List<ResponseItemBean> list = k1.d(url, query);

        for (ResponseItemBean responseItemBean : list) {
            LogUtil.LogMe(TAG + "Response Key : " + responseItemBean.getResponseKey());
            LogUtil.LogMe(TAG + "Response Value : " + responseItemBean.getResponseValue());

            if ("code".equals(responseItemBean.getResponseKey())) {
                getRefreshToken(responseItemBean.getResponseValue());
            }
        }

    }

    private void getRefreshToken(String code) {
        // The client ID is read once and captured, so the callback later verifies the ID token
        // against the same ID that the request used.
        final String clientID = VariableKeeper.currentClientID;

        // Requests response types code, id_token and token and the scopes openid, profile and
        // email, with the SDK redirect URI as the redirect target.
        ClientAppInforBean clientAppInforBean = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri,
                k1.R(), "", "",
                new ResponseType[]{ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN},
                new ScopeItem[]{ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email},
                "");
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            k1.m(clientAppInforBean);
        }
        // The request URL comes from EndpointsManager using e.b_2, the same value onCreate
        // requires to be non-null before it builds the view.
        clientAppInforBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(e.b_2));

        // The callback runs once the exchange completes. Either onTokenSuccess or onTokenFailed
        // decides whether the listener is told and whether the screen closes.
        e.d_2.loadAccessTokenByCode(this, code, clientAppInforBean, new AccessTokenResponse() {
            @Override
            public void onTokenSuccess(AuthsvcResponse authsvcResponse) {
                try {
                    String userID = "";
                    boolean isKmsi = false;

                    // Only the ID token and client ID are supplied; the other arguments are empty.
                    // An invalid result skips token building entirely and goes to the failure
                    // branch, whose metric carries result.errorCode.
                    final JwtValidationResult result = JwtValidator.verifyIdToken(authsvcResponse.getId_token(), "",
                            "", "", "", clientID);
                    if (result.valid) {
                        final JSONObject jsonObject = k1.jwtClaims(authsvcResponse.getId_token());
                        // The r_user claim is taken as the user ID and defaults to an empty string
                        // when the claim is absent.
                        userID = jsonObject.optString("r_user", "");
                        // With no r_user claim, no token is built; the listener is told of the
                        // failure and the screen closes.
                        if (!TextUtils.isEmpty(userID)) {
                            // create token object
                            String accountType = AccountTypes.getAccountTypeByUserIdDomain(userID);

                            // Looks up the keep-me-signed-in flag among the users returned by
                            // k1.Y. The first pass needs an exact match that ignores case.
                            final List<userLogonInfo> listOfUsers = k1.Y();
                            boolean isMatch = false;
                            for (userLogonInfo user : listOfUsers) {
                                if (user.getUserid().equalsIgnoreCase(userID)) {
                                    isMatch = true;
                                    isKmsi = user.isKeepMeSignedIn();
                                    break;
                                }
                            }
                            // Fallback pass: a stored ID that contains r_user is accepted only if
                            // the token's userid claim equals that stored ID, ignoring case. In
                            // that case the user ID and account type are replaced by the stored
                            // ones. Example: r_user "abc", stored ID "abc.x", userid claim "ABC.X"
                            // gives userID "abc.x". When neither pass matches, isKmsi stays false.
                            if (!isMatch) {
                                for (userLogonInfo user : listOfUsers) {
                                    final String userFromToken = jsonObject.optString("userid", "");
                                    if (user.getUserid().contains(userID)) {
                                        if (!TextUtils.isEmpty(userFromToken) && userFromToken.equalsIgnoreCase(user.getUserid())) {
                                            userID = user.getUserid();
                                            accountType = AccountTypes.getAccountTypeByUserIdDomain(user.getUserid());
                                            isKmsi = user.isKeepMeSignedIn();
                                            break;
                                        }
                                    }
                                }
                            }

                            // Claims that are missing from the ID token become empty strings on
                            // the token; the access token and expiry come from the exchange
                            // response.
                            final Token token = new Token();
                            token.setUserId(userID);
                            token.setCTN(jsonObject.optString("ctn_id", ""));
                            token.setAccessId(jsonObject.optString("userid", ""));
                            token.setRealUser(jsonObject.optString("r_user", ""));
                            // set keep me signedin info to token
                            token.setKms(isKmsi);
                            token.setTokenValue(authsvcResponse.getAccess_token());
                            token.setClientID(clientID);
                            token.setId_token(authsvcResponse.getId_token());
                            token.setScope(authsvcResponse.getScope());
                            token.setToken_type(authsvcResponse.getToken_type());
                            token.setExpires_in(authsvcResponse.getExpires_in());
                            // set account type to token.
                            token.setAccountType(accountType);

                            // Setting AuthNType and AuthMethod
                            token.setAuthNType(AuthenticationType.USER);
                            token.setAuthNMethod(AuthenticationMethod.ID_PWD);

                            // The refresh token is put on the token and saved through
                            // SaveTokenTask only for keep-me-signed-in users; otherwise the token
                            // carries no refresh token.
                            if (isKmsi) {
                                token.setRefresh_token(authsvcResponse.getRefresh_token());
                                final SaveTokenTask saveKMSTokenTask = new SaveTokenTask(token, SsoAuthType.USER);
                                saveKMSTokenTask.execute();
                            }

                            // With a listener set, the login activity is finished first, then the
                            // response is sent, then this screen closes. Without a listener the
                            // token goes to k1.deliverToken instead.
                            if (null != listenerForAlternateAuthenticationPaths) {

                                LogUtil.LogMe(TAG + " send response to listener");
                                // Finish the login activity before sending back response.
                                final Activity theLoginActivity = getLoginActivity();
                                if (theLoginActivity != null) {
                                    theLoginActivity.finish();
                                }
                                sendResponse(token, listenerForAlternateAuthenticationPaths);

                                finish();

                            } else {
                                k1.deliverToken(token);
                            }
                            // The success metric is recorded after delivery in both branches,
                            // using the final userID, which the fallback match may have replaced.
                            submitFormResponseEvent(userID);
                        } else {
                            if (null != listenerForAlternateAuthenticationPaths) {
                                listenerForAlternateAuthenticationPaths.onFailed("", null);
                            }
                            finish();
                        }
                    } else {
                        if (null != listenerForAlternateAuthenticationPaths) {
                            listenerForAlternateAuthenticationPaths.onFailed("", null);
                        }
                        finish();

                        // The metric for a failed verification is recorded after finish() has been
                        // called, using the error code from the validator.
                        SSAFMetricsProvider.getInstance().eventTrackingSeamless("/halocsdk/virtual/login", "Common Login Pg", language.toString(),
                                "IPW", "User_IPW", "formResponse", "Common_Login_Submit",
                                SSAFMetricsProvider.getInstance().getTokenEndPoint(), "Sign In", "Body", false, result.errorCode,
                                0, 0, "", "", "Native", "", 0, 0);
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the success, including one from claim
                    // parsing, is logged. It then ends like a failed exchange: the listener is
                    // told and the screen closes.
                    LogUtil.LogMe(TAG + e.getMessage());
                    if (null != listenerForAlternateAuthenticationPaths) {
                        listenerForAlternateAuthenticationPaths.onFailed("", null);
                    }
                    finish();
                }
            }

            @Override
            public void onTokenFailed(MyError myError) {
                if (null != listenerForAlternateAuthenticationPaths) {
                    listenerForAlternateAuthenticationPaths.onFailed("", null);
                }
                finish();

                SSAFMetricsProvider.getInstance().eventTrackingSeamless("/halocsdk/virtual/login", "Common Login Pg", language.toString(),
                        "IPW", "User_IPW", "formResponse", "Common_Login_Submit",
                        SSAFMetricsProvider.getInstance().getTokenEndPoint(), "Sign In", "Body", false, "500",
                        0, 0, "", "", "Native", "", 0, 0);

            }
        }, shapeHeaders);
    }

    /**
     * Passes the loading dialog to k1.e through runOnUiThread, so it may be called from any
     * thread. Exceptions are logged and not rethrown.
     */
    private void hideDialog() {
        try {
            if (loadingDialog != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        k1.e(ForgotFlowsWebActivity.this, loadingDialog);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.LogMe(TAG + e.getMessage());
        }
    }

    /**
     * Builds a RelativeLayout root holding one full-size WebView, plus a full-screen loading
     * dialog that cannot be cancelled. The page loads only when urlParams exists and both the URL
     * and the parameter string are non-empty; otherwise the activity finishes at once.
     */
    private void initAndAddView() {
        layout_root = new RelativeLayout(this);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        loadingDialog = new Dialog(ForgotFlowsWebActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar);
        loadingDialog.setContentView(LayoutResources.halo_loading_view);
        loadingDialog.setCancelable(false);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        commWebView = new WebView(this);
        layout_root.addView(commWebView, rlParams);
        this.setContentView(layout_root, layoutParams);

        if (null != urlParams) {
            loadingUrl = urlParams.getUrl();
            httpRequestData = urlParams.getParameters();
            LogUtil.LogMe("detail for the request url:" + loadingUrl);
            LogUtil.LogMe("Full request url: " + loadingUrl + "?" + httpRequestData);
            LogUtil.LogMe(TAG + "detail for the request url:" + loadingUrl);
            // An empty parameter string finishes the activity here, so the GET branch's check for
            // a trimmed length below 1 is reached only by whitespace. Example: "  " passes this
            // test, trims to length 0, and loads the bare URL.
            if (!"".equals(loadingUrl) && (loadingUrl != null) && (!"".equals(httpRequestData)) && (httpRequestData != null)
                    && !isFinishing()) {

                // show the progressbar.
                showDialog();
                setUpWebView();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void setUpWebView() {
        // JavaScript, DOM storage and automatic window opening are on for the flow's pages. File
        // and content access are off, and form data is not saved.
        WebSettings webSettings = commWebView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Concatenating with "" turns the charset into its name, "UTF-8".
        webSettings.setDefaultTextEncodingName(StandardCharsets.UTF_8 + "");
        webSettings.setDomStorageEnabled(true);

        k1.p0();

        // Setting the WebViewClient for the WebView to capture its page events.
        commWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogUtil.LogMe(TAG + "onLoadResource url is: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.LogMe(TAG + "onPageFinished: " + url);
                super.onPageFinished(view, url);
                hideDialog();

                if (url.startsWith(urlParams.getReturnUrl()) && TextUtils.isEmpty(VariableKeeper.returnURL)) {
                    view.stopLoading();

                    if (!ForgotFlowsWebActivity.this.isFinishing() && !ForgotFlowsWebActivity.this.isDestroyed()) {
                        finish();
                    }
                }

                // The language is filled in on the first finished page and then kept; the metric
                // calls read it with toString().
                if (language == null) {
                    language = k1.c0();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.LogMe(TAG + "onPageStarted url is: " + url);
                LogUtil.LogMe(TAG + "url length: " + url.length());

                // The redirect to the SDK's redirect URI that carries an authorization code is
                // caught here, before the page loads. Loading is stopped and the view hidden so the
                // redirect target is never shown, and the code is traded for tokens instead.
                if (url.startsWith(IntentConstants.redirectUri) && url.contains("code=")) {
                    view.stopLoading();
                    view.setVisibility(View.INVISIBLE);

                    //show progressbar
                    mProgressDialog = new Dialog(ForgotFlowsWebActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar);
                    mProgressDialog.setContentView(LayoutResources.halo_loading_view);
                    mProgressDialog.setCancelable(false);
                    try {
                        if (!ForgotFlowsWebActivity.this.isFinishing()) {
                            mProgressDialog.show();
                        }
                    } catch (Exception e) {
                        LogUtil.LogMe(TAG + e.getMessage());
                    }

                    fetchToken(url, "#");
                } else if (url.startsWith(urlParams.getCancelUrl()) && TextUtils.isEmpty(VariableKeeper.cancelURL)) {
                    view.stopLoading();
                    view.setVisibility(View.INVISIBLE);

                    if (!ForgotFlowsWebActivity.this.isFinishing() && !ForgotFlowsWebActivity.this.isDestroyed()) {
                        finish();
                    }
                } else {
                    // showDialog skips a dialog that is already showing, so a chain of redirects
                    // does not stack dialogs.
                    showDialog();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtil.LogMe(TAG + "webview error," + "errorCode: " + errorCode + "," + "description: " + description + ","
                        + "failingUrl: " + failingUrl);
                view.stopLoading();
                hideDialog();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else if (url.contains(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                LogUtil.LogMe(TAG + "shouldOverrideUrlLoading url: " + url);
                if (url.contains("about:blank") || !url.contains("http")) {
                    return false;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });

        commWebView.setWebChromeClient(new WebChromeClient());
        // Load the forgot-flow page by GET (0) or POST (1).
        if (null != urlParams) {
            // A request method of 0 means GET and 1 means POST. Any other value loads nothing and
            // leaves the screen blank with the loading dialog shown.
            int requestMethod = urlParams.getRequestMethod();
            if (requestMethod == 0) {
                String urlToAccess = "";
                if (httpRequestData.trim().length() < 1) {
                    urlToAccess = loadingUrl;
                } else {
                    urlToAccess = loadingUrl + "?" + httpRequestData;
                }
                LogUtil.LogMe(TAG + "the request was send by get: " + urlToAccess);
                commWebView.loadUrl(urlToAccess);
            } else if (requestMethod == 1) {
                LogUtil.LogMe(TAG + "the request was send by post , post data is: " + httpRequestData + ",url is: " + loadingUrl);

                String encodeRequestData = "";
                try {
                    // The parameter string is posted as given, already in form-field format.
                    encodeRequestData = httpRequestData;
                } catch (Exception e) {
                    LogUtil.LogMe(TAG + e.getMessage());
                }
                // getBytes() uses the platform default charset, which on Android is UTF-8.
                commWebView.postUrl(loadingUrl, encodeRequestData.getBytes());
            }
        }
    }

    /**
     * Posted through runOnUiThread. The dialog is shown only if the activity is not finishing and
     * the dialog is not already visible.
     */
    private void showDialog() {
        try {
            if (loadingDialog != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.LogMe(TAG + e.getMessage());
        }
    }

    /**
     * Must be used instead of a plain intent, because onCreate reads the statics set here and the
     * intent carries no extras. The statics are overwritten even when the activity is null, though
     * nothing is launched in that case.
     */
    public static void startMe(Activity activity, AuthenticationListener listener,
                               LoginActivity.ForgotFlowUrlParams theUrlParams, Map<String, String> headers) {
        urlParams = theUrlParams;
        shapeHeaders = headers;

        listenerForAlternateAuthenticationPaths = listener;
        loginActivity = activity;
        if (activity != null) {
            final Intent intent = new Intent(activity, ForgotFlowsWebActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * send user response by metrics call.
     */
    private void submitFormResponseEvent(String accessId) {
        final String workFlow = AccountTypes.getAccountTypeByUserIdDomain(accessId);
        SSAFMetricsProvider.getInstance().eventTrackingSeamless("/halocsdk/virtual/login", "Common Login Pg", language.toString(),
                "IPW", "User_IPW", "formResponse", "Common_Login_Submit",
                "/virtual/nativeoverview", "Sign In", "Body", true, "0",
                1, 1, accessId, "", "Native", AccountTypes.getAdobeAccountType(workFlow), 0, 0);
    }

    public static Activity getLoginActivity() {
        return loginActivity;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * These static helpers give other classes access to instance state and private methods without
     * changing their visibility.
     */
    public static SDKLIB_LANGUAGE getLanguage(ForgotFlowsWebActivity forgotFlowsWebActivity) {
        return forgotFlowsWebActivity.language;
    }

    public static Dialog getProgressDialog(ForgotFlowsWebActivity forgotFlowsWebActivity) {
        return forgotFlowsWebActivity.mProgressDialog;
    }

    public static Dialog getLoadingDialog(ForgotFlowsWebActivity forgotFlowsWebActivity) {
        return forgotFlowsWebActivity.loadingDialog;
    }

    public static void setLanguage(ForgotFlowsWebActivity forgotFlowsWebActivity, SDKLIB_LANGUAGE sdklib_language) {
        forgotFlowsWebActivity.language = sdklib_language;
    }

    public static void setProgressDialog(ForgotFlowsWebActivity forgotFlowsWebActivity, Dialog dialog) {
        forgotFlowsWebActivity.mProgressDialog = dialog;
    }

    public static LoginActivity.ForgotFlowUrlParams getUrlParams() {
        return urlParams;
    }

    /**
     * Passes the same "#" separator that onPageStarted uses.
     */
    public static void fetchTokenFor(ForgotFlowsWebActivity forgotFlowsWebActivity, String str) {
        forgotFlowsWebActivity.fetchToken(str, "#");
    }

    public static void hideDialogFor(ForgotFlowsWebActivity forgotFlowsWebActivity) {
        forgotFlowsWebActivity.hideDialog();
    }

    public static void showDialogFor(ForgotFlowsWebActivity forgotFlowsWebActivity) {
        forgotFlowsWebActivity.showDialog();
    }

    public static void submitFormResponseFor(ForgotFlowsWebActivity forgotFlowsWebActivity, String str) {
        forgotFlowsWebActivity.submitFormResponseEvent(str);
    }

    @Override
    public void finish() {
        if (null != mProgressDialog) {
            k1.e(this, mProgressDialog);
        }
        if (null != loadingDialog) {
            k1.e(this, loadingDialog);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (commWebView != null) {
            if (commWebView.canGoBack()) {
                commWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The snapshot is taken before any other work, so onDestroy can later tell whether startMe
        // has been called again since.
        startedUrlParams = urlParams;
        // Cookies are cleared on each start, so the page does not reuse a session cookie from an
        // earlier web flow.
        LoginInterstitialWebActivity.clearCookies();
        // The view is built only on a fresh start with e.b_2 present. A restored instance or a
        // null e.b_2 posts FinishBaseActivityEvent instead.
        if (null == savedInstanceState && null != e.b_2) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            initAndAddView();
        } else {
            // Activity started again after the app get killed.
            // Hence closing it thru the open application activity.
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is cleared, destroyed and set to null, so the null checks in onBackPressed
        // and onLowMemory skip it afterwards.
        if (commWebView != null) {
            commWebView.clearCache(true);
            commWebView.clearFormData();
            commWebView.removeAllViews();
            commWebView.destroy();
            commWebView = null;
        }
        loadingUrl = null;
        httpRequestData = null;
        // The shared statics are released only when this instance is really finishing and no newer
        // startMe has replaced urlParams.
        if (isFinishing() && urlParams == startedUrlParams) {
            listenerForAlternateAuthenticationPaths = null;
            loginActivity = null;
        }
    }

    @Override
    public void onLowMemory() {
        // Only the WebView cache is cleared; the page and its state are kept.
        if (commWebView != null) {
            commWebView.clearCache(true);
        }
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the progress dialog is handed to k1.e on pause; the loading dialog is left as it
        // is.
        k1.e(this, mProgressDialog);
    }
}
