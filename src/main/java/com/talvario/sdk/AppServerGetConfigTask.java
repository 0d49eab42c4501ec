/*
 * Fetches a string-to-string config map from get_config. The query names the stored config version
 * plus the URL-encoded device model and OS release. The returned map is only logged here, so
 * handleResult returns SUCCESS for any reply, and network errors are only logged.
 */
package com.talvario.sdk;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

class AppServerGetConfigTask extends AppServerTask<Void, HashMap<String, String>> {

	public AppServerGetConfigTask(@NonNull Context context) {
        super(context, null, null, new TypeToken<HashMap<String, String>>() {
        }.getType(), "AppServerGetConfigTask");
    }

	@Override
	public NetworkResultStatus handleResult(HashMap<String, String> response) {
	    CLog.v("AppServerGetConfigTask", "handleResult");
		return NetworkResultStatus.SUCCESS;
	}

	@Override
	public void handleNetworkError(NetworkException e) {
	    CLog.v("AppServerGetConfigTask", "handleNetworkError");
	}

	@Override
	public String getPath() {
		return "/mobile/v3/get_config";
	}

    @Override
    public String getParameterString() {
        // Falls back to "1" when no config_version has been stored in shared preferences.
        String config_version = Sp.get().getString("config_version", "1");
        String parameters = "?" + "config_version" + "=" + config_version;
        // Model and release are URL-encoded because they can hold spaces: a model of "Pixel 7"
        // gives "?config_version=1&hardware_model=Pixel+7&os_version=14". If encoding throws, the
        // string keeps only the config_version part.
        try {
            String model = URLEncoder.encode(Build.MODEL, "utf-8");
            String os_version = URLEncoder.encode(Build.VERSION.RELEASE, "utf-8");
            parameters += "&" + "hardware_model" + "=" + model +
                    "&" + "os_version" + "=" + os_version;
        } catch (UnsupportedEncodingException e)
        {
            CLog.e("AppServerGetConfigTask", e.getMessage());
        }
        return parameters;
    }

    @Override
	public String getTag() {
		return "AppServerGetConfigTask";
	}
}
