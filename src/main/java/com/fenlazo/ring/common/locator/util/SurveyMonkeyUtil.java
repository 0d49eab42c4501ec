package com.fenlazo.ring.common.locator.util;

import android.os.Build;

import com.fenlazo.ring.common.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The custom values that the app hands to a survey: the Android version, the phone's model and the
 * app's version, each encoded for a URL.
 */
public final class SurveyMonkeyUtil {

    private SurveyMonkeyUtil() {
    }

    /**
     * The text encoded for a URL, with spaces as %20.
     */
    public static String encodeForUrl(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * The phone's maker and model, such as "Google Pixel 7".
     */
    public static String getPhoneModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The survey's values of the device and of the given app version; a value that cannot be put
     * is left out and logged.
     */
    public static JSONObject buildExtras(String appVersion) {
        JSONObject extras = new JSONObject();
        try {
            extras.put("OS", encodeForUrl(Build.VERSION.RELEASE));
            extras.put("DeviceType", encodeForUrl(getPhoneModel()));
            extras.put("Version", encodeForUrl(appVersion));
        } catch (JSONException e) {
            Log.e(e, "error creating survey extras");
        }
        return extras;
    }
}
