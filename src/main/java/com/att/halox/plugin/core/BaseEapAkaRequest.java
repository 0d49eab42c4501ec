/*
 * Base for EAP-AKA requests. It sets JSON and gzip headers, and it builds the body as a
 * one-element JSON array. That array holds an object with the OS type, Base64 device id, method,
 * manufacturer, device type and EAP identity. Subclasses add their own field through
 * addLastParameter and must supply loadUrl.
 */
package com.att.halox.plugin.core;

import android.os.Build;
import android.util.Log;

import com.att.halox.plugin.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEapAkaRequest implements EapAkaRequest {
	private String device_imsi = "";
	private String device_id ="";
	
	public BaseEapAkaRequest(String imsi,String deviceId) {
		this.device_imsi = imsi;
		this.device_id = deviceId;
	}

	@Override
	public void applyHeader(Map<String, String> headers) {
		// A null map is ignored. Existing entries with these names are overwritten.
		if (headers == null) {
			return;
		}

		headers.put("Content-Type", "application/json");
		headers.put("Content-Encoding", "gzip");
		headers.put("Accept-Encoding", "gzip");
		headers.put("Accept", "*/*");
	}

	@Override
	public String buildRequestData(String simPlmn) {
		JSONArray jsonArray = new JSONArray();
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("os-type", 0);
            // bt stays null when device_id is null or encoding fails, and then device-id is left
            // out instead of the request failing.
            byte[] bt = null;
            try {
                if (device_id != null) {
                    bt = device_id.getBytes("UTF-8");
                }else {
                    Log.e("BaseEapAkaRequest","device id is empty in your application,please make sure you have device id ");
                }
            } catch (UnsupportedEncodingException e) {
                LogUtil.LogMe(e.getMessage());
            }
            if (bt != null) {
                // DEFAULT encoding appends a line break, which trim removes.
                jsonObj.put("device-id", android.util.Base64.encodeToString(bt,android.util.Base64.DEFAULT).trim());
            }
			jsonObj.put("method", "3gppAuthentication");
			addLastParameter(jsonObj, simPlmn);
			jsonObj.put("device-name", Build.MANUFACTURER);
			jsonObj.put("device-type", 0);
			String imsi_eap = EakAkaUtil.buildImsiEap(device_imsi);
			jsonObj.put("imsi-eap", imsi_eap);
		} catch (JSONException e) {
			LogUtil.e("BaseEapAkaRequest", e.getMessage());
		}
		jsonArray.put(jsonObj);
		LogUtil.d("BaseEapAkaRequest", "the EapAkaRequest data is:" + jsonArray.toString());
		return jsonArray.toString();
	}

	public abstract void addLastParameter(JSONObject jsonObj, String simPlmn);
}
