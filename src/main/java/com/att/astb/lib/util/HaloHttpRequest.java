/*
 * Builds the JSON bodies and headers for device and authorization calls, chosen by requestType.
 * Kind 0 is a device-info update, 1 a state query by device code, 2 a user authorization, 3 a
 * SIM-info query, 4 a ready-made body and 5 a push authorization; any other value is a trust-token
 * state request. buildJsonBody and setHeaders override JsonRequest, and each reads only what its
 * kind needs from source. Kinds 0 and 4 get a 3-second read limit, and only kind 4 gets a 3-second
 * connect limit.
 */
package com.att.astb.lib.util;

import android.os.Build;
import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.UpdateDeviceInfoBean;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.services.TypedHolder;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.google.firebase.crashlytics.internal.model.k1;
import com.google.firebase.messaging.t;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.Logger;
import com.dalvarel.YesHttp.core.StreamResponseHandler;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON POST class serves six request kinds chosen by requestType; source must be the matching
 * task type for that kind, or the casts in buildJsonBody and setHeaders throw ClassCastException.
 */
public final class HaloHttpRequest extends JsonRequest {
	/**
	 * HaloRequestTask passes 2 or 5 here; it is stored as given and never checked.
	 */
	public final int requestType;
	/**
	 * Kind 0 and the default use a TypedHolder, kinds 2 and 5 a HaloRequestTask and kind 3 a
	 * Quadruple; kinds 1 and 4 are cast to other holder types.
	 */
	public final TaskBody source;

	public HaloHttpRequest(TaskBody source2, String url, StreamResponseHandler responseHandler, ErrorListener errorListener, Logger logger, int forNumber) {
		super(url, responseHandler, errorListener, logger, (short) 2);
		requestType = forNumber;
		source = source2;
	}

	@Override
	public final int getReadTimeout() {
		// Kinds 0 and 4 stop reading after 3000 ms, and every other kind waits 60000 ms.
		switch (requestType) {
			case 4:
			case 0:
				return 3000;
			default:
				return 60000;
		}
	}

	@Override
	public final int getConnectTimeout() {
		// Kind 0 keeps the 90000 ms connect limit even though its read limit is only 3000 ms.
		switch (requestType) {
			case 4:
				return 3000;
			default:
				return 90000;
		}
	}

	@Override
	public final String buildJsonBody() {
		// Each case casts source to a different holder; a new kind needs a matching case here and
		// in setHeaders, else it falls to the default trust-token body.
		switch (requestType) {
			case 0: {
				JSONObject body = new JSONObject();
				try {
					// Every device-info field is optional, and a null getter leaves its key out,
					// so a bean with all fields null yields "{}". A JSONException stops adding
					// fields, but the body built so far is still returned.
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceIdentifier() != null) {
						body.put("deviceIdentifier", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceIdentifier());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceOS() != null) {
						body.put("deviceOS", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceOS());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getPushToken() != null) {
						body.put("pushToken", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getPushToken());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceMake() != null) {
						body.put("deviceMake", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceMake());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceModel() != null) {
						body.put("deviceModel", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceModel());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceType() != null) {
						body.put("deviceType", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceType());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceOSVersion() != null) {
						body.put("deviceOSVersion", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getDeviceOSVersion());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMkUUID() != null) {
						body.put("mkUUID", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMkUUID());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMkVersion() != null) {
						body.put("mkVersion", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMkVersion());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMkSDKVersion() != null) {
						body.put("mkSDKVersion", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMkSDKVersion());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMkLanguage() != null) {
						body.put("mkLanguage", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMkLanguage());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getEapTokenArray() != null) {
						// The two token arrays are sent under the singular keys eapToken and
						// mspToken.
						body.put("eapToken", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getEapTokenArray());
					}
					if (((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMspTokenArray() != null) {
						body.put("mspToken", ((UpdateDeviceInfoBean) ((TypedHolder) source).tertiary).getMspTokenArray());
					}
				} catch (JSONException e) {
					LogUtil.LogMe("updateDeviceInfoRequest Error: " + e.getLocalizedMessage());
				}
				// only the field names are logged, the values carry tokens
				LogUtil.LogMe("HaloCHttpProvider" + "updateDeviceInfoRequest request body: " + body.names());
				return body.toString();
			}
			case 1: {
				JSONObject body = new JSONObject();
				{
					try {
						// device_code is added only when non-empty, while deviceOS is always
						// "Android".
						if (!TextUtils.isEmpty((String) ((t) source).d)) {
							body.put("device_code", (String) ((t) source).d);
						}
						body.put("deviceOS", "Android");
					} catch (JSONException e) {
						LogUtil.LogMe("hcasStateRequest Error: " + e.getLocalizedMessage());
					}
				}

				LogUtil.LogMe("HaloCHttpProvider" + "hcasStateRequest request body: " + body.names());
				return body.toString();
			}
			case 2: {
				JSONObject body = new JSONObject();

				try {
					// The tokens are added when non-null and id_token only when non-empty. Unlike
					// the other built bodies, this one is never logged.
					if (((HaloRequestTask) source).bean.getMspToken() != null) {
						body.put("mspToken", ((HaloRequestTask) source).bean.getMspToken());
					}
					if (((HaloRequestTask) source).bean.getEapToken() != null) {
						body.put("eapToken", ((HaloRequestTask) source).bean.getEapToken());
					}
					if (!TextUtils.isEmpty(((HaloRequestTask) source).bean.getIdToken())) {
						body.put("id_token", ((HaloRequestTask) source).bean.getIdToken());
					}
					body.put("deviceOS", "Android");
				} catch (JSONException e) {
					LogUtil.LogMe("userAuthorizeRequest Error: " + e.getLocalizedMessage());
				}

				return body.toString();
			}
			case 3: {
				JSONObject body = new JSONObject();
				{
					try {
						// third is cast to the EAP token array and fourth to the client ID. If the
						// client ID is null, org.json's put removes the key instead of failing.
						JSONArray eapTokens = (JSONArray) ((androidx.work.impl.model.Quadruple) source).third;
						if (eapTokens != null) {
							body.put("eapToken", eapTokens);
						}
						body.put("deviceOS", "Android");
						body.put("clientID", (String) ((androidx.work.impl.model.Quadruple) source).fourth);
					} catch (JSONException e) {
						LogUtil.LogMe("getSIMInfoRequest Error: " + e.getLocalizedMessage());
					}
				}

				LogUtil.LogMe("HaloCHttpProvider" + "getSIMInfoRequest request body: " + body.names());
				return body.toString();
			}
			case 4: {
				// Returns a ready-made string from source as the body, sent unchanged and not
				// logged.
				return ((com.android.billingclient.api.o) source).b;
			}
			case 5: {
				JSONObject body = new JSONObject();
				try {
					if (!TextUtils.isEmpty(((HaloRequestTask) source).bean.getIdToken())) {
						body.put("id_token", ((HaloRequestTask) source).bean.getIdToken());
					}
					// eap_id_token is sent only when the bean reports EAP success and the token is
					// non-empty, so a success with an empty token adds nothing.
					if (((HaloRequestTask) source).bean.isEAPSuccess() && !TextUtils.isEmpty(((HaloRequestTask) source).bean.getEapIdToken())) {
						body.put("eap_id_token", ((HaloRequestTask) source).bean.getEapIdToken());
					}
					if (((HaloRequestTask) source).bean.getRefreshTokenList() != null) {
						body.put("refresh_token_list", ((HaloRequestTask) source).bean.getRefreshTokenList());
					}
				} catch (JSONException e) {
					LogUtil.LogMe("pushAuthorizeRequest Error: " + e.getLocalizedMessage());
				}
				LogUtil.LogMe("HaloCHttpProvider" + "pushAuthorizeRequest request body: " + body.names());
				return body.toString();
			}
			default: {
				JSONObject body = new JSONObject();
				try {
					// The trust token is optional, but the device fields are always filled from
					// the running device. mkVersion and mkSDKVersion both carry the fixed string
					// "1.0.095".
					if (!TextUtils.isEmpty((String) ((TypedHolder) source).tertiary)) {
						body.put("halo_trust_token", (String) ((TypedHolder) source).tertiary);
					}
					body.put("deviceOS", "Android");
					body.put("deviceIdentifier", com.afollestad.materialdialogs.utils.b.deviceIdentifier());
					body.put("deviceMake", Build.MANUFACTURER);
					body.put("deviceModel", Build.MODEL);
					body.put("deviceType", com.afollestad.materialdialogs.utils.b.deviceType());
					body.put("deviceOSVersion", String.valueOf(Build.VERSION.SDK_INT));
					body.put("mkUUID", IntentConstants.mkUUId);
					body.put("mkVersion", "1.0.095");
					body.put("mkSDKVersion", "1.0.095");
					body.put("mkLanguage", k1.sdkLanguage());
				} catch (JSONException e) {
					LogUtil.LogMe("trustTokenStateRequest Error: " + e.getLocalizedMessage());
				}
				LogUtil.LogMe("HaloCHttpProvider" + "trustTokenStateRequest request body: " + body.names());
				return body.toString();
			}
		}
	}

	@Override
	public final void setHeaders(HashMap hashMap) {
		// Kinds 1 and 0 use holder for the object whose access token fills the Authorization
		// header.
		Object holder;
		switch (requestType) {
			default:
				// The trust-token kind sends no Authorization header, only the content headers and
				// an optional User-Agent.
				hashMap.put("Content-Type", "application/json");
				hashMap.put("accept", "application/json");
				if (!TextUtils.isEmpty(com.afollestad.materialdialogs.utils.b.userAgent())) {
					hashMap.put("User-Agent", com.afollestad.materialdialogs.utils.b.userAgent());
				}
				return;
			case 4:
				// Kind 4 sends no accept or Authorization header. Its User-Agent is the base
				// agent, one space, the app version and then the appended value, so base "X" and
				// version "2" start it with "X 2".
				hashMap.put("Content-Type", "application/json");
				if (!TextUtils.isEmpty(com.afollestad.materialdialogs.utils.b.userAgent())) {
					hashMap.put("User-Agent", com.afollestad.materialdialogs.utils.b.userAgent() + " " + SSAFMetricsProvider.getInstance().getAppVersion() + SSAFMetricsProvider.getInstance().appendUserAgentValue());
				}
				// The stack header and its cookie are added together, and only when a stack value
				// is present.
				if (!TextUtils.isEmpty(SSAFMetricsProvider.getInstance().getSSAFStack())) {
					hashMap.put("azure_ssaf_stack", SSAFMetricsProvider.getInstance().getSSAFStack());
					hashMap.put("Cookie", SSAFMetricsProvider.getInstance().addAzureSSAFStackCookie());
				}

				return;
			case 1: {
				holder = ((t) source).e_2;
				hashMap.put("Content-Type", "application/json");
				hashMap.put("accept", "application/json");
				// For kind 1 the bearer token comes from the PushDataBean cast from source's e_2.
				hashMap.put("Authorization", "bearer " + ((PushDataBean) holder).getAccessToken());
				if (!TextUtils.isEmpty(com.afollestad.materialdialogs.utils.b.userAgent())) {
					hashMap.put("User-Agent", com.afollestad.materialdialogs.utils.b.userAgent());
				}

				return;
			}
			case 5:
			case 2: {
				// Kinds 2 and 5 share their headers, with the bearer token taken from the task's
				// PushDataBean.
				PushDataBean bean = ((HaloRequestTask) source).bean;
				hashMap.put("Content-Type", "application/json");
				hashMap.put("accept", "application/json");
				hashMap.put("Authorization", "bearer " + bean.getAccessToken());
				if (!TextUtils.isEmpty(com.afollestad.materialdialogs.utils.b.userAgent())) {
					hashMap.put("User-Agent", com.afollestad.materialdialogs.utils.b.userAgent());
				}

				return;
			}
			case 3: {
				// Kind 3 sends no accept or Authorization header.
				hashMap.put("Content-Type", "application/json");
				if (!TextUtils.isEmpty(com.afollestad.materialdialogs.utils.b.userAgent())) {
					hashMap.put("User-Agent", com.afollestad.materialdialogs.utils.b.userAgent());
				}
				return;
			}
			case 0: {
				holder = ((TypedHolder) source).tertiary;
				hashMap.put("Content-Type", "application/json");
				hashMap.put("accept", "application/json");
				// Kind 0 takes its token from the same UpdateDeviceInfoBean that supplies its
				// body.
				hashMap.put("Authorization", "bearer " + ((UpdateDeviceInfoBean) holder).getAccessToken());
				if (!TextUtils.isEmpty(com.afollestad.materialdialogs.utils.b.userAgent())) {
					hashMap.put("User-Agent", com.afollestad.materialdialogs.utils.b.userAgent());
				}

				return;
			}
		}
	}
}
