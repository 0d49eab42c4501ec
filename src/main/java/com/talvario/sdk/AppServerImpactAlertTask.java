/*
 * Posts an impact alert, built from either a phone alert or a tag alert, to the app server with a
 * single attempt, and treats any JSON object reply as success. Before sending, postProcessJson may
 * append a ticks member to the serialized body. deserializeResponse parses the reply with org.json
 * instead of the generic response type.
 */
package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvario.sdk.internal.types.ImpactAlert;
import com.talvario.sdk.internal.types.ImpactAlertPhone;
import com.talvario.sdk.internal.types.ImpactAlertTag;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

class AppServerImpactAlertTask extends AppServerTask<ImpactAlert, JSONObject> {

    private static final String TAG = "AppServerImpactAlertTask";

    public AppServerImpactAlertTask(Context context, ImpactAlertPhone impactAlert) {
        super(context, impactAlert, new TypeToken<ImpactAlertPhone>() {
        }.getType(), JSONObject.class, TAG);
    }

    public AppServerImpactAlertTask(Context context, ImpactAlertTag impactAlertTag) {
        super(context, impactAlertTag, new TypeToken<ImpactAlertTag>() {
        }.getType(), new TypeToken<JSONObject>() {
        }.getType(), TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/impact_alert";
    }

    @Override
    public int getRequestAttempts() {
        return 1;
    }

    @Override
    public String postProcessJson(String json, ImpactAlert alert) {

        // Ticks are added only when the alert has them and the configuration turns ticks reporting
        // on; otherwise the body goes out unchanged. The body must contain a closing brace.
        // Example: for {"id":7}, j is 7 and the result is {"id":7, "ticks": followed by the ticks
        // text and " }".
        if (alert.ticks != null && InternalConfiguration.get().isImpactAlertReportTicksMode()) {
            // insert the ticks as an extra member before the closing brace
            int j = json.lastIndexOf('}');
            json = json.substring(0, j) + ", \"ticks\": " + alert.ticks + " }";
        }
        return json;
    }

    @Override
    public JSONObject deserializeResponse(@NonNull String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            // Wrapping the org.json error in Gson's JsonParseException makes a malformed reply
            // surface as the same exception type as a Gson parse failure.
            throw new JsonParseException(e);
        }
    }

    @Override
    public NetworkResultStatus handleResult(JSONObject json) {
        CLog.v(TAG, "handleResult");
        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        CLog.v(TAG, "handleNetworkError");
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
