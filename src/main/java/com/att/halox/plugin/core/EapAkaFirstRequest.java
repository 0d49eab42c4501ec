/*
 * First request of the EAP-AKA exchange. It adds message-id 1 to the base body and ignores
 * simPlmn. loadUrl returns the production URL for Env.PROD and the lab URL for any other env, null
 * included.
 */
package com.att.halox.plugin.core;

import com.att.halox.plugin.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EapAkaFirstRequest extends BaseEapAkaRequest {

	private Env env;

	public EapAkaFirstRequest(Env env,String imsi,String deviceId) {
		super(imsi,deviceId);
		
		this.env = env;
	}

	@Override
	public void addLastParameter(JSONObject jsonObj, String simPlmn) {
		try {
			jsonObj.put("message-id", 1);
		} catch (JSONException e) {
			LogUtil.LogMe("error in EapAkaFirstRequest:"+e.getMessage());
		}
	}

	public Env getEnv() {
		return env;
	}

	@Override
	public EndPointUrl loadUrl() {
		if (Env.PROD.equals(this.env)) {
			return EndPointUrl.URL_PROD;
		}
		return EndPointUrl.URL_LAB;
	}
}
