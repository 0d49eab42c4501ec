/*
 * Shows a registration page in a WebView and, when that page redirects to the SDK redirect URI
 * with an authorization code, exchanges the code for tokens. onCreate reads the page URL and a
 * header map from the intent, configures the WebView and loads the page. onPageStarted checks
 * every navigation, and a matching redirect flows through handleRedirect, fetchToken and
 * getRefreshToken. An exchange whose ID token validates becomes a Token that is saved and passed
 * to k1.deliverToken, while a page under the cancel address finishes the activity instead.
 * loadingDialog follows page progress, mProgressDialog covers the exchange, and
 * VariableKeeper.trId carries a transaction id from a failed exchange into the next request.
 */
package com.att.astb.lib.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.ResponseItemBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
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

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public  class AccountRegistrationWebActivity extends BaseActivity {
    /**
     * Intent extra key for the page URL. That URL must contain the state that hasOwnState later
     * matches.
     */
    public static final String REGISTRATION_URL = "registration_url";
    /**
     * Intent extra key for a serializable HashMap of headers, which is passed unchanged to the
     * token request.
     */
    public static final String SHAPE_HEADERS = "shape_headers";
    private static final String TAG = "haloc";
    WebView mWebView;
    /**
     * Used both as the WebView default text encoding and to decode registrationUrl in hasOwnState.
     */
    private String charset = "UTF-8";
    private String registrationUrl = "";
    /**
     * Created only when a code redirect arrives and null until then, which is why finish checks
     * it.
     */
    private Dialog mProgressDialog;
    /**
     * Created in onCreate only when e.b_2 is set. MyWebChromeClient shows and hides it as the page
     * loads.
     */
    private Dialog loadingDialog;
    private BaseActivity mActivity;
    private HashMap<String, String> shapeHeaders;

    /**
     * Set only in the cancel branch, which fills it from k1.c0 when it is still null before using
     * it for page tracking.
     */
    private SDKLIB_LANGUAGE language = null;

    /**
     * These static accessors take the activity as a parameter and are called from the anonymous
     * clients below through AccountRegistrationWebActivity.this.
     */
    public static SDKLIB_LANGUAGE getLanguage(AccountRegistrationWebActivity activity) {
        return activity.language;
    }

    public static Dialog getProgressDialog(AccountRegistrationWebActivity activity) {
        return activity.mProgressDialog;
    }

    public static Dialog getLoadingDialog(AccountRegistrationWebActivity activity) {
        return activity.loadingDialog;
    }

    public static void setLanguage(AccountRegistrationWebActivity activity, SDKLIB_LANGUAGE lang) {
        activity.language = lang;
    }

    public static void setProgressDialog(AccountRegistrationWebActivity activity, Dialog mProgressDialog) {
        activity.mProgressDialog = mProgressDialog;
    }

    /**
     * Passes '#' as the separator to fetchToken, the same separator that hasOwnState uses on the
     * same URL.
     */
    public static void handleRedirect(AccountRegistrationWebActivity activity, String url) {
        activity.fetchToken(url, "#");
    }

    @Override
    public void finish() {
        // Each non-null dialog goes to k1.e before the activity finishes, both on a normal exit
        // and on cancel.
        if (mProgressDialog != null)
            k1.e(this, mProgressDialog);
        if (loadingDialog != null)
            k1.e(this, loadingDialog);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs on every start, including recreation from saved state.
        {
            // When e.b_2 is null, the posted FinishBaseActivityEvent reaches every registered
            // BaseActivity, including this one, which registered in super.onCreate. The activity
            // then finishes without a layout. The same e.b_2 value later selects the token URL in
            // getRefreshToken.
            if (e.b_2 == null) {
                EventBus.getDefault().post(new FinishBaseActivityEvent());
            } else {
                setContentView(LayoutResources.halo_error_webview_layout);
                mWebView = findViewById(ResourceIds.error_view);

                loadingDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
                loadingDialog.setContentView(LayoutResources.halo_loading_view);
                // Not cancelable, so the back key cannot dismiss it while a page loads.
                loadingDialog.setCancelable(false);

                mActivity = this;

                registrationUrl = getIntent().getStringExtra(REGISTRATION_URL);
                // This is an unchecked cast. The extra must be a HashMap of strings or be absent,
                // which gives null, or the cast throws a ClassCastException here.
                shapeHeaders = (HashMap<String, String>) getIntent().getSerializableExtra(SHAPE_HEADERS);

                WebSettings webSettings = mWebView.getSettings();
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setSaveFormData(false);
                webSettings.setSupportZoom(false);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                // Content, file and file-URL access are all off. JavaScript, DOM storage and
                // script-opened windows are on for the registration page.
                webSettings.setAllowContentAccess(false);
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setDefaultTextEncodingName(charset);
                webSettings.setDomStorageEnabled(true);
                webSettings.setJavaScriptEnabled(true);
                k1.p0();

                mWebView.setWebChromeClient(new MyWebChromeClient());
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(final WebView view, final String url2) {
                        LogUtil.LogMe("halocOverride Load 2 " + url2);

                    }

                    @Override
                    public void onPageStarted(final WebView view, final String urlpage, final Bitmap favicon) {
                        // Redirects are caught here at page start, since onPageFinished only logs.
                        super.onPageStarted(view, urlpage, favicon);
                        try {
                            // URLDecoder throws on a malformed percent escape. That exception
                            // lands in the catch below, so neither branch runs for such a URL.
                            LogUtil.LogMe("halocOverride Load 3 " + URLDecoder.decode(urlpage, "UTF-8"));
                            // Only a redirect to the SDK's redirect URI that carries the state sent
                            // in this activity's registration URL triggers the token exchange.
                            if (urlpage.startsWith(IntentConstants.redirectUri) && urlpage.contains("code=") && hasOwnState(urlpage)) {
                                // authorization code came back: stop the page and exchange the code for tokens
                                view.stopLoading();
                                // Hiding the WebView keeps the redirect page out of sight while
                                // the exchange runs.
                                view.setVisibility(View.INVISIBLE);

                                // Each matching redirect creates a new full-screen dialog and
                                // stores it in mProgressDialog, the one finish later hands to
                                // k1.e.
                                setProgressDialog(AccountRegistrationWebActivity.this, new Dialog(AccountRegistrationWebActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar));
                                getProgressDialog(AccountRegistrationWebActivity.this).setContentView(LayoutResources.halo_loading_view);
                                getProgressDialog(AccountRegistrationWebActivity.this).setCancelable(false);
                                try {
                                    // A failure to show the dialog is only logged, so the code
                                    // exchange still starts.
                                    getProgressDialog(AccountRegistrationWebActivity.this).show();
                                } catch (Exception e) {
                                    LogUtil.LogMe(TAG + e.getMessage());
                                }

                                // The full URL, with both query and fragment, is what fetchToken
                                // receives.
                                handleRedirect(AccountRegistrationWebActivity.this, urlpage);
                            } else if (urlpage.contains("https://registration.cancel.example/")) {

                                //close webview
                                mWebView.stopLoading();
                                view.setVisibility(View.INVISIBLE);
                                // finish does not end this callback. The language and tracking
                                // steps below still run afterwards.
                                AccountRegistrationWebActivity.this.finish();

                                if (getLanguage(AccountRegistrationWebActivity.this) == null) {
                                    setLanguage(AccountRegistrationWebActivity.this, k1.c0());
                                }
                                LogUtil.LogMe("halocCancel pressed on the Create one now ");
                                // Page tracking runs only when an Adobe MCID is present. It relies
                                // on the language having been set just above when it was null.
                                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID()))
                                    SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", getLanguage(AccountRegistrationWebActivity.this).toString());

                            }
                        } catch (Exception e) {
                            // Any exception in the checks above is logged, and the navigation goes
                            // on unchanged.
                            androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder("haloc"));
                        }
                        LogUtil.LogMe("halocoverride url : " + urlpage);
                    }

                    @Override
                    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                        LogUtil.LogMe("Error: " + description + " " + "\n errorCode: " + errorCode + "\n  failingUrl: " + failingUrl);
                    }

                });

                // The header map is not sent with the page load. It goes only to the token
                // request.
                mWebView.loadUrl(registrationUrl);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With mWebView null (missing endpoint) back goes straight to the
        // default handling.
        if (mWebView != null) {
            // Back walks the WebView history first and leaves the activity only from the first
            // page.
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
     * Whether the redirect's state is the one that the authorize URL inside registrationUrl sent.
     */
    private boolean hasOwnState(final String url) throws UnsupportedEncodingException {
        // Only the first item keyed "state" decides the result, and any later state items are
        // ignored.
        for (ResponseItemBean bean : (List<ResponseItemBean>) k1.d(url, "#")) {
            if ("state".equals(bean.getResponseKey())) {
                // The trailing '&' stops prefix matches. With "state=ab12&" in the decoded
                // registration URL, a redirect state of "ab1" gives false and "ab12" gives true. A
                // state that ends the URL with no '&' after it does not match, and an empty state
                // is always false.
                return !TextUtils.isEmpty(bean.getResponseValue())
                        && URLDecoder.decode(registrationUrl, charset).contains("state=" + bean.getResponseValue() + "&");
            }
        }
        // A redirect with no state item is not treated as this activity's own.
        return false;
    }

    private boolean fetchToken(final String strData, final String separator) {
        final List<ResponseItemBean> authCodeResult = (List<ResponseItemBean>) k1.d(strData, separator);

        // Each item keyed "code" starts its own token exchange, so a URL with two code items sends
        // two requests.
        for (ResponseItemBean bean : authCodeResult) {
            LogUtil.LogMe("halocResponse Key : " + bean.getResponseKey());
            LogUtil.LogMe("halocResponse Value : " + bean.getResponseKey());
            if ("code".equals(bean.getResponseKey())) {
                getRefreshToken(bean.getResponseValue());
            }

        }
        return false;
    }

    private void getRefreshToken(String msCode) {
        // Requests a code, an ID token and an access token, with the openid, profile and email
        // scopes.
        final ResponseType[] responseTypeArray = new ResponseType[]{ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
        final ScopeItem[] scopes = new ScopeItem[]{ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email};
        // clientID is reused in onTokenSuccess, both for verifyIdToken and on the saved Token.
        final String clientID = VariableKeeper.currentClientID;
        final String state = k1.R();

        final ClientAppInforBean clientInfo = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri, state, "", "", responseTypeArray, scopes, "");
        // A transaction id kept from an earlier failed exchange sends clientInfo through k1.m
        // before the request.
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            k1.m(clientInfo);
        }
        // The token endpoint comes from EndpointsManager using e.b_2, the same value that onCreate
        // checks for null.
        clientInfo.setRequestUrl(EndpointsManager.getRequestUrlForToken(e.b_2));


        // The callbacks below run once the request completes, and the intent's header map is
        // passed last.
        e.d_2.loadAccessTokenByCode(this,
                msCode,
                clientInfo,
                new AccessTokenResponse() {
                    @Override
                    public void onTokenSuccess(AuthsvcResponse response) {
                        // Only a valid ID token leads to saving. An invalid one ends in k1.r, the
                        // same call the failure path ends with.
                        boolean idTokenValid = JwtValidator.verifyIdToken(response.getId_token(), "",
                                "","", "", clientID).valid;
                        if (idTokenValid) {
                            LogUtil.LogMe("halocToken success");

                            String accessToken = response.getAccess_token();
                            String refreshToken = response.getRefresh_token();

                            Token mToken = new Token();
                            mToken.setTokenValue(accessToken);
                            mToken.setRefresh_token(refreshToken);
                            mToken.setKms(true);
                            mToken.setClientID(clientID);
                            mToken.setId_token(response.getId_token());
                            // Claims come from the ID token. r_user fills both the user id and the
                            // real user, ctn_id fills the CTN and userid fills the access id, each
                            // defaulting to "" when absent.
                            JSONObject jsobID = k1.jwtClaims(response.getId_token());
                            mToken.setUserId(jsobID.optString("r_user", ""));

                            mToken.setCTN(jsobID.optString("ctn_id", ""));
                            mToken.setAccessId(jsobID.optString("userid", ""));
                            mToken.setRealUser(jsobID.optString("r_user", ""));
                            mToken.setScope(response.getScope());
                            mToken.setToken_type(response.getToken_type());
                            mToken.setExpires_in(response.getExpires_in());
                            // Reads the user id set above, so this line must come after setUserId.
                            mToken.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(mToken.getUserId()));
                            mToken.setAuthNType(AuthenticationType.USER);
                            mToken.setAuthNMethod(AuthenticationMethod.ID_PWD);
                            // The token is saved as a USER-type SSO entry before it is passed on
                            // through k1.deliverToken.
                            new SaveTokenTask(mToken, SsoAuthType.USER).execute();
                            k1.deliverToken(mToken);

                        } else {
                            k1.r();
                        }
                    }

                    @Override
                    public void onTokenFailed(MyError error) {
                        LogUtil.LogMe("halocToken failure");
                        // supportErrorMsg stays "" for a null error or an empty message, and then
                        // no parse is tried.
                        String supportErrorMsg = "";

                        if (error != null && !TextUtils.isEmpty(error.getErrorMsg())) {
                            supportErrorMsg = error.getErrorMsg();
                            try {
                                // A JSON message sets trId from its trid field, or to "" when that
                                // field is missing. A non-JSON message leaves trId as it was,
                                // possibly holding an id from an earlier failure.
                                JSONObject jsobErroMessage = new JSONObject(supportErrorMsg);
                                VariableKeeper.trId = jsobErroMessage.optString("trid", "");
                            } catch (Exception e) {
                                // error message is not JSON; a new trid is made below
                            }
                        }

                        // For example, the message {"trid":"T1"} keeps T1, while a JSON message
                        // without trid sets "" and this line then makes a new id. The next
                        // getRefreshToken picks up either id through k1.m.
                        if (TextUtils.isEmpty(VariableKeeper.trId)) {
                            VariableKeeper.trId = k1.newTransactionId();
                        }
                        k1.r();
                    }
                }, shapeHeaders);
    }

    /**
     * Drives loadingDialog from WebView progress. The dialog is shown while progress is under 100
     * and handed to k1.e at 100.
     */
    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            try {
                // Dialog work is posted to the UI thread, and any exception here is only logged.
                if (getLoadingDialog(AccountRegistrationWebActivity.this) != null) {
                    if (newProgress < 100) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The finishing check stops the dialog from being shown on an
                                // activity that is closing, for example after cancel.
                                if (!isFinishing())
                                    if (!getLoadingDialog(AccountRegistrationWebActivity.this).isShowing()) {
                                        getLoadingDialog(AccountRegistrationWebActivity.this).show();
                                    }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                k1.e(AccountRegistrationWebActivity.this, getLoadingDialog(AccountRegistrationWebActivity.this));
                            }
                        });
                    }
                }
            } catch (Exception e) {
                androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder("haloc"));
            }
        }
    }
}
