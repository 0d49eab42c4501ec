/*
 * Runs the password sign-in screen from launch to final token. startMe stores the launch options
 * in static fields and starts the activity, then onCreate builds the login view from those fields,
 * wires its registration, forgot and submit listeners, and may start a background device-auth
 * lookup for an auth progress token. A sign-in tap stores the credentials, and the request goes
 * out either at once or when the pending device-auth call returns; the static flags that decide
 * this are checked under the class lock. submitLoginRequest validates the returned ID token and
 * fills a Token, may exchange the code for a refresh token, and may open a biometric registration
 * screen before the token and listener are passed to sendResponse. Failures are classified through
 * the remote error config into dialogs, a redirect dialog or an interstitial web screen, and are
 * logged with an event name such as ID_PASS_AUTH_FAILURE.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.android.billingclient.api.x;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.StyleResources;
import com.att.astb.lib.authentication.AuthDeviceType;
import com.att.astb.lib.authentication.AuthenticationCallback;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.StepUpBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ForgetListener;
import com.att.astb.lib.comm.util.handler.JsonArrayResponseHandler;
import com.att.astb.lib.comm.util.handler.LoginFieldsHandler;
import com.att.astb.lib.comm.util.handler.RegisterListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtValidationResult;
import com.att.astb.lib.jwt.JwtValidator;
import com.att.astb.lib.login.LoginViewState;
import com.att.astb.lib.login.biometric.BiometricAuthResult;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.login.biometric.BiometricResultListener;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.services.ServiceInfoListener;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.sso.model.SsoTokenType;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonErrorConfig;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;
import com.google.android.material.shape.e;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.internal.model.k1;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch options live in static fields because startMe sets them before any instance exists.
 * Instance fields hold the values of one sign-in attempt (user ID, password, code, tokens), and
 * the anonymous callbacks read and write them through the static accessors near the end of the
 * class.
 */
public class LoginActivity extends BaseActivity {

	// OnActivityResult request codes
	public static final int WEB_VIEW_INTENT_CODE = 1;
	/**
	 * Compared against the result code, not the request code, so any child screen returning 2
	 * makes this screen finish, whichever request started that child.
	 */
	public static final int LOGIN_ACTIVITY_FINISH_CODE = 2;

	// webview intent keys
	public static final String WEB_VIEW_TOKEN_KEY = "WEB_TOKEN";

	private final static  String TAG = "LoginActivity - ";
	/**
	 * Static launch options are read by onCreate. A second startMe call overwrites them, even
	 * while an earlier login screen is still open.
	 */
	public static boolean isShowExpiredTokenMsg;
	public static boolean isNetworkReAuth;
	/**
	 * Passed to hideLoginScreenBackKey in onCreate and to clearFields after a redirect. In
	 * onBackPressed, when no listener is set, true just finishes this screen instead of calling
	 * k1.cancelSignIn.
	 */
	private static boolean isFromPriorScreen;
	/**
	 * Static so that getErrorInfoDialog can reach it from the redirect dialog's buttons. finish
	 * passes it to k1.e when one has been created, including one left by an earlier instance.
	 */
	private static Dialog errorInfoDialog;
	/**
	 * When non-null, submitLoginRequest adds its state token, transaction ID and operation type to
	 * the POST data and sends its state user ID instead of the typed one.
	 */
	private static StepUpBean stepUpBean;
	public static boolean maskUserIDforRelogin;
	public static boolean showBioPromptForInvocationFromReAuth;
	/**
	 * Set when the user taps sign in and cleared by submitLoginRequest. A device-auth callback
	 * that arrives late uses it to tell that credentials are waiting to be sent.
	 */
	public static boolean hasUserSubmittedLoginRequest;
	/**
	 * Read once in onCreate to decide whether the background device-auth lookup starts.
	 */
	public static boolean invokeDeviceAuthToObtainAuthProgressToken;
	/**
	 * True once the device-auth lookup has finished, failed or thrown. Together with the next
	 * flag, it decides whether a submit must wait.
	 */
	public static boolean isDeviceAuthCallReturned;
	/**
	 * True only while a device-auth lookup has actually been started. When it is false, a sign-in
	 * tap submits at once.
	 */
	public static boolean isDeviceAuthInvokedForAuthProgressToken;
	public static boolean isReloginView;
	/**
	 * Gets the final token through sendResponse, and onFailed on back press or cancelLoginFlow.
	 * When it is null, cancelling calls k1.cancelSignIn instead.
	 */
	public static AuthenticationListener listenerForAlternateAuthenticationPaths;
	private static PushDataBean pushDataBean;
	/**
	 * Filled from the 205.73 error response on the UI thread just before that error dialog is
	 * shown.
	 */
	public static String ppnumber;
	private Dialog progressDialog;
	/**
	 * Created only after a successful biometric re-auth prompt, then handed to k1.l together with
	 * this activity.
	 */
	private Dialog tokenRefreshProgressDialog;
	private SDKLIB_LANGUAGE language = null;
	private ScrollView rootView = null;
	/**
	 * Both arrays are set in submitLoginRequest and reused by setRefreshTokenForSavedPassword, so
	 * the refresh step must run after a submit in the same instance.
	 */
	private ResponseType[] responseType;
	private ScopeItem[] scopeItem;
	/**
	 * Recomputed from pwdLockCount on every JSON failure response. When it is true, a type 1 error
	 * shows the 201.X dialog instead of the returned code.
	 */
	public static boolean isNearHardLock = false;
	private String clientID;
	private String userID;
	private String userIDFromDeviceAuth;
	private String refreshToken;
	/**
	 * Authorization code from a successful password response. Exchanged for tokens in
	 * setRefreshTokenForSavedPassword, and only sent when it is non-empty.
	 */
	private String code = null;
	private String accessToken;
	/**
	 * Boxed Boolean that is unboxed in conditions such as the code check and setKms. The sign-in
	 * listener sets it before submitLoginRequest runs, so it must be set before a success callback
	 * reads it.
	 */
	private Boolean savePassword;
	private String pwd;
	private Token token;
	/**
	 * Collects the JSON error bodies from device-auth calls, which doesIdMatchDeviceUserId scans
	 * for the typed user. A fresh empty array replaces it each time a lookup starts.
	 */
	private JSONArray deviceErrorResponse;
	private static boolean isFromPushSMSFlow = false;
	public static TextInputEditText userID_EditText, password_EditText;
	public static CheckBox savePassword_CheckBox;

	/**
	 * The login UI in use. onDestroy nulls it, so callbacks that fetch it through getLoginView
	 * after that get null; resetLoadingView tolerates this.
	 */
	private LoginViewProcessor loginView;

	/**
	 * Helper method to hide keyboard when tapped anywhere outside the EditText
	 *
	 * @param event Touch event
	 * @return the boolean
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Hides the keyboard for taps outside the focused field. Only ACTION_DOWN is checked, so a
		// drag that starts inside a field does not hide the keyboard partway. The event always
		// goes on to super, so the tap still reaches its target.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();

			// The keyboard is hidden only when the focused view is an EditText and the touch falls
			// outside its bounds. A null focus fails the instanceof test in isShouldHideInput.
			if (isShouldHideInput(v, event)) {
				hideSoftInput(v.getWindowToken());
			}
		}

		return super.dispatchTouchEvent(event);
	}
	/**
	 * Stores the launch options and starts the login screen.
	 *
	 * @param context
	 * @param listener
	 * @param isFromPriorScreen
	 * @param showBiometricPromptForReAuth
	 * @param isReloginView
	 * @param isNetworkReAuth
	 * @param maskUserIDforRelogin
	 * @param isShowExpiredTokenMsg
	 * @param invokeDeviceAuthToObtainAuthProgressToken
	 * @param stepUpBean
	 * @param isFromPushSMSFlow
	 * @param pushDataBean
	 * @param shapeSecurity
	 */
	public static void startMe(final Context context, AuthenticationListener listener,
							   final boolean isFromPriorScreen, final boolean showBiometricPromptForReAuth, final boolean isReloginView,
							   final boolean isNetworkReAuth, final boolean maskUserIDforRelogin, final boolean isShowExpiredTokenMsg,
							   boolean invokeDeviceAuthToObtainAuthProgressToken,  StepUpBean stepUpBean, boolean isFromPushSMSFlow, PushDataBean pushDataBean, ShapeSecurity shapeSecurity) {
		// Each call overwrites every launch option. It also resets the three submit/device-auth
		// flags, so a flag left by an earlier attempt cannot trigger or block a submit.
		listenerForAlternateAuthenticationPaths = listener;
		LoginActivity.isFromPriorScreen = isFromPriorScreen;
		LoginActivity.isReloginView = isReloginView;
		LoginActivity.isNetworkReAuth = isNetworkReAuth;
		LoginActivity.maskUserIDforRelogin = maskUserIDforRelogin;
		LoginActivity.isShowExpiredTokenMsg = isShowExpiredTokenMsg;
		LoginActivity.stepUpBean = stepUpBean;
		LoginActivity.showBioPromptForInvocationFromReAuth = showBiometricPromptForReAuth;
		LoginActivity.invokeDeviceAuthToObtainAuthProgressToken = invokeDeviceAuthToObtainAuthProgressToken;
		isDeviceAuthCallReturned = false;
		isDeviceAuthInvokedForAuthProgressToken = false;
		hasUserSubmittedLoginRequest = false;
		LoginActivity.isFromPushSMSFlow = isFromPushSMSFlow;
		LoginActivity.pushDataBean = pushDataBean;
		// Stored on BaseActivity. The request code and the web screens read it there through k1.q.
		BaseActivity.shapeSecurity = shapeSecurity;

		final Intent loginIntent = new Intent(context, LoginActivity.class);
		// NEW_TASK lets callers pass a context that is not an activity, such as the application
		// context.
		loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(loginIntent);
	}

	/**
	 * With a listener registered, reports a cancel using the CANCEL_LOGIN_FLOW code and then calls
	 * k1.r. Without one, only k1.cancelSignIn is called.
	 */
	public static void cancelLoginFlow() {
		if (listenerForAlternateAuthenticationPaths != null) {
			listenerForAlternateAuthenticationPaths.onFailed("CANCEL_LOGIN_FLOW", null);
			k1.r();
		} else {
			k1.cancelSignIn();
		}
	}

	/**
	 * Walks the EAP token array one entry at a time. Each device-auth callback, on success or
	 * failure, re-enters this method with position + 1 through retryEapTokenRetrieval. The chain
	 * ends when position reaches 2, the array is empty, or anything throws; the lookup is then
	 * marked returned and any waiting submit goes ahead. Example: with three tokens, calls run for
	 * positions 0 and 1, and position 2 ends the chain.
	 */
	private void checkAndRetrieveAuthProgressTokenUsingEapToken(final JSONArray eapTokensArray, final int position, final ShapeSecurity shapeSecurity) {
		try {
			// position < 2 caps the chain at two device-auth calls whatever the array length. With
			// a one-entry array, position 1 makes getCtnInfo throw, and the catch below ends the
			// chain.
			if (position < 2 && eapTokensArray.length() > 0) {
				final HaloCTNInfo haloCTNInfo = getCtnInfo(eapTokensArray, position);
				LogUtil.LogMe(TAG + "Device Auth call for EAP token " + position);
				new com.google.android.gms.iid.b(
					new AuthenticationCallback() {
						@Override
						public void onSuccess(final AuthsvcResponse response, final JSONObject jsonResponse, final AuthDeviceType authDeviceType) {
							LoginActivity.retryEapTokenRetrieval(LoginActivity.this, eapTokensArray, position + 1, shapeSecurity);
						}

						@Override
						public void onFailed(final AuthsvcError errorResponse, final JSONObject jsonErrorResponse, final String deviceAuthTransactionId, final AuthDeviceType authDeviceType) {
							// Failures are the useful outcome here. Their JSON body is appended to
							// deviceErrorResponse so that an auth_progress_token for the matching
							// user can be picked at submit time.
							LogUtil.LogMe(TAG + "Retrieved authPrpgressToken for EAP token " + position);
							final JSONArray ewopTokenResponseArray = LoginActivity.getDeviceErrorResponse(LoginActivity.this);
							if (ewopTokenResponseArray != null) {
								ewopTokenResponseArray.put(jsonErrorResponse);
							}
							LoginActivity.retryEapTokenRetrieval(LoginActivity.this, eapTokensArray, position + 1, shapeSecurity);
						}
					}, e.e_2, VariableKeeper.currentClientID, IntentConstants.redirectUri, shapeSecurity);

				com.google.android.gms.iid.b.g(haloCTNInfo.getEapToken(), haloCTNInfo.getDeviceAuthType(), com.google.android.gms.iid.b.f);
			} else {
				isDeviceAuthCallReturned = true;
				checkAndSubmitLoginAfterDeviceAuth();
			}
		} catch (final Exception ignored) {
			isDeviceAuthCallReturned = true;
			VariableKeeper.authProgressToken = "";
			checkAndSubmitLoginAfterDeviceAuth();
		}
	}

	/**
	 * Called when device auth finishes. It submits only if the user has already tapped sign in;
	 * otherwise the later tap sees isDeviceAuthCallReturned set and submits itself. The class lock
	 * makes the two paths agree on which one sends.
	 */
	private void checkAndSubmitLoginAfterDeviceAuth() {
		synchronized (LoginActivity.class) {
			if (hasUserSubmittedLoginRequest) {
				checkForCompletionOfDeviceAuthCallBeforeSubmittingLoginRequest();
			}
		}
	}

	/**
	 * With no lookup running, it sends at once. With one running, it sends only after the call has
	 * returned, first picking the matching auth progress token; if the call is still out, nothing
	 * happens and the callback sends later. submitLoginRequest clears all three flags inside this
	 * lock, so the tap and the callback cannot both send.
	 */
	private void checkForCompletionOfDeviceAuthCallBeforeSubmittingLoginRequest() {
		synchronized (LoginActivity.class) {
			if (!isDeviceAuthInvokedForAuthProgressToken) {
				submitLoginRequest();
			} else if (isDeviceAuthCallReturned && hasUserSubmittedLoginRequest) {
				// Runs just before submitting, so VariableKeeper.authProgressToken holds the token
				// for this user or is empty.
				doesIdMatchDeviceUserId();
				submitLoginRequest();
			}
		}
	}

	/**
	 * Clears the shared auth progress token, then takes the first device-auth error body whose
	 * user ID, with the dummy domain removed, equals the typed user ID ignoring case. An empty
	 * typed ID never matches. A malformed entry ends the scan through the catch, with the token
	 * still empty.
	 */
	private void doesIdMatchDeviceUserId() {
		VariableKeeper.authProgressToken = "";
		try {
			if (deviceErrorResponse != null) {
				for (int j = 0; j < deviceErrorResponse.length(); j++) {
					final JSONObject json = deviceErrorResponse.getJSONObject(j);
					userIDFromDeviceAuth = AccountTypes.removeDummyUserIdDomain(k1.userIdOf(json));
					String strippedUserID = AccountTypes.removeDummyUserIdDomain(userID);
					if (!TextUtils.isEmpty(strippedUserID) && (strippedUserID).equalsIgnoreCase(userIDFromDeviceAuth)) {
						VariableKeeper.authProgressToken = json.optString("auth_progress_token", "");
						LogUtil.LogMe(TAG + "UserId matched. "+"authProgressToken received");
						break;
					}
				}
			}
		} catch (final Exception ignored) {
		}
	}

	/**
	 * Wraps the EAP token at the given index with the current transaction ID and the EAP
	 * device-auth type. Throws JSONException when the index is out of range.
	 */
	@NonNull
	private HaloCTNInfo getCtnInfo(final JSONArray eapTokensArray, final int position) throws JSONException {
		final String eapToken = eapTokensArray.getString(position);
		final HaloCTNInfo haloCTNInfo = new HaloCTNInfo();
		haloCTNInfo.setEapToken(eapToken);
		haloCTNInfo.setTrid(VariableKeeper.trId);
		haloCTNInfo.setDeviceAuthType(AuthDeviceType.EAP);
		return haloCTNInfo;
	}

	/**
	 * A configured domain is used only if it contains http, checked case-insensitively. Otherwise
	 * prod and PREPROD map to the built-in lander, and any other or unset environment returns an
	 * empty string.
	 */
	private String getForgotPasswordDomain() {
		String domain = "";
		if (!TextUtils.isEmpty(VariableKeeper.forgotPWDDomain) && VariableKeeper.forgotPWDDomain.toLowerCase().contains("http")){
			domain = VariableKeeper.forgotPWDDomain;
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
			domain = "https://identity.example/identity-ui/fpwd/lander";
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
			domain = "https://identity.example/identity-ui/fpwd/lander";
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("CT")) {
		} else {
		}

		return domain;
	}

	/**
	 * Same precedence as getForgotPasswordDomain, but read from the re-auth setting. Used for type
	 * 2 forgot requests.
	 */
	private String getForgotPasswordReAuthDomain() {
		String domain = "";

		if (!TextUtils.isEmpty(VariableKeeper.forgotPWDReAuthDomain) && VariableKeeper.forgotPWDReAuthDomain.toLowerCase().contains("http")) {
			domain = VariableKeeper.forgotPWDReAuthDomain;
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
			domain = "https://identity.example/identity-ui/fpwd/lander";
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
			domain = "https://identity.example/identity-ui/fpwd/lander";
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("CT")) {
		} else {
		}

		return domain;
	}

	/**
	 * Same lookup for the forgot-user-ID page. Used for type 0 forgot requests.
	 */
	private String getForgotUserDomain() {
		String domain = "";
		if (!TextUtils.isEmpty(VariableKeeper.forgotUserDomain) && VariableKeeper.forgotUserDomain.toLowerCase().contains("http")){
			domain = VariableKeeper.forgotUserDomain;
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
			domain = "https://identity.example/identity-ui/fid/lander";
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
			domain = "https://identity.example/identity-ui/fid/lander";
		} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("CT")) {
		} else {
		}

		return domain;
	}

	/**
	 * Unlike the forgot-flow lookups, an unset environment falls back to production here. The
	 * es-us path is chosen when k1.H() returns SP; CT and unknown environments yield an empty
	 * string.
	 */
	private String getRegistrationDomain() {
		String domain = "";

		if (!TextUtils.isEmpty(VariableKeeper.registrationDomain) && VariableKeeper.registrationDomain.toLowerCase().contains("http")){
			domain = VariableKeeper.registrationDomain;
		}else {
			boolean isSpanishLang = k1.H() == SDKLIB_LANGUAGE.SP;

			// no environment set falls back to the production registration page
			if (TextUtils.isEmpty(VariableKeeper.environment) || VariableKeeper.environment.equalsIgnoreCase("prod")) {
				domain = isSpanishLang ? "https://www.carrier.example/es-us/acctmgmt/registration" : "https://www.carrier.example/acctmgmt/registration";
			} else if (VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
				domain = isSpanishLang ? "https://www.carrier.example/es-us/acctmgmt/registration" : "https://www.carrier.example/acctmgmt/registration";
			} else if (VariableKeeper.environment.equalsIgnoreCase("CT")) {
			}
		}

		return domain;
	}

	/**
	 * Opens the registration web screen with the URL built from the resolved domain, plus the
	 * security headers when k1.q(shapeSecurity) returns any. When k1.f0() is false, it shows and
	 * logs error 600 instead.
	 */
	private RegisterListener getRegistrationListener() {
		return new RegisterListener() {
			@Override
			public void onRegister() {
				if (k1.f0()) {
					final String registrationUrlDomain = LoginActivity.readRegistrationDomain(LoginActivity.this);
					final String registrationUrl = getRegistrationUrl(registrationUrlDomain);

					if(!NavigationIconButtons.isTrackingDisabled("")){
						SSAFMetricsProvider.getInstance().linkTracking(registrationUrlDomain,"Create one now","Body");
					}
					final Intent webView = new Intent(LoginActivity.this, AccountRegistrationWebActivity.class);
					// Passes a HashMap copy of the headers, or null when k1.q returns none.
					webView.putExtra("shape_headers",k1.q(shapeSecurity)!=null?new HashMap<>(k1.q(shapeSecurity)):null );
					webView.putExtra("registration_url", registrationUrl);

					// start accountRegistrationWebActivity...
					startActivity(webView);
				} else {
					LoginActivity.this.showErrorDialog("600");
					LogUtil.LogMe(TAG + "error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: 600");
				}
			}
		};
	}

	/**
	 * Gets registration url.
	 *
	 * @param registrationDomain the url of the domain used for account registration
	 * @return the registration url with query parameters passed to the registration flow
	 */
	public static String getRegistrationUrl(final String registrationDomain) {
		// Builds the query in this order: origination_point, a URL-encoded authorize URL as
		// return_url with a fresh state and nonce from k1.R, metrics parameters, an encoded cancel
		// URL, then fixed halosdk and device_type flags. Any exception is logged and the empty
		// string returned, so callers get an empty URL rather than an exception.
		String registerUrl = "";

		try {
			String mRedirectionUrl = "";
			// An unset environment counts as prod, matching getRegistrationDomain.
			if (TextUtils.isEmpty(VariableKeeper.environment) || VariableKeeper.environment.equalsIgnoreCase("prod")) {
				mRedirectionUrl = "https://oidc.idp.login.example/mga/sps/oauth/oauth20/authorize?";
			} else if (VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
				mRedirectionUrl = "https://oidc.idp.login.example/mga/sps/oauth/oauth20/authorize?";
			} else if (VariableKeeper.environment.equalsIgnoreCase("CT")) {
			}

			// The whole authorize URL is encoded as one value so that its own & and = characters
			// do not split the outer query.
			final String return_url = URLEncoder.encode(mRedirectionUrl +
				"response_type=code&client_id=" + VariableKeeper.currentClientID + "&redirect_uri=" + IntentConstants.redirectUri +
				"&scope=openid%20profile%20emailAddress&state=" + k1.R() + "&response_mode=fragment&nonce="
				+ k1.R(), VariableKeeper.charset);

			String cancel_url = URLEncoder.encode("https://registration.cancel.example/", VariableKeeper.charset);

			String regUrl = "?origination_point=" + k1.N() + "&return_url=" + return_url +
                    "&" + SSAFMetricsProvider.getInstance().encoded_appendAdobe_mc() +
					"&" + SSAFMetricsProvider.getInstance().addVisitorCookie() + "&cancel_url=" + cancel_url + "&halosdk=true&" + "&" + "device_type=" + "android" + "&";
			registerUrl = registrationDomain + regUrl;
			LogUtil.LogMe("Registration url: " + registerUrl);
		} catch (final Exception ex) {
			androidx.core.provider.MoreSharedSnippets.logError(ex, new StringBuilder("Error forming registration url: "));
		}
		return registerUrl;
	}

	private void hideProgressDialog() {
		k1.e(LoginActivity.this, progressDialog);
	}

	/**
	 * Helper method to hide keyboard from the activity.
	 *
	 * @param token Token from the target EditText
	 */
	private void hideSoftInput(IBinder token) {
		// A null token means nothing is focused, and nothing is done. HIDE_NOT_ALWAYS leaves open
		// a keyboard that was forced open.
		if (token != null) {
			InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

			if (manager != null)
				manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Initiates the progress dialog and setting various flags to handle its layout and size while displaying over the activity.
	 */
	private void initProgressDialog() {
		// Full-screen dialog without an action bar, using the loading layout. It is not
		// cancelable, so back cannot dismiss it while a request runs.
		progressDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
		progressDialog.setContentView(LayoutResources.halo_loading_view);
		progressDialog.setCancelable(false);
	}

	/**
	 * Starts a background lookup for an auth progress token. With two or more EAP tokens, it
	 * passes them to com.google.firebase.b.l and walks the returned JSON array from position 0.
	 * Otherwise, when k1.p() is true, a single device-auth call runs. Both branches set the
	 * invoked flag before their thread starts, so a quick tap waits; when neither branch applies,
	 * the token is cleared and submission is not delayed.
	 */
	private void invokeDeviceAuthForAuthProgressToken(final ShapeSecurity shapeSecurity) {
		// A fresh array for each lookup, so error bodies kept from an earlier screen cannot match
		// this user.
		deviceErrorResponse = new JSONArray();
		try {
			final ArrayList<HaloCTNInfo> eapTokensList = com.google.firebase.b.k(e.b_2);
			if (eapTokensList.size() >= 2) {
				isDeviceAuthInvokedForAuthProgressToken = true;
				isDeviceAuthCallReturned = false;
				new Thread(new Runnable() {
					@Override
					public void run() {
						com.google.firebase.b.l(eapTokensList, new JsonArrayResponseHandler() {
							@Override
							public void onResponse(final JSONArray eapTokensArray) {
								LoginActivity.retryEapTokenRetrieval(LoginActivity.this, eapTokensArray, 0, shapeSecurity);
							}
						});
					}
				}).start();
			} else if (k1.p()) {
				isDeviceAuthInvokedForAuthProgressToken = true;
				isDeviceAuthCallReturned = false;
				new Thread(new Runnable() {
					@Override
					public void run() {
						new com.google.android.gms.iid.b(new AuthenticationCallback() {
								@Override
								public void onSuccess(final AuthsvcResponse response, final JSONObject jsonResponse, final AuthDeviceType authDeviceType) {
									isDeviceAuthCallReturned = true;
									LoginActivity.onDeviceAuthFinished(LoginActivity.this);
								}

								@Override
								public void onFailed(final AuthsvcError errorResponse, final JSONObject jsonErrorResponse, final String deviceAuthTransactionId, final AuthDeviceType authDeviceType) {
									// Success and failure both mark the call returned before
									// checking for a waiting submit. Only failure bodies are kept
									// for matching.
									isDeviceAuthCallReturned = true;
									final JSONArray ewopTokenResponseArray = LoginActivity.getDeviceErrorResponse(LoginActivity.this);
									if (ewopTokenResponseArray != null) {
										ewopTokenResponseArray.put(jsonErrorResponse);
									}
									LoginActivity.onDeviceAuthFinished(LoginActivity.this);
								}
							}, e.e_2, VariableKeeper.currentClientID, IntentConstants.redirectUri, shapeSecurity).f();
					}
				}).start();
			} else {
				VariableKeeper.authProgressToken = "";
				LogUtil.LogMe(TAG + "Carrier SIM not detected - device auth will not be invoked");
			}
		} catch (final Exception ex) {
			// A setup error marks the lookup as returned, so whether or not the invoked flag was
			// set, a later tap submits without waiting.
			isDeviceAuthCallReturned = true;
			androidx.core.provider.MoreSharedSnippets.logError(ex, new StringBuilder(TAG + "Error retrieving authProgressToken - "));
		}
	}

	/**
	 * Tests the touch against the view's rectangle in window coordinates; points on an edge count
	 * as outside. A focused view that is not an EditText never hides the keyboard. Example: for a
	 * field at left 40, top 300, 600 wide and 120 high, a touch at (100, 350) keeps the keyboard,
	 * while (100, 450) is below bottom 420 and hides it.
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		if ((v instanceof EditText)) {
			int[] leftTop = {0, 0};

			//get EditText's position
			v.getLocationInWindow(leftTop);

			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();

			return !((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom));
		}

		return false;
	}

	/**
	 * Method calls to collect different device specific information, screen density, screen size and resolution.
	 */
	public void initSystemVariables() {
		// Stores the density, the total pixel count, and a width and height normalized to
		// portrait, where the smaller side is always the width. Example: a 2400x1080 landscape
		// display gives width 1080, height 2400 and resolution 2592000. The dip sizes come from
		// k1.a applied to those pixel sizes.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		VariableKeeper.density = metrics.density;
		final int w = metrics.widthPixels;
		final int h = metrics.heightPixels;
		VariableKeeper.screenResolution = w * h;

		if (w > h) {
			VariableKeeper.screenWidthPixel = h;
			VariableKeeper.screenHeightPixel = w;
		} else {
			VariableKeeper.screenWidthPixel = w;
			VariableKeeper.screenHeightPixel = h;
		}

		VariableKeeper.screenWidthDip = k1.a(e.b_2, VariableKeeper.screenWidthPixel);
		VariableKeeper.screenHeightDip = k1.a(e.b_2, VariableKeeper.screenHeightPixel);

		LogUtil.LogMe("screenResolution:" + VariableKeeper.screenResolution + ",density:" + VariableKeeper.density
			+ ",screenWidthPixel:" + VariableKeeper.screenWidthPixel + ",screenHeightPixel:"
			+ VariableKeeper.screenHeightPixel + ",screenWidthDip:" + VariableKeeper.screenWidthDip
			+ ",screenHeightDip:" + VariableKeeper.screenHeightDip
			+ ",xdpi:" + metrics.xdpi + ",ydpi:" + metrics.ydpi);
	}

	/**
	 * Handles four cases in order. A finish result code from any child comes first. The
	 * interstitial web screen (request 1) returns an OAuth response, which is wrapped as a Token
	 * for the stored user ID and sent. The biometric registration screen (request 100) either
	 * fetches a refresh token or sends the token already held. A plain cancel re-reports the login
	 * page view.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Checked before the request codes, so a finishing child ends this screen even for
		// requests 1 and 100.
		if (resultCode == LOGIN_ACTIVITY_FINISH_CODE) {
			LogUtil.LogMe("LoginActivity - Finish login activity invoked from webview.");
			finish();
		} else if (requestCode == WEB_VIEW_INTENT_CODE && data != null) {
			final String oathResponse = data.getStringExtra(WEB_VIEW_TOKEN_KEY);
			Token tokenVO = new Token(oathResponse, VariableKeeper.userID);
			tokenVO.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(VariableKeeper.userID));

			SSAFMetricsProvider.getInstance().eventTracking("IPW", "User_IPW",
					"formResponse", "Common_Login_Submit", "/virtual/nativeoverview",
					"Sign In", "Body", savePassword, "0",
					1, 1, userID,
					"", "Native", "", 0, 0);
			sendResponse(tokenVO, listenerForAlternateAuthenticationPaths);
		} else if (requestCode == 100 && data != null) {
			boolean isRefreshTokenNeeded = data.getBooleanExtra("isRefreshTokenNeeded", false);
			if (loginView instanceof LoginUI) {
				// The refresh token is fetched here, after the biometric screen, only on the
				// LoginUI view and only when that screen asked for it through
				// isRefreshTokenNeeded.
				if (isRefreshTokenNeeded) {
					showProgressDialog();
					setRefreshTokenForSavedPassword();
				} else {
					if (loginView.getLoadingView() != null) {
						loginView.getLoadingView().setVisibility(View.GONE);
					}
					sendResponse(token, listenerForAlternateAuthenticationPaths);
				}
			} else {
				if (loginView.getLoadingView() != null) {
					loginView.getLoadingView().setVisibility(View.GONE);
				}
				sendResponse(token, listenerForAlternateAuthenticationPaths);
			}
		} else if (resultCode == RESULT_CANCELED) {
			if(!NavigationIconButtons.isTrackingDisabled("")) {
				SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login","Common Login Pg","",language.toString());
			}
		}
	}

	/**
	 * super runs first, so the activity has already started finishing. Then the listener gets
	 * onFailed with an empty code, a prior-screen launch just finishes, and otherwise
	 * k1.cancelSignIn is called.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (listenerForAlternateAuthenticationPaths != null) {
			listenerForAlternateAuthenticationPaths.onFailed("", null);
			finish();
		} else if (isFromPriorScreen) {
			finish();
		} else {
			k1.cancelSignIn();
		}
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			LogUtil.LogMe("landscape");
		} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			LogUtil.LogMe("portrait");
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * A recreated instance (saved state present) or a null e.b_2 posts FinishBaseActivityEvent and
	 * returns without building the UI. Otherwise it picks the language, measures the screen,
	 * creates the login view (in re-login mode only when isReloginView is set) and wires its
	 * listeners. It then shows the biometric prompt or the 600 check, may start the device-auth
	 * lookup, and reports the screen shown for push/SMS launches.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(savedInstanceState != null || e.b_2 == null) {
			EventBus.getDefault().post(new FinishBaseActivityEvent());
			return;
		}
		language = k1.c0();
		if (language == null) {
			// Defaults to English when k1.c0() gives no language.
			language = SDKLIB_LANGUAGE.EN;
		}
		initSystemVariables();
		rootView = new ScrollView(this);

		initProgressDialog();
		if (isReloginView) {
			loginView = new LoginUI(this, isReloginView, isNetworkReAuth);
			if (isShowExpiredTokenMsg) {
				loginView.setDisplayMessage();
			}
		} else {
			loginView = new LoginUI(this, false, false);
		}
		loginView.hideLoginScreenBackKey(isFromPriorScreen);
		ViewGroup.LayoutParams layoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		loginView.setRegistrationListener(getRegistrationListener());
		setForgotRegistrationListener(loginView);

		loginView.setAttLoginListner(new LoginFieldsHandler() {
			@Override
			public void attlogin(EditText userIdTV, EditText passwordTV,
								 boolean savePasswordState) {
				// When k1.f0() is false, the submit is refused: the loading view is reset and
				// error 600 is shown and logged.
				if (k1.f0()) {
					// In re-login mode, a non-empty stored user ID is used instead of the field's
					// text.
					if(isReloginView && !TextUtils.isEmpty(VariableKeeper.userID)) {
						userID = VariableKeeper.userID.trim();
					} else {
						userID = userIdTV.getText().toString().trim();
					}
					LoginActivity.this.savePassword = savePasswordState;
					pwd = passwordTV.getText().toString();
					// Set before the check so that, if device auth is still running, its callback
					// later finds the stored credentials and sends them.
					hasUserSubmittedLoginRequest = true;
					LoginActivity.awaitDeviceAuthBeforeSubmit(LoginActivity.this);
				} else {
					LoginActivity.resetLoginLoadingView(loginView);
					LoginActivity.this.showErrorDialog("600");
					LogUtil.LogMe(TAG + "error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: 600");
				}
			}
		});

		View loginView = this.loginView.getLoginView();
		rootView.addView(loginView);
		rootView.setFillViewport(true);
		addContentView(rootView, layoutParams);

		// The biometric re-auth prompt replaces the startup 600 check, which runs only when no
		// prompt is shown.
		if (showBioPromptForInvocationFromReAuth) {
			showBiometricForReAuth();
		} else {
			if (!k1.f0()) {
				LoginActivity.this.showErrorDialog("600");
				LogUtil.LogMe(TAG + "error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: 600");
			}
		}

		// Started after the view is in place, so the user can type while the lookup runs; a tap
		// before it returns is held by the flags.
		if (invokeDeviceAuthToObtainAuthProgressToken) {
			invokeDeviceAuthForAuthProgressToken(shapeSecurity);
		}
		if(isFromPushSMSFlow) {
			// pushDataBean is expected to be non-null whenever isFromPushSMSFlow is set, since its
			// IDs are read directly here and in the failure reports.
			e.t(pushDataBean.getTrId(), "", "CUST_LOGIN_SCREEN_SHOWN","", "", "", "SDK_SUCCESS",pushDataBean.getAuthReqId());
		}
	}

	/**
	 * Passes the progress dialog to k1.e and releases the login view. The fields are nulled, so
	 * callbacks arriving later see a null view and must check for it.
	 */
	@Override
	public void onDestroy() {
		k1.e(LoginActivity.this, progressDialog);
		if (loginView != null) {
			loginView.releaseView();
		}
		loginView = null;
		rootView = null;
		language = null;

		super.onDestroy();
	}

	/**
	 * If the loading indicator is visible when the screen is paused, it is hidden and the login
	 * button shown again. The check and reset are posted to the UI thread.
	 */
	@Override
	public void onPause() {
		super.onPause();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if ((null != LoginActivity.getLoginView(LoginActivity.this)) && (null != LoginActivity.getLoginView(LoginActivity.this).getLoadingView()) && (View.VISIBLE == LoginActivity.getLoginView(LoginActivity.this).getLoadingView().getVisibility())) {
					LoginActivity.resetLoginLoadingView(LoginActivity.getLoginView(LoginActivity.this));
				}
			}
		});
	}

	/**
	 * Each dialog that exists is passed to k1.e before the activity finishes. The static
	 * errorInfoDialog may belong to an earlier instance and is handled the same way.
	 */
	@Override
	public void finish() {
		if (progressDialog != null) {
			k1.e(this, progressDialog);
		}
		if (tokenRefreshProgressDialog != null) {
			k1.e(this, tokenRefreshProgressDialog);
		}
		if (errorInfoDialog != null) {
			k1.e(this, errorInfoDialog);
		}
		super.finish();
	}

	/**
	 * Routes forgot requests by type. Type 0 opens the forgot-user-ID page, type 1 the
	 * forgot-password page, and type 2 the re-auth forgot-password page with userId prefilled;
	 * other types are ignored. Each tracks the link unless tracking is disabled and refuses with
	 * error 600 when k1.f0() is false. Type 2 needs a non-null userId, since toString is called on
	 * it.
	 */
	private void setForgotRegistrationListener(final LoginViewProcessor loginView) {
		if (loginView != null) {

			loginView.setForgetListener(new ForgetListener() {
				@Override
				public void onForget(final int type, Object userId) {
					if (type == 0) {
						final String forgotPwdDomain = LoginActivity.readForgotUserDomain(LoginActivity.this);
						final ForgotFlowUrlParams forgotFlowUrlParams = new ForgotFlowUrlParams(forgotPwdDomain, "");

						if(!NavigationIconButtons.isTrackingDisabled("")) {
							SSAFMetricsProvider.getInstance().linkTracking(forgotPwdDomain,"Forgot user ID","Body");
						}
						if (k1.f0()) {
							ForgotFlowsWebActivity.startMe(LoginActivity.this, listenerForAlternateAuthenticationPaths, forgotFlowUrlParams, k1.q(shapeSecurity));
						} else {
							LoginActivity.this.showErrorDialog("600");
							LogUtil.LogMe(TAG + "error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: 600");
						}
					} else if (type == 1) {
						final String forgotPwdDomain = LoginActivity.readForgotPasswordDomain(LoginActivity.this);
						final ForgotFlowUrlParams forgotFlowUrlParams = new ForgotFlowUrlParams(forgotPwdDomain, "");

						if(!NavigationIconButtons.isTrackingDisabled("")) {
							SSAFMetricsProvider.getInstance().linkTracking(forgotPwdDomain,"Forgot Password","Body");
						}
						if (k1.f0()) {
							ForgotFlowsWebActivity.startMe(LoginActivity.this, listenerForAlternateAuthenticationPaths, forgotFlowUrlParams, k1.q(shapeSecurity));
						} else {
							LoginActivity.this.showErrorDialog("600");
							LogUtil.LogMe(TAG + "error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: 600");
						}
					} else if (type == 2) {
						final String forgotPwdDomain = LoginActivity.readForgotPasswordReAuthDomain(LoginActivity.this);
						final ForgotFlowUrlParams forgotFlowUrlParams = new ForgotFlowUrlParams(forgotPwdDomain, userId.toString());

						if(!NavigationIconButtons.isTrackingDisabled("")) {
							SSAFMetricsProvider.getInstance().linkTracking(forgotPwdDomain,"Forgot Password","Body");
						}
						if (k1.f0()) {
							ForgotFlowsWebActivity.startMe(LoginActivity.this, listenerForAlternateAuthenticationPaths, forgotFlowUrlParams, k1.q(shapeSecurity));
						} else {
							LoginActivity.this.showErrorDialog("600");
							LogUtil.LogMe(TAG + "error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: 600");
						}
					}
				}
			});

		}
	}

	// this method is called after successful pwd authentication.
	private void setRefreshTokenForSavedPassword() {

		// Exchanges the authorization code held in code for tokens. It uses the client ID,
		// response types and scopes stored by submitLoginRequest, and a fresh nonce.
		final String nonce = k1.R();
		final ClientAppInforBean clientAppInforBean = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri, nonce, "", "", responseType, scopeItem, "");
		if (!TextUtils.isEmpty(VariableKeeper.trId)) {
			k1.m(clientAppInforBean);
		}

		clientAppInforBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(e.b_2));
        e.d_2.loadAccessTokenByCode(LoginActivity.this, code, clientAppInforBean, new AccessTokenResponse() {
            @Override
            public void onTokenSuccess(final AuthsvcResponse response) {
                LogUtil.LogMe(TAG + ": loadAccessTokenByCode : success - " + response.toString());
                try {
                    // Here the ID token is checked only against the stored user ID and client ID;
                    // nonce, provider reference and state are passed empty.
                    final JwtValidationResult validationResult = JwtValidator.validate(response.getId_token(), "", VariableKeeper.userID, "", "", LoginActivity.getClientID(LoginActivity.this));

                    if (validationResult.isValid) {
                        LoginActivity.setAccessToken(LoginActivity.this, response.getAccess_token());
                        LoginActivity.setRefreshToken(LoginActivity.this, response.getRefresh_token());
                        // Reuses the Token built by the password step when one exists. A fresh
                        // token typed USER / ID_PWD is made only when none does, and the following
                        // setters then overwrite its values either way.
                        if (LoginActivity.getToken(LoginActivity.this) == null) {
                            LoginActivity.setToken(LoginActivity.this, new Token(LoginActivity.getAccessToken(LoginActivity.this), LoginActivity.getUserIDOf(LoginActivity.this)));
                            LoginActivity.getToken(LoginActivity.this).setState(response.getState());
                            LoginActivity.getToken(LoginActivity.this).setAuthNType(AuthenticationType.USER);
                            LoginActivity.getToken(LoginActivity.this).setAuthNMethod(AuthenticationMethod.ID_PWD);
                            LoginActivity.getToken(LoginActivity.this).setClientID(LoginActivity.getClientID(LoginActivity.this));
                        }
                        LoginActivity.getToken(LoginActivity.this).setTokenValue(LoginActivity.getAccessToken(LoginActivity.this));
                        LoginActivity.getToken(LoginActivity.this).setRefresh_token(LoginActivity.getRefreshToken(LoginActivity.this));
                        // Marks the token KMS true, whatever savePassword held.
                        LoginActivity.getToken(LoginActivity.this).setKms(true);
                        LoginActivity.getToken(LoginActivity.this).setId_token(response.getId_token());
                        LoginActivity.getToken(LoginActivity.this).setScope(response.getScope());
                        LoginActivity.getToken(LoginActivity.this).setToken_type(response.getToken_type());
                        LoginActivity.getToken(LoginActivity.this).setExpires_in(response.getExpires_in());
                        LoginActivity.getToken(LoginActivity.this).setAccountType(AccountTypes.getAccountTypeByUserIdDomain(LoginActivity.getUserIDOf(LoginActivity.this)));

                        k1.i(LoginActivity.getToken(LoginActivity.this), SsoTokenType.USER);

                        LogUtil.LogMe(TAG + "Token KMS : " + LoginActivity.getToken(LoginActivity.this).isKms());
                        LogUtil.LogMe(TAG + "Token save  : true");

                        // Unless in an ID-collision flow, service info for the user is requested
                        // with the new refresh token and stored on the token when it is non-empty.
                        // Either way the flow ends in offerBiometricOrSendResponse.
                        if (!VariableKeeper.isFromIDCollision) {
                            userLogonInfo user = new userLogonInfo();
                            user.setUserid(LoginActivity.getToken(LoginActivity.this).getUserId());
                            user.setTempRefreshTokenHolder(LoginActivity.getToken(LoginActivity.this).getRefresh_token());
                            ArrayList<userLogonInfo> userInfoList = new ArrayList<>();
                            userInfoList.add(user);

                            x.n(userInfoList, false, true, new ServiceInfoListener() {
                                @Override
                                public void onResponse(final List<userLogonInfo> userList, final String serviceInfo) {
                                    if (!TextUtils.isEmpty(serviceInfo)) {
                                        LoginActivity.getToken(LoginActivity.this).setServiceInfo(serviceInfo);
                                    }
                                    LoginActivity.offerBiometricOrSendResponse(LoginActivity.this);
                                }
                            });
                        } else {
                            LoginActivity.offerBiometricOrSendResponse(LoginActivity.this);
                        }
                    } else {
                        showErrorDialog(validationResult.errorMessage);
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                LoginActivity.resetLoginLoadingView(LoginActivity.getLoginView(LoginActivity.this));
                                hideProgressDialog();
                            }
                        });
                    }
                } catch (final Exception ex) {
                    // A parsing error after a successful exchange still continues to the biometric
                    // offer or send, with whatever token state exists.
                    LoginActivity.offerBiometricOrSendResponse(LoginActivity.this);
                    LogUtil.LogMe(TAG + ": loadAccessTokenByCode : success - parsing error - " + ex.toString());
                }
            }

            // Resets the form on the UI thread, resets the password counters, and still calls
            // offerBiometricOrSendResponse, so the token held from the password step is the one
            // that continues. The failure is then reported with the push/SMS IDs or the
            // transaction ID.
            @Override
            public void onTokenFailed(MyError error) {
                LogUtil.LogMe(TAG + ": loadAccessTokenByCode : Failure - " + error.getErrorCode() + " : " + error.getErrorMsg());
                LoginActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        LoginActivity.resetLoginLoadingView(LoginActivity.getLoginView(LoginActivity.this));
                        hideProgressDialog();
                    }
                });
                final Token tokenVO1 = new Token();
                tokenVO1.setError_code(error.getErrorCode());
                tokenVO1.setError_msg(error.getErrorMsg());
                final SDKError sdkError = k1.c(error);
                LoginActivity.resetPasswordCounts(LoginActivity.this);
                LoginActivity.offerBiometricOrSendResponse(LoginActivity.this);
                if(error.getHttpResponseHeader() != null)
                    VariableKeeper.iam_on = (String) error.getHttpResponseHeader().getOrDefault("iam_on","");
                if(LoginActivity.isFromPushSMSFlow()) {
                    e.t(LoginActivity.getPushDataBean().getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), sdkError.getError_code(), sdkError.getError_description(), "SDK_FAILURE", LoginActivity.getPushDataBean().getAuthReqId());
                }
                else {
                    e.t(VariableKeeper.trId, VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), sdkError.getError_code(), sdkError.getError_description(), "SDK_FAILURE", "");
                }
            }
        }, k1.q(shapeSecurity));
    }

	/**
	 * Hides the loading indicator and shows the login button again. A null view or loading view is
	 * ignored, which matters once onDestroy has nulled loginView.
	 */
	private static void resetLoadingView(final LoginViewProcessor loginView) {
		if ((null != loginView) && (null != loginView.getLoadingView())) {
			loginView.getLoadingView().setVisibility(View.GONE);
			loginView.getLoginButton().setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Bottom-anchored locked-account dialog with the 203.3 message, which dims the login view to
	 * 0.4 while shown. The call button opens the dialer with ACTION_DIAL, which needs no call
	 * permission. Cancel unticks save-password, restores full opacity and dismisses.
	 */
	public static void showAccountLockedDialog(final View loginRootView, final BaseActivity mActivity, final CheckBox savePassword) {
		String accountLockedalertString= x.t("203.3");
		final Dialog dialog = new Dialog(mActivity,  StyleResources.DialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final Window window = dialog.getWindow();
		dialog.setContentView(LayoutResources.halo_fraud_lock);

		if (window != null) {
			window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.BOTTOM | Gravity.START | Gravity.END);
		}

		loginRootView.setAlpha(0.4F);
		TextView textView =   dialog.findViewById(ResourceIds.care_code_details);
		final TextView dialogButton =   dialog.findViewById(ResourceIds.cancel_btn);
		Button callButton =   dialog.findViewById(ResourceIds.fraud_lock_btn);

		textView.setText(accountLockedalertString);
		callButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri number = Uri.parse("tel:8005550199");
				Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
				try {
					mActivity.startActivity(callIntent);
				} catch (SecurityException ignored) {
					LogUtil.LogMe("invalid phone call");
				}

				if(!NavigationIconButtons.isTrackingDisabled("")) {
					SSAFMetricsProvider.getInstance().linkTracking("tel:8005550199","tel:8005550199","Body");
				}

			}
		});
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				savePassword.setChecked(false);
				loginRootView.setAlpha(1);
				dialog.dismiss();

				// Tracking here depends on a non-empty metrics visitor ID, not on the
				// tracking-disabled check used elsewhere.
				if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login","Cancel","Body");
					SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login","Common Login Pg","",k1.H().toString());
				}

			}
		});
		dialog.show();

		if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
			SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/accountlocked/modal", "Common Login Account Locked Modal Pg", "", k1.H().toString());
		}
	}

	/**
	 * On success, shows a non-cancelable loading dialog and passes it to k1.l. The method name is
	 * User_Passcode when the device credential was used and User_Biometric otherwise. Errors are
	 * ignored, which leaves the password form in use.
	 */
	private void showBiometricForReAuth() {
		final LoginActivity activity = this;
		BiometricHelper.authenticate(this, new BiometricResultListener() {
			@Override
			public void onAuthenticationError(int errorCode, CharSequence errorMessage) {

			}

			@Override
			public void onAuthenticationSuccessful(BiometricPrompt.AuthenticationResult result) {
				tokenRefreshProgressDialog = new Dialog(LoginActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar);
				tokenRefreshProgressDialog.setContentView(LayoutResources.halo_loading_view);
				tokenRefreshProgressDialog.setCancelable(false);
				// show can throw if the window is no longer valid; that is swallowed so that k1.l
				// still runs.
				try {
					tokenRefreshProgressDialog.show();
				} catch (final Exception ignored) {

				}
				String authNMethod = "";
				if (result != null && result.getAuthenticationType() == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL) {
					authNMethod = "User_Passcode";
				} else {
					authNMethod = "User_Biometric";
				}
				k1.l(activity, tokenRefreshProgressDialog, null, authNMethod);
			}
		});
	}

	/**
	 * Same bottom-anchored pattern as the locked dialog, with the 201.X text and a single OK
	 * button that restores opacity and dismisses.
	 */
	public static void showNearHardLockDialog(final View loginRootView, final BaseActivity mActivity) {
		String infoAlert= x.t("201.X");
		final Dialog dialog = new Dialog(mActivity, StyleResources.DialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final Window window = dialog.getWindow();
		dialog.setContentView(LayoutResources.halo_activity_near_hard_lock);

		if (window != null) {
			window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.BOTTOM | Gravity.START | Gravity.END);
		}

		loginRootView.setAlpha(0.4F);
		TextView textView =   dialog.findViewById(ResourceIds.near_hard_lock_text);
		TextView dialogButton =   dialog.findViewById(ResourceIds.ok_btn);

		textView.setText(infoAlert);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loginRootView.setAlpha(1);
				dialog.dismiss();
				if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login","Ok","Body");
					SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login","Common Login Pg","",k1.H().toString());
				}
			}
		});
		dialog.show();

		if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
			SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/nearlocked/modal", "Common Login Near Locked Modal Pg", "", k1.H().toString());
		}
	}

	/**
	 * Does nothing when no dialog exists, one is already showing, or the activity is finishing.
	 * The show is posted to the UI thread, since callers include network callbacks.
	 */
	private void showProgressDialog() {
		if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					LoginActivity.getProgressDialog(LoginActivity.this).show();
				}
			});
		}
	}

	/**
	 * Clears the LoginUI show/hide password counters after they have been reported.
	 */
	private void resetShowHidePasswordCount() {
		LoginUI.showPasswordCount = 0;
		LoginUI.hidePasswordCount = 0;
	}

	/**
	 * Clears the submit and device-auth flags first, so no later device-auth callback submits
	 * again. Copies the credentials into VariableKeeper, where the error handling and the
	 * interstitial screen read them. The request asks for code, ID token and token with openid,
	 * profile, email and address scopes. It carries device details, a possibly empty gaid, and
	 * fresh replay nonce and provider reference values.
	 */
	private void submitLoginRequest() {
		hasUserSubmittedLoginRequest = false;
		isDeviceAuthInvokedForAuthProgressToken = false;
		isDeviceAuthCallReturned = false;

		VariableKeeper.savePassword = savePassword;
		VariableKeeper.userID = userID;
		VariableKeeper.userPwd = pwd;

		responseType = new ResponseType[]{ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
		scopeItem = new ScopeItem[]{ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email, ScopeItem.ScopeItem_address};
		clientID = VariableKeeper.currentClientID;
		LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : clientID - " + clientID);

		// A failure to get the gaid is ignored, and an empty value is sent.
		String gaid = "";
        try {
            gaid = com.afollestad.materialdialogs.utils.b.deviceIdentifier();
        } catch (Exception ignored) {
        }
        // Kept in locals so that the success callback can validate the ID token's nonce and
        // provider reference against the values sent.
        String replayNonce = k1.R();
        String providerReference = k1.R();
		final AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean = new AaidPwdAuthsvcRequestBean(userID, VariableKeeper.userPwd, responseType, clientID,
            IntentConstants.redirectUri, scopeItem, providerReference, replayNonce, "fragment", "",
            "", Build.MANUFACTURER, Build.MODEL, com.afollestad.materialdialogs.utils.b.deviceType(), gaid, "Android", String.valueOf(Build.VERSION.SDK_INT), com.afollestad.materialdialogs.utils.b.q0(), IntentConstants.mkUUId, "1.0.095",
            "1.0.095", k1.sdkLanguage(), "", "", null, null);

		// A step-up launch sends its state token, transaction ID and operation type, and replaces
		// the user ID with the step-up one. Only non-step-up requests go through k1.m, and only
		// when a transaction ID exists.
		if (stepUpBean != null) {
			final HashMap<String, String> trIdStateTokenExtraParams = new HashMap<>();
			trIdStateTokenExtraParams.put("stateToken", stepUpBean.getStateToken());
			trIdStateTokenExtraParams.put("trID", stepUpBean.getTrID());
			trIdStateTokenExtraParams.put("opType", stepUpBean.getOpType());
			aaidPwdAuthsvcRequestBean.buildExtraHttpPostDataParameters(trIdStateTokenExtraParams);

			aaidPwdAuthsvcRequestBean.setUserID(stepUpBean.getStateUserId());
		} else {
			if (!TextUtils.isEmpty(VariableKeeper.trId)) {
				k1.m(aaidPwdAuthsvcRequestBean);
			}
		}
		// A matched auth progress token is sent once and then cleared, so it is not reused on the
		// next attempt unless a failure response supplies a new one.
		if(!TextUtils.isEmpty(VariableKeeper.authProgressToken)) {
			final HashMap<String, String> eewoTrIdStateTokenExtraParams = new HashMap<>();
			eewoTrIdStateTokenExtraParams.put("auth_progress_token", VariableKeeper.authProgressToken);
			aaidPwdAuthsvcRequestBean.buildExtraHttpPostDataParameters(eewoTrIdStateTokenExtraParams);
			VariableKeeper.authProgressToken = "";
		}

		aaidPwdAuthsvcRequestBean.setRequestUrl(EndpointsManager.getRequestUrlForAuthorize(e.b_2));

        e.d_2.XID_PassWordAuthentication(LoginActivity.this, aaidPwdAuthsvcRequestBean, new AuthsvcRequestListener() {
            @Override
            public void onSuccess(final AuthsvcResponse response) {
                // Validates the ID token with the sent nonce, user, provider reference, returned
                // state and client. If it is valid, builds the Token from the response and the
                // save-password choice.
                try {
                    final JwtValidationResult validationResult = JwtValidator.validate(response.getId_token(), replayNonce, LoginActivity.getUserIDOf(LoginActivity.this), providerReference, response.getState(), LoginActivity.getClientID(LoginActivity.this));

                    if (validationResult.isValid) {
                        LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : success - " + response.toString());
                        LoginActivity.setAccessToken(LoginActivity.this, response.getAccess_token());
                        LoginActivity.setCode(LoginActivity.this, response.getCode());
                        LoginActivity.setToken(LoginActivity.this, new Token(LoginActivity.getAccessToken(LoginActivity.this), LoginActivity.getUserIDOf(LoginActivity.this)));
                        LoginActivity.getToken(LoginActivity.this).setId_token(response.getId_token());
                        LoginActivity.getToken(LoginActivity.this).setState(response.getState());
                        LoginActivity.getToken(LoginActivity.this).setToken_type(response.getToken_type());
                        LoginActivity.getToken(LoginActivity.this).setExpires_in(response.getExpires_in());
                        LoginActivity.getToken(LoginActivity.this).setKms(LoginActivity.getSavePassword(LoginActivity.this));
                        LoginActivity.getToken(LoginActivity.this).setAuthNType(AuthenticationType.USER);
                        LoginActivity.getToken(LoginActivity.this).setAuthNMethod(AuthenticationMethod.ID_PWD);
                        LoginActivity.getToken(LoginActivity.this).setClientID(LoginActivity.getClientID(LoginActivity.this));
                        JSONObject claims;
                        try {
                            claims = k1.jwtClaims(response.getId_token());
                            // The user ID is replaced by the one read from the ID token claims, so
                            // later steps and reports use it. Missing or malformed claims leave
                            // these fields unset, and the login continues.
                            LoginActivity.setUserID(LoginActivity.this, k1.userIdOf(claims));
                            LoginActivity.getToken(LoginActivity.this).setUserId(LoginActivity.getUserIDOf(LoginActivity.this));
                            LoginActivity.getToken(LoginActivity.this).setCTN(claims.optString("ctn_id",""));
                            LoginActivity.getToken(LoginActivity.this).setAccessId(claims.optString("userid",""));
							LoginActivity.getToken(LoginActivity.this).setRealUser(claims.optString("r_user",""));
							LoginActivity.getToken(LoginActivity.this).setAccountType(AccountTypes.getAccountTypeByUserIdDomain(LoginActivity.getUserIDOf(LoginActivity.this)));

							if(claims.has("Groups")){
								String groups = claims.getString("Groups");
								groups = groups.replace("[", "");
								groups = groups.replace("]", "");
								groups = groups.replace(", ", "  \u2022  ");
							}
                        } catch (Exception ignored) {}

                        LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : access_token received");
                        LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : code received");
                        LoginActivity.reportSSAFSuccess(LoginActivity.this);

                        String code = LoginActivity.getCode(LoginActivity.this);
                        // With a non-empty code and save-password on, a refresh token is fetched
                        // before sending. Otherwise the token goes straight to the biometric offer
                        // or send.
                        if (code != null && !"".equals(code) && LoginActivity.getSavePassword(LoginActivity.this)) {
							LoginActivity.setRefreshTokenFromSavedPassword(LoginActivity.this);
                        } else {
                            LoginActivity.offerBiometricOrSendResponse(LoginActivity.this);
                        }
                    } else {
                        // An invalid ID token shows the validator's message and resets the form;
                        // no failure event is reported on this path.
                        showErrorDialog(validationResult.errorMessage);
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                LoginActivity.resetLoginLoadingView(LoginActivity.getLoginView(LoginActivity.this));
                            }
                        });
                    }
                } catch (final Exception ex) {
                    // Any exception while handling a success is treated as error 500: the loading
                    // view is reset if visible and the failure is reported.
                    showErrorDialog("500");
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            LoginViewProcessor loginView = LoginActivity.getLoginView(LoginActivity.this);
                            if ((null != loginView) && (null != loginView.getLoadingView()) && (View.VISIBLE == loginView.getLoadingView().getVisibility())) {
                                LoginActivity.resetLoginLoadingView(LoginActivity.getLoginView(LoginActivity.this));
                            }
                        }
                    });
                    LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : success response - parsing error - " + ex.toString());
                    if (LoginActivity.isFromPushSMSFlow()) {
                        e.t(LoginActivity.getPushDataBean().getTrId(), "", "CUST_LOGIN_RESP_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), "500", x.m("500"), "SDK_FAILURE", LoginActivity.getPushDataBean().getAuthReqId());
                    } else {
                        e.t("", "", "ID_PASS_AUTH_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), "500", x.m("500"), "SDK_FAILURE", "");
                    }
                }
                // Runs after both the try and the catch, so the progress dialog is hidden on every
                // outcome of onSuccess.
                hideProgressDialog();
            }

            // The error description is either a plain string containing ERROR-->, treated as error
            // 600, or a JSON body. For JSON, it stores any auth_progress_token and trid for the
            // next attempt, sets isNearHardLock, and classifies error_description through the
            // remote error config into types 1 to 3 or a 500 fallback.
            @Override
            public void onFailed(final AuthsvcError errorResponse) {
                LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : Failure - " + errorResponse.getError_code() + " : " + errorResponse.getError_description());
                final Token tokenVO = new Token();
                tokenVO.setError_code(errorResponse.getError_code());
                tokenVO.setError_msg(errorResponse.getError_description());
                tokenVO.setState(errorResponse.getState());
                if (errorResponse.getHttpResponseHeader() != null) {
                    VariableKeeper.iam_on = (String) (errorResponse.getHttpResponseHeader()).getOrDefault("iam_on","");
                }
                try {
                    // Posted before parsing, so it is sent for every failure that reaches this
                    // callback.
                    EventBus.getDefault().post(new LoadingBarEvent());
                    final String errorMessage = errorResponse.getError_description();

                    if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("ERROR-->")) {
                        k1.reportSdkError("600", x.t("600"));
                        if (LoginActivity.isFromPushSMSFlow()) {
                            e.t(LoginActivity.getPushDataBean().getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), "600", x.m("600"), "SDK_FAILURE", LoginActivity.getPushDataBean().getAuthReqId());
                        } else {
                            LogUtil.LogMe(TAG + "error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: 600");
                            e.t("", VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), "600", x.m("600"), "SDK_FAILURE", "");
                        }
                    } else {
                        // An empty or non-JSON description throws here and ends in the outer catch
                        // as error 500.
                        final JSONObject jsonObject = new JSONObject(errorMessage);

                        VariableKeeper.authProgressToken = jsonObject.optString("auth_progress_token", "");

                        // use the trid from the error response, with a fallback value otherwise
						VariableKeeper.trId = jsonObject.optString("trid", k1.newTransactionId());

						// Example: with a nearing-hard-lock count of 3 in the remote config, a
						// pwdLockCount of 3 or more sets the flag, and 2 clears it. A missing
						// count reads as 0.
						int noOfAttempt = jsonObject.optInt("pwdLockCount", 0);
                        if (noOfAttempt >= RemoteConfigLoader.getNearingHardLockCount(e.b_2)) {
                            isNearHardLock = true;
                        } else {
                            isNearHardLock = false;
                        }

                        if (jsonObject.has("error_description")) {
                            int errorCodeType = 0;
                            String reportedErrorCode;
							String errorCode = jsonObject.get("error_description").toString();

                            RemoteJsonErrorConfig remoteJsonErrorConfig;
                            if (e.b_2 != null) {
                                // Only error types 1, 2 and 3 from the remote config are used. No
                                // config, or any other type, leaves 0 and falls to the 500
                                // default.
                                remoteJsonErrorConfig = new RemoteConfigLoader().LoadValueFromNumber(errorCode, e.b_2);
                                if (remoteJsonErrorConfig != null && (remoteJsonErrorConfig.getErrorType() == 1 || remoteJsonErrorConfig.getErrorType() == 2||remoteJsonErrorConfig.getErrorType() == 3)) {
                                    errorCodeType = remoteJsonErrorConfig.getErrorType();
                                }
                            }

							String errorDescription;
                            // The reported description uses the response's error field when
                            // present and falls back to x.m for the code.
                            if (jsonObject.has("error")) {
								errorDescription = jsonObject.get("error").toString();
                            } else {
								errorDescription = x.m(errorCode);
							}
                            k1.o(errorCode, LoginActivity.getUserIDOf(LoginActivity.this), LoginUI.showPasswordCount, LoginUI.hidePasswordCount);

                            switch (errorCodeType) {
                                // Type 1 shows the returned code, or 201.X when near hard lock,
                                // and resets the form, all on the UI thread.
                                case 1: {
                                    LogUtil.LogMe(TAG + ": Failure - ERRORCODE : " + errorCode);
                                    LoginActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isNearHardLock) {
                                                showErrorDialog("201.X");
                                            } else {
                                                showErrorDialog(errorCode);
                                            }
                                            LoginActivity.resetLoginLoadingView(LoginActivity.getLoginView(LoginActivity.this));
                                        }
                                    });
                                    reportedErrorCode = errorCode;
                                }
                                break;
                                // Type 2 shows the code's dialog and logs it, but does not reset
                                // the loading view.
                                case 2: {
                                    showErrorDialog(errorCode);
                                    LogUtil.LogMe(TAG + "error_description: " + x.m(errorCode) + " error_message: " + x.t(errorCode) + " error_code: " + errorCode);
                                    reportedErrorCode = errorCode;
                                }
                                break;
								// Type 3 covers redirects. 205.6 shows the third-party redirect
								// dialog when showPrepaidRedirect is set and its error dialog
								// otherwise. 205.73 stores ppnumber before its dialog. Any other
								// type 3 code marks an ID collision and opens the interstitial web
								// screen.
								case 3: {
									if (jsonObject.get("error_description").toString().equalsIgnoreCase("205.6")) {
										LoginActivity.this.runOnUiThread(() -> {
											hideProgressDialog();
											if(VariableKeeper.showPrepaidRedirect) {
												int redirectText = StringResources.gophone_redirectInfo;
												String redirect_url = jsonObject.optString("error_uri");

												ScrollView scrollView = LoginActivity.getRootView(LoginActivity.this);
												boolean getSavePassword = LoginActivity.getSavePassword(LoginActivity.this);

												LoginViewState infoModel = new LoginViewState();
												infoModel.context = LoginActivity.this;
												// The message string resource ID travels in count
												// and the redirect URL in label.
												// showThirdPartyRedirectDialog reads them back from
												// those same fields.
												infoModel.count = redirectText;
												infoModel.label = redirect_url;
												infoModel.view = scrollView;

												showThirdPartyRedirectDialog(infoModel, LoginActivity.this);
											}else{
												showErrorDialog("205.6");
											}
										});
									}else if (jsonObject.get("error_description").toString().equalsIgnoreCase("205.73")) {
										LoginActivity.this.runOnUiThread(new Runnable() {
											@Override
											public void run() {
												hideProgressDialog();
												ppnumber = jsonObject.optString("ppnumber");
												showErrorDialog("205.73");
											}
										});
									} else {
										VariableKeeper.is_idcollision = true;

										// For 205.5, each uid in saved_ids is wrapped in a Token
										// with the current client ID and passed to k1.j with true
										// before the interstitial opens.
										if (jsonObject.get("error_description").toString().equalsIgnoreCase("205.5")) {
                                            final JSONArray savedIds = jsonObject.optJSONArray("saved_ids");
                                            if (savedIds != null && savedIds.length() > 0) {
                                                for (int i = 0; i < savedIds.length(); i++) {
                                                    final JSONObject object = savedIds.getJSONObject(i);
                                                    final String userIdFromArray = object.optString("uid", "");
                                                    final Token token = new Token(null, userIdFromArray, null);
                                                    token.setClientID(VariableKeeper.currentClientID);
                                                    k1.j(token, true);
                                                }
                                            }
                                        }

										Intent webViewIntent = new Intent(LoginActivity.this, LoginInterstitialWebActivity.class);
										webViewIntent.putExtra("userID", VariableKeeper.userID);
										webViewIntent.putExtra("password", VariableKeeper.userPwd);
										webViewIntent.putExtra("client_id", LoginActivity.getClientID(LoginActivity.this));
										webViewIntent.putExtra("errorCode", jsonObject.get("error_description").toString());
										webViewIntent.putExtra("shape_headers",k1.q(shapeSecurity)!=null?new HashMap<>(k1.q(shapeSecurity)):null );

										// Request code 1 equals WEB_VIEW_INTENT_CODE, so the
										// interstitial's answer comes back through
										// onActivityResult as an OAuth response.
										startActivityForResult(webViewIntent, 1);
									}
									reportedErrorCode = errorCode;
								}
								break;
								// Unknown types are reported as 500 with its description,
								// replacing the response's own text.
								default: {
									errorDescription = x.m("500");
                                    showErrorDialog("500");
                                    reportedErrorCode = "500";
                                }
                                break;
                            }
                            // Each classified error is reported once with the final code and
                            // description, under the push/SMS IDs when launched that way.
                            if (LoginActivity.isFromPushSMSFlow()) {
                                e.t(LoginActivity.getPushDataBean().getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), reportedErrorCode, errorDescription, "SDK_FAILURE", LoginActivity.getPushDataBean().getAuthReqId());
                            } else {
                                e.t(VariableKeeper.trId, VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), reportedErrorCode, errorDescription, "SDK_FAILURE", "");
                            }
                        } else {
                            // A JSON body without error_description is treated as error 500.
                            showErrorDialog("500");
                            if (LoginActivity.isFromPushSMSFlow()) {
                                e.t(LoginActivity.getPushDataBean().getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), "500", x.m("500"), "SDK_FAILURE", LoginActivity.getPushDataBean().getAuthReqId());
                            } else {
                                e.t(VariableKeeper.trId, VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), "500", x.m("500"), "SDK_FAILURE", "");
                            }
                        }
                    }
                    // Runs only when parsing succeeded. On an exception, the catch below instead
                    // shows 500 and resets a visible loading view.
                    hideProgressDialog();
                    LoginActivity.resetPasswordCounts(LoginActivity.this);
                } catch (final Exception ex) {
                    showErrorDialog("500");
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            final LoginViewProcessor loginView = LoginActivity.getLoginView(LoginActivity.this);
                            if ((null != loginView) && (null != loginView.getLoadingView()) && (View.VISIBLE == loginView.getLoadingView().getVisibility())) {
                                LoginActivity.resetLoginLoadingView(LoginActivity.getLoginView(LoginActivity.this));
                            }
                        }
                    });
                    if (LoginActivity.isFromPushSMSFlow()) {
                        e.t(LoginActivity.getPushDataBean().getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), "500", x.m("500"), "SDK_FAILURE", LoginActivity.getPushDataBean().getAuthReqId());
                    } else {
                        e.t("", VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", LoginActivity.getUserIDOf(LoginActivity.this), "500", x.m("500"), "SDK_FAILURE", "");
                    }
                }
            }
        }, k1.q(shapeSecurity));
    }

	/**
	 * Shown only for an activity that is neither destroyed nor finishing. Builds a full-screen,
	 * non-cancelable dialog held in the static errorInfoDialog, with the message from
	 * infoModel.count. Continue passes a token for the stored user to k1.j, restores opacity,
	 * opens the redirect URL and clears the form. Cancel restores opacity and dismisses.
	 */
	public void showThirdPartyRedirectDialog(LoginViewState infoModel, Activity context){
		if(context!=null && !context.isDestroyed() && !context.isFinishing() ) {
			if(!NavigationIconButtons.isTrackingDisabled("")) {
				SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/redirectconfirmation/modal", "Common Login Redirect Confirmation Modal Pg", "", k1.c0().toString());
			}

			errorInfoDialog = new Dialog(context, StyleResources.DialogTheme);
			errorInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			final Window window = errorInfoDialog.getWindow();

			if (window != null) {
				window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				window.setGravity(Gravity.CENTER_VERTICAL | Gravity.START | Gravity.END);
			}

			errorInfoDialog.setContentView(LayoutResources.halo_activity_redirect_thirdparty);
			TextView textView = errorInfoDialog.findViewById(ResourceIds.redirect_infoTV);

			textView.setText(infoModel.count);
			final TextView secondButton = errorInfoDialog.findViewById(ResourceIds.cancel_btn);
			final Button primaryButton = errorInfoDialog.findViewById(ResourceIds.continue_btn);
			errorInfoDialog.setCancelable(false);

			primaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// If no app can open the URL, startActivity throws and the catch logs it. The
					// dialog is dismissed in either case.
					try {
						final Token tokenVO = new Token(null, VariableKeeper.userID);
						tokenVO.setClientID(VariableKeeper.currentClientID);
						k1.j(tokenVO, false);
						if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
							SSAFMetricsProvider.getInstance().linkTracking(infoModel.label, "Got it", "Body");
						}
						infoModel.view.setAlpha(1);
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(infoModel.label));
						infoModel.context.startActivity(intent);

						LoginActivity.getLoginView(LoginActivity.this).clearFields(LoginActivity.isFromPriorScreen());

						if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
							SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", k1.H().toString());
						}

					} catch (Exception ignored) {
						LogUtil.LogMe("invalid redirect error uri");
					}

					LoginActivity.getErrorInfoDialog().dismiss();
				}
			});

			secondButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!NavigationIconButtons.isTrackingDisabled("")) {
						SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Cancel", "Body");
					}

					infoModel.view.setAlpha(1);
					LoginActivity.getErrorInfoDialog().dismiss();
					if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
						SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", k1.H().toString());
					}
				}
			});
			errorInfoDialog.show();
		}
	}

	/**
	 * Carries the forgot-flow page URL and the user ID to prefill, and builds the query string on
	 * demand. returnUrl, returnURLDecoded and cancelUrl are filled only by getParameters, so
	 * getReturnUrl and getCancelUrl give empty values before it runs.
	 */
	public static class ForgotFlowUrlParams {
		String domainUrl;
		String returnUrl = "";
		String returnURLDecoded= "";
		String cancelUrl = "";
		String userIDtoprepopulate;

		public ForgotFlowUrlParams(String domainUrl, String userId) {
			this.domainUrl = domainUrl;
			this.userIDtoprepopulate = userId;
		}

        /**
         * Decodes the stored cancel URL and keeps the decoded form, so the value set by
         * getParameters comes back readable. With an unsupported charset, null is stored and
         * returned.
         */
        public String getCancelUrl() {
            String decoded = null;
            try {
                decoded = URLDecoder.decode(cancelUrl, VariableKeeper.charset);
            } catch (UnsupportedEncodingException ex) {
                LogUtil.LogMe("SystemUtil" + ex.getMessage());
            }
			cancelUrl = decoded;
            return cancelUrl;
        }

        /**
         * The return URL is the configured one when it contains http. Otherwise it is an authorize
         * URL for prod or PREPROD (empty for other environments) followed by the response mode,
         * new nonce and state, code response type, openid scope, client ID and redirect URI. The
         * result is then passed through k1.u with the charset, and the unprocessed form is kept in
         * returnURLDecoded.
         */
        public String getParameters() {
			Timestamp timestamp = new Timestamp(System.currentTimeMillis());
			String lang = "";
			String tempResult = "";

			String responseType = "code";
			String scope = "openid";

			try {
				if (!TextUtils.isEmpty(VariableKeeper.returnURL) && VariableKeeper.returnURL.toLowerCase().contains("http")){
					returnUrl = VariableKeeper.returnURL;
				} else {
					if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("CT")) {
						returnUrl = "";
					} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
						returnUrl = "https://oidc.idp.login.example/mga/sps/oauth/oauth20/authorize?";
					} else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
						returnUrl = "https://oidc.idp.login.example/mga/sps/oauth/oauth20/authorize?";
					} else {
						returnUrl = "";
					}

					String nonce = k1.R();
					String state = k1.R();
					returnUrl += "response_mode=fragment&nonce=" +  nonce + "&response_type=" + responseType + "&state=" + state + "&scope=" + scope + "&client_id=" + VariableKeeper.currentClientID + "&redirect_uri=" + IntentConstants.redirectUri;
				}

				returnURLDecoded = returnUrl;
				returnUrl = k1.u(returnURLDecoded, VariableKeeper.charset);

				if (!TextUtils.isEmpty(VariableKeeper.cancelURL) && VariableKeeper.cancelURL.toLowerCase().contains("http")){
					cancelUrl = k1.u(VariableKeeper.cancelURL, VariableKeeper.charset);
				}else {
					cancelUrl = k1.u("https://registration.cancel.example/", VariableKeeper.charset);
				}

				// A Spanish SDK language maps to es-us and every other language to en-us. If an
				// earlier step throws, lang stays empty.
				lang = k1.H() == SDKLIB_LANGUAGE.SP ? "es-us" : "en-us";
            }catch (Exception ex){
				androidx.core.provider.MoreSharedSnippets.logError(ex, new StringBuilder(TAG));
			}

			// The forgot-user-ID lander and an empty domain get Flow_Indicator=FID. Every other
			// domain gets FPWD, plus the current auth progress token as progtoken.
			if(domainUrl.equals("https://identity.example/identity-ui/fid/lander") || domainUrl.equals("") || domainUrl.equals("")){
				tempResult = "origination_point=" + k1.N() + "&Return_URL=" + returnUrl + "&Cancel_URL=" + cancelUrl + "&appName=" + VariableKeeper.currentClientID +
						"&lang=" + lang + "&tr_id=" + k1.newTransactionId() + "&Flow_Indicator=FID&" + SSAFMetricsProvider.getInstance().getAdobe_MCID() + "&" + SSAFMetricsProvider.getInstance().addVisitorCookie() + "&HaloSDK=Y" + "&device_type=android" + "&userid=" + getUserID();
				LogUtil.LogMe(TAG+"origination_point=" + k1.N() + "&Return_URL=" + returnUrl + "&Cancel_URL=" + cancelUrl + "&appName=" + VariableKeeper.currentClientID +
						"&lang=" + lang + "&tr_id=" + k1.newTransactionId() + "&Flow_Indicator=FID&" + SSAFMetricsProvider.getInstance().getAdobe_MCID() + "&" + SSAFMetricsProvider.getInstance().addVisitorCookie() + "&HaloSDK=Y" + "device_type=android" + "&userid=" + getUserID());

			}else{
				LogUtil.LogMe(TAG+"origination_point=" + k1.N()+"&Return_URL="+returnUrl+"&Cancel_URL="+cancelUrl+"&appName="+VariableKeeper.currentClientID+
						"&lang="+lang+"&tr_id="+k1.newTransactionId()+"&Flow_Indicator=FPWD&"+SSAFMetricsProvider.getInstance().getAdobe_MCID()+"&"+SSAFMetricsProvider.getInstance().addVisitorCookie()+"&HaloSDK=Y"+ "device_type=android" + "&userid=" +getUserID());
				tempResult = "origination_point=" + k1.N()+"&Return_URL="+returnUrl+"&Cancel_URL="+cancelUrl+"&appName="+VariableKeeper.currentClientID+
						"&lang="+lang+"&tr_id="+k1.newTransactionId()+"&Flow_Indicator=FPWD&"+SSAFMetricsProvider.getInstance().getAdobe_MCID()+"&"+SSAFMetricsProvider.getInstance().addVisitorCookie()+"&HaloSDK=Y"+ "&device_type=android" + "&userid=" +getUserID()+"&progtoken="+ VariableKeeper.authProgressToken;
			}
			return tempResult;
		}

		public int getRequestMethod () {return 0;}
		public String getReturnUrl () {return returnURLDecoded;}
		public String getUrl () {return domainUrl;}
		public String getUserID() {return userIDtoprepopulate;}
	}

	/**
	 * Gets access token.
	 *
	 * @return the access token
	 */
	public static String getAccessToken(final LoginActivity loginActivity) {
		// These static accessors let the anonymous callbacks read and write this instance's fields
		// by passing the activity explicitly.
		return loginActivity.accessToken;
	}

	/**
	 * Get client id string.
	 *
	 * @return the string
	 */
	public static String getClientID(final LoginActivity loginActivity) {
		return loginActivity.clientID;
	}

	/**
	 * Get code string.
	 *
	 * @return the string
	 */
	public static String getCode(final LoginActivity loginActivity) {
		return loginActivity.code;
	}

	public static JSONArray getDeviceErrorResponse(final LoginActivity loginActivity) {
		return loginActivity.deviceErrorResponse;
	}

	public static LoginViewProcessor getLoginView(final LoginActivity loginActivity) {
		return loginActivity.loginView;
	}

	public static boolean isFromPriorScreen() {
		return isFromPriorScreen;
	}

	public static boolean isFromPushSMSFlow() {
		return isFromPushSMSFlow;
	}

	public static PushDataBean getPushDataBean() {
		return pushDataBean;
	}

	public static void retryEapTokenRetrieval(final LoginActivity loginActivity, final JSONArray eapTokensArray, final int position, final ShapeSecurity shapeSecurity) {
		// Lets the device-auth callbacks re-enter the EAP walk at the next position.
		loginActivity.checkAndRetrieveAuthProgressTokenUsingEapToken(eapTokensArray, position, shapeSecurity);
	}

	public static void onDeviceAuthFinished(final LoginActivity loginActivity) {
		// Entry point for the single device-auth callbacks; it submits only when a sign-in tap is
		// already waiting.
		loginActivity.checkAndSubmitLoginAfterDeviceAuth();
	}

	public static void awaitDeviceAuthBeforeSubmit(final LoginActivity loginActivity) {
		// Entry point for the sign-in tap; it submits now or leaves the sending to the device-auth
		// callback.
		loginActivity.checkForCompletionOfDeviceAuthCallBeforeSubmittingLoginRequest();
	}

	public static String readForgotPasswordDomain(final LoginActivity loginActivity) {
		return loginActivity.getForgotPasswordDomain();
	}

	public static String readForgotPasswordReAuthDomain(final LoginActivity loginActivity) {
		return loginActivity.getForgotPasswordReAuthDomain();
	}

	public static String readForgotUserDomain(final LoginActivity loginActivity) {
		return loginActivity.getForgotUserDomain();
	}

	public static String readRegistrationDomain(final LoginActivity loginActivity) {
		return loginActivity.getRegistrationDomain();
	}

	public static void dismissProgressDialog(final LoginActivity loginActivity) {
		loginActivity.hideProgressDialog();
	}

	public static void offerBiometricOrSendResponse(final LoginActivity loginActivity) {
		loginActivity.offerBiometricRegistrationOrSendResponse();
	}

	public static void reportSSAFSuccess(final LoginActivity loginActivity) {
		loginActivity.reportSSAFSuccessEvent();
	}

	public static void setRefreshTokenFromSavedPassword(final LoginActivity loginActivity) {
		loginActivity.setRefreshTokenForSavedPassword();
	}

	public static void resetLoginLoadingView(final LoginViewProcessor loginView) {
		resetLoadingView(loginView);
	}

	/**
	 * Opens the biometric registration screen (request 100) only when weak biometrics are usable,
	 * the helper reports them enabled, and no prompt result is stored under BiometricItemTag.
	 * Otherwise it sends the held token at once. For request 100, onActivityResult finishes the
	 * flow.
	 */
	private void offerBiometricRegistrationOrSendResponse() {
		BiometricAuthResult storedBioPromptResult = BiometricAuthResult.NONE;
		SharedPreferences prefs = getSharedPreferences("BiometricTagHaloC", MODE_PRIVATE);
		String strBioResult = prefs.getString("BiometricItemTag", null);
		// A missing or blank stored value keeps the result at NONE.
		if (!com.google.firebase.crashlytics.internal.common.x.isBlank(strBioResult)) {
			storedBioPromptResult = BiometricAuthResult.fromValue(strBioResult);
		}
		if (BiometricManager.from(e.b_2).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS && BiometricHelper.isBiometricEnabled(LoginActivity.this)) {
			if (storedBioPromptResult == BiometricAuthResult.NONE) {
				try {
					Intent bioIntent = new Intent(this, BiometricRegistrationActivity.class);
					bioIntent.putExtra("savePassword", savePassword);
					bioIntent.putExtra("userId", userID);
					startActivityForResult(bioIntent, 100);
				} catch (Exception ex) {
					LogUtil.LogMe(toString() + ": in UserLoginUI()...exception:" + ex.toString());
					throw ex;
				}
			} else {
				sendResponse(token, listenerForAlternateAuthenticationPaths);
			}
		} else {
			sendResponse(token, listenerForAlternateAuthenticationPaths);
		}
	}

	/**
	 * Reports the successful sign-in with the page the user goes to next. That is the
	 * enable-biometric page under the same conditions that open the biometric screen, then the QR
	 * push or push/SMS page, and otherwise the native overview. The show/hide password counts are
	 * sent and then reset, and the reset happens even when tracking is disabled.
	 */
	private void reportSSAFSuccessEvent() {

		BiometricAuthResult storedBioPromptResult = BiometricAuthResult.NONE;
		SharedPreferences prefs = getSharedPreferences("BiometricTagHaloC", MODE_PRIVATE);
		String strBioResult = prefs.getString("BiometricItemTag", null);
		if (!com.google.firebase.crashlytics.internal.common.x.isBlank(strBioResult)) {
			storedBioPromptResult = BiometricAuthResult.fromValue(strBioResult);
		}

		String nextPage = "/virtual/nativeoverview";
		if (BiometricManager.from(e.b_2).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS && BiometricHelper.isBiometricEnabled(LoginActivity.this)
				&& storedBioPromptResult == BiometricAuthResult.NONE) {
			nextPage = "/halocsdk/virtual/login/enablebiometric";
		} else if (VariableKeeper.qrPushFlow) {
			nextPage = "/halocsdk/virtual/login/signinrequest";
		} else if (VariableKeeper.pushSMSFlow) {
			nextPage = "/halocsdk/virtual/login/agent/signinpermission";
		}

		// The account type comes from the user ID's domain, mapped to the name the metrics event
		// expects.
		String accountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userID));

		if(!NavigationIconButtons.isTrackingDisabled("")) {
			SSAFMetricsProvider.getInstance().eventTracking("IPW", "User_IPW", "formResponse",
                    "Common_Login_Submit", nextPage, "Sign In", "Body",
                    savePassword, "0",
                    1, 0, userID,
                    "", "Native", accountType, LoginUI.showPasswordCount, LoginUI.hidePasswordCount);
		}
		resetShowHidePasswordCount();
	}

	public static void resetPasswordCounts(final LoginActivity loginActivity) {
		loginActivity.resetShowHidePasswordCount();
	}

	/**
	 * Gets save password.
	 *
	 * @return the save password
	 */
	public static Boolean getSavePassword(final LoginActivity loginActivity) {
		return loginActivity.savePassword;
	}

	/**
	 * Gets refresh token.
	 *
	 * @return the refresh token
	 */
	public static String getRefreshToken(final LoginActivity loginActivity) {
		return loginActivity.refreshToken;
	}

	/**
	 * Gets token.
	 *
	 * @return the token
	 */
	public static Token getToken(final LoginActivity loginActivity) {
		return loginActivity.token;
	}

	/**
	 * Get token refresh progress dialog.
	 *
	 * @return the dialog
	 */
	public static Dialog getTokenRefreshProgressDialog(final LoginActivity loginActivity) {
		return loginActivity.tokenRefreshProgressDialog;
	}

	public static void setTokenRefreshProgressDialog(final LoginActivity loginActivity, final Dialog tokenRefreshProgressDialog) {
		loginActivity.tokenRefreshProgressDialog = tokenRefreshProgressDialog;
	}

	public static String getUserIDOf(final LoginActivity loginActivity) {
		return loginActivity.userID;
	}

	/**
	 * Sets access token.
	 *
	 * @param accessToken       the access token
	 */
	public static void setAccessToken(final LoginActivity loginActivity, final String accessToken) {
		loginActivity.accessToken = accessToken;
	}

	/**
	 * Sets code.
	 *
	 * @param code       the code
	 */
	public static void setCode(final LoginActivity loginActivity, final String code) {
		loginActivity.code = code;
	}

	/**
	 * Sets password.
	 *
	 * @param pwd       the pwd
	 */
	public static void setPwd(final LoginActivity loginActivity, final String pwd) {
		loginActivity.pwd = pwd;
	}

	/**
	 * Sets refresh token.
	 *
	 * @param refreshToken       the refresh token
	 */
	public static void setRefreshToken(final LoginActivity loginActivity, final String refreshToken) {
		loginActivity.refreshToken = refreshToken;
	}

	/**
	 * Sets save password.
	 *
	 * @param savePassword the save password flag
	 */
	public static void setSavePassword(final LoginActivity loginActivity, final Boolean savePassword) {
		loginActivity.savePassword = savePassword;
	}

	/**
	 * Sets token.
	 *
	 * @param token     the token
	 */
	public static void setToken(final LoginActivity loginActivity, final Token token) {
		loginActivity.token = token;
	}

	/**
	 * Sets user id.
	 *
	 * @param userID       the user id
	 */
	public static void setUserID(final LoginActivity loginActivity, final String userID) {
		loginActivity.userID = userID;
	}

	public static Dialog getErrorInfoDialog() {
		return errorInfoDialog;
	}

	/**
	 * Get Progress Dialog
	 *
	 * @return the dialog
	 */
	public static Dialog getProgressDialog(final LoginActivity loginActivity) {
		return loginActivity.progressDialog;
	}

	/**
	 * Get RootView
	 *
	 * @return the scrollview
	 */
	public static ScrollView getRootView(final LoginActivity loginActivity) {
		return loginActivity.rootView;
	}

}
