/*
 * Builds form-encoded HTTP requests of three kinds. The constructor used fixes formType: 0 is an
 * authorization-code token exchange, 1 a password change and 2 a consent check. Each override
 * switches on formType and casts the shared payload, extra and headers fields back to whatever
 * that constructor stored in them. Kind 0 uses a migration timeout and copies caller headers. Kind
 * 1 supplies its own listener from extra. Kind 2 passes parsed response headers to the consent
 * listener.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.services.LogHelper;
import android.text.TextUtils;

import com.att.astb.lib.constants.Constants;
import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import com.att.halox.common.base.BaseErrorHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AppConsentPermissionBean;
import com.att.halox.common.beans.ChangePwdMKHaloE;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.att.halox.common.utils.CertAuthHelper;
import com.google.android.gms.internal.measurement.s4;
import com.google.firebase.crashlytics.internal.common.x;
import com.dalvarel.YesHttp.core.Logger;
import com.dalvarel.YesHttp.core.RequestListener;
import com.dalvarel.YesHttp.core.RequestMethod;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class HaloHttpFormRequest extends StringRequest {
	/**
	 * Set to 0, 1 or 2 by the constructor. The default branches below serve kind 2, and in
	 * getTimeout and getListener they also serve kind 1 or kind 0.
	 */
	public final int formType;
	/**
	 * Kind 0 stores a ClientAppInforBean here and kind 1 an empty JSONObject. Kind 2 stores the
	 * consent request, whose b_2 is cast to AppConsentPermissionBean and whose c_2 is cast to
	 * ConsentPermissionResponseListener.
	 */
	public final Object payload;
	/**
	 * Kind 0 stores the authorization code string here, kind 1 the BaseErrorHandler returned by
	 * getListener, and kind 2 the cookie string.
	 */
	public final Object extra;
	/**
	 * Kind 0 stores the caller's header map here, which may be null. Kind 1 stores the change
	 * request and kind 2 a map that is filled from the response headers.
	 */
	public final Object headers;

	public HaloHttpFormRequest(RequestMethod method, String url, AuthsvcResponseHandler responseHandler, AccessTokenCallback tokenCallback, Logger logger, String code, ClientAppInforBean clientAppInforBean, Map<String, String> map) {
		super(method, url, responseHandler, tokenCallback, logger, (short) 2);
		this.formType = 0;
		this.extra = code;
		this.payload = clientAppInforBean;
		this.headers = map;
	}

	public HaloHttpFormRequest(s4 changeRequest, RequestMethod method, String url, ApiResponseHandler responseHandler, androidx.viewpager2.widget.l errorListener, Logger logger) {
		super(method, url, responseHandler, errorListener, logger, (short) 2);
		this.formType = 1;
		this.headers = changeRequest;
		// Built with a reference to this request; getListener hands it out as the listener for
		// kind 1.
		this.extra = new BaseErrorHandler(this, 8);
		// Stays empty unless something adds to it, and while it is empty addBodyParams sends the
		// old and new passwords.
		this.payload = new org.json.JSONObject();
	}

	public HaloHttpFormRequest(androidx.work.impl.model.e consentRequest, RequestMethod method, String url, ApiResponseHandler responseHandler, BaseErrorHandler errorHandler, Logger logger, String cookie) {
		super(method, url, responseHandler, errorHandler, logger, (short) 2);
		this.formType = 2;
		this.payload = consentRequest;
		this.extra = cookie;
		this.headers = new HashMap();
	}
	@Override
	public final int getTimeout() {
		switch (formType) {
			default:
				return 90000;
			case 0:
				// MIGRATION_TIMEOUT is treated as seconds, so a value of 30 gives 30000 ms. Kinds
				// 1 and 2 get a fixed 90000 ms.
				return Constants.MIGRATION_TIMEOUT.intValue() * 1000;
		}
	}

	@Override
	public final int getConnectTimeout() {
		// Uses the same rule as getTimeout, here for the connect phase.
		switch (formType) {
			default:
				return 90000;
			case 0:
				return Constants.MIGRATION_TIMEOUT.intValue() * 1000;
		}
	}

	@Override
	public final void addHeaders(HashMap<String, String> hashMap) {
		switch (formType) {
			default:
				hashMap.put("Content-Type", "application/x-www-form-urlencoded");
				hashMap.put("Accept", "application/json");
				// The cookie is stored in extra only for kind 2. A null cookie is still put in the
				// map and logged as length 0, and only its length is ever logged.
				String cookie = (String) extra;
				hashMap.put("Cookie", cookie);
				LogHelper.logWithPrefix(">>> checkConsentAppRespose new Cookie length: ", String.valueOf(cookie == null ? 0 : cookie.length()), HaloXCommonCore.yeslog);
				return;
			case 1: {
				s4 changeRequest = (s4) this.headers;
				// Both headers read the ChangePwdMKHaloE cast from the change request's b_2: the
				// access token after "bearer " and the uid as userGUID.
				hashMap.put("Authorization", "bearer " + ((ChangePwdMKHaloE) changeRequest.b_2).getAccessToken());
				hashMap.put("userGUID",((ChangePwdMKHaloE) changeRequest.b_2).getUid());
				return;
			}
			case 0: {
				hashMap.put("Content-Type", "application/x-www-form-urlencoded");
				Map map = (Map) this.headers;
				boolean hasUserAgent = false;
				if (map != null && !map.isEmpty()) {
					Set<String> keys = map.keySet();
					if (keys != null && !keys.isEmpty()) {
						// Every caller header is copied, so a caller Content-Type replaces the
						// default set above. A User-Agent key in any letter case skips the system
						// fallback below.
						for (String key : keys) {
							if ("User-Agent".equalsIgnoreCase(key)) {
								hasUserAgent = true;
							}
							hashMap.put(key, (String) map.get(key));
						}
						if (hasUserAgent) {
							return;
						}
					}
				}
				try {
					// Reached when the caller map is null or empty or has no User-Agent key. If
					// reading the property throws, the error is logged and the header is left
					// unset.
					hashMap.put("User-Agent", System.getProperty("http.agent"));
					return;
				} catch (Exception unused) {
					LogUtil.LogMe("HaloCHttpProvider" + "User-Agent property cannot be retrieved from System");
					return;
				}
			}
		}
	}

	@Override
	public final void onHeadersParsed(Map map) {
		switch (formType) {
			case 2:
				// Passes the response header map and this request's own map to
				// CertAuthHelper.copyFirstValues, then hands the same response map to the
				// listener. Kinds 0 and 1 ignore parsed headers.
				CertAuthHelper.copyFirstValues(map, (Map) this.headers);

				((ConsentPermissionResponseListener)((androidx.work.impl.model.e) this.payload).c_2).onSuccess(map);
				break;
			default:
		}
	}

	@Override
	public final RequestListener getListener() {
		switch (formType) {
			default:
				return null;
			case 1:
				// Only kind 1 supplies a listener, the handler built in its constructor; kinds 0
				// and 2 return null.
				return (RequestListener) extra;
		}
	}

	@Override
	public final void onRequestStart() {
	}

	@Override
	public final void addBodyParams(HashMap<String, String> hashMap) {
		switch (formType) {
			default: {
				// For kind 2, the verifier, code challenge and challenge method are each sent only
				// when not blank. trust_level and scope are always sent, and scope is the literal
				// string with '+' between the three scopes.
				if (!x.isBlank(((AppConsentPermissionBean) ((androidx.work.impl.model.e) payload).b_2).getConsent_verifier())) {
					hashMap.put("consent_form_verifier", ((AppConsentPermissionBean) ((androidx.work.impl.model.e) payload).b_2).getConsent_verifier());
				}
				if (!x.isBlank(((AppConsentPermissionBean) ((androidx.work.impl.model.e) payload).b_2).getCode_challenge())) {
					hashMap.put("code_challenge", ((AppConsentPermissionBean) ((androidx.work.impl.model.e) payload).b_2).getCode_challenge());
				}
				if (!x.isBlank(((AppConsentPermissionBean) ((androidx.work.impl.model.e) payload).b_2).getCode_challenge_method())) {
					hashMap.put("code_challenge_method", ((AppConsentPermissionBean) ((androidx.work.impl.model.e) payload).b_2).getCode_challenge_method());
				}
				hashMap.put("trust_level", "permit");
				hashMap.put("scope", "openid+profile+email");
				return;
			}
			case 1: {
				// Passwords are added only while payload is still empty.
				if (((org.json.JSONObject) payload).length() == 0) {
					s4 changeRequest = (s4) this.headers;
					hashMap.put("oldPassword", ((ChangePwdMKHaloE) changeRequest.b_2).getCurrentPassword());
					hashMap.put("newPassword", ((ChangePwdMKHaloE) changeRequest.b_2).getNewPassword());
				}
				return;
			}
			case 0: {
				// grant_type is always sent. code, client_id and redirect_uri are each skipped
				// when null or empty, so an empty code yields a body without a code field.
				hashMap.put("grant_type", "authorization_code");
				String code = (String) extra;
				if (!TextUtils.isEmpty(code)) {
					hashMap.put("code", code);
				}
				ClientAppInforBean clientAppInforBean = (ClientAppInforBean) payload;
				if (!TextUtils.isEmpty(clientAppInforBean.getClientId_AuthorizeCode())) {
					hashMap.put("client_id", clientAppInforBean.getClientId_AuthorizeCode());
				}
				if (!TextUtils.isEmpty(clientAppInforBean.getRedirect_uri())) {
					hashMap.put("redirect_uri", clientAppInforBean.getRedirect_uri());
				}

			}
		}
	}
}
