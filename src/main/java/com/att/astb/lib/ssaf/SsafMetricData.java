/*
 * Assembles analytics events as JSON and posts them to the endpoint that EndpointsManager gives
 * for this data. sendAnalytics wraps the five event parts into one payload, logs it, and hands it
 * in an o request to RxSchedulers.sendRequest. addExtraParams lets an instance first copy its
 * extraParams into such a JSON object.
 */
package com.att.astb.lib.ssaf;

import com.android.billingclient.api.o;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.google.android.material.shape.e;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class SsafMetricData {
    public JSONObject extraParams;

    /**
     * Copies every extra entry into jsonOb as a string, overwriting keys it already has. Null or
     * empty extraParams leave jsonOb unchanged.
     */
    public final void addExtraParams(JSONObject jsonOb) throws JSONException {
        if (this.extraParams != null && this.extraParams.length() > 0) {
            Iterator keys = this.extraParams.keys();

            while (keys.hasNext()) {
                String string = (String) keys.next();
                jsonOb.put(string, this.extraParams.getString(string));
            }
        }

    }

    public static void sendAnalytics(String evtAction, String evtCode, JSONObject evtDetails, JSONObject allids, JSONObject time) throws JSONException {

            JSONObject jSONObject = new JSONObject();
            jSONObject.put("evtAction", evtAction);
            jSONObject.put("evtCode", evtCode);
            jSONObject.put("evtDetails", evtDetails);
            jSONObject.put("allids", allids);
            jSONObject.put("time", time);
            String finalPayload = jSONObject.toString();
            LogUtil.LogMe("SSAF - Final Tracking JSON data to SSAF: " + finalPayload);

            LogUtil.LogMe("SSAF - sendSSAFAnalyticsRequest");

            try {
                    String url = EndpointsManager.getRequestUrlForSSAFControllerData(e.b_2);
                    o request = new o();
                    request.a = url;
                    request.b = finalPayload;
                    RxSchedulers.sendRequest(request);
                    return;
            } catch (Exception ex) {
                androidx.core.provider.MoreSharedSnippets.logError(ex, new StringBuilder("SSAF - sendSSAFAnalyticsRequest Failed - "));
                return;
            }
    }
}
