/*
 * Adds the app's identifying headers to each outgoing request: the session Authorization except on
 * refresh and login calls, a User-Agent, the tenant package name, a device id, and an auth-state
 * value on account and login calls. The constructor works out the values that stay fixed, namely
 * the user agent, the package name and the Android id. intercept reads the session token, picks
 * the device id and reads the stored OTP_UUID on each request.
 */
package com.dallenia.safepath.family.core.retrofit.interceptors;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.afollestad.materialdialogs.utils.a;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.BuildVersionProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public final class HeaderInterceptor implements Interceptor {
    public final Context context;
    public final String ownUdid;
    public final SessionManager sessionManager;
    public final String userAgent;
    public final String packageName;
    public final SharedPreferences sharedPreferences;
    public final String androidId;

    public HeaderInterceptor(Context context,
                             String ownUdid,
                             SessionManager sessionManager,
                             SharedPreferences sharedPreferences,
                             BuildVersionProvider buildVersionProvider) {
        this.context = context;
        this.ownUdid = ownUdid;
        this.sessionManager = sessionManager;
        this.sharedPreferences = sharedPreferences;

        // The app name is URL-encoded before it goes into the user agent; from API 33 the Charset
        // overload is used, which throws no checked exception.
        String appName = context.getString(StringResourceIds.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appName = URLEncoder.encode(appName, StandardCharsets.UTF_8);
        } else {
            try {
                appName = URLEncoder.encode(appName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Timber.Forest.w("Unable to encode app name: %s", new Object[]{appName});
            }
        }
        // The user_agent resource is a format string filled with the encoded app name, two build
        // settings, the Android release and the device model.
        userAgent = context.getString(StringResourceIds.user_agent, appName,
                                                  a.buildSetting(context, "VERSION_DETAILED"),
                                                  a.buildSetting(context, "VERSION_PRODUCT"),
                                                  Build.VERSION.RELEASE,
                                                  Build.MODEL);

        packageName = this.context.getPackageName();

        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // A fallback from a.randomId is used when the system returns no Android id.
        if (androidId == null) {
            androidId = a.randomId();
        }
        this.androidId = androidId;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request original = chain.request();
        String url = original.url().toString();
        Request.Builder request = original.newBuilder();

        // Refresh and login calls get no session token here; other calls get it only when it is
        // non-empty, and it replaces any existing Authorization header.
        if (!StringsKt.contains(url, "api/auth/refresh", false) &&
                                    !StringsKt.contains(url, "api/auth/login", false)) {
            String bearerToken = sessionManager.getAuthorizationHeader();
            if (bearerToken != null && bearerToken.length() != 0)
                request.header("Authorization", bearerToken);
        }

        // The addHeader calls add headers and do not replace any already on the request.
        request.addHeader("User-Agent", userAgent);
        request.addHeader("X-SafePath-Tenant-Package", packageName);

        String udid = ownUdid;
        // The sync call for this device sends the Android id instead of the own UDID, and the
        // match ignores case. Example: with ownUdid "abc", a URL containing "api/device/abc/sync"
        // gets the Android id, and any other URL gets "abc".
        if (StringsKt.contains(url, "api/device/" + udid + "/sync", true)) {
            request.addHeader("X-SafePath-Udid", androidId);
        } else {
            request.addHeader("X-SafePath-Udid", udid);
        }

        // endsWith is used, so a query string or trailing slash after api/account or
        // api/auth/login means no auth-state header; the header is also left out when no OTP_UUID
        // is stored.
        if (StringsKt.endsWith(url, "api/account", false)
                                     || StringsKt.endsWith(url, "api/auth/login", false)) {

            String otpUuid = sharedPreferences.getString("OTP_UUID", null);
            if (otpUuid != null) request.addHeader("X-SafePath-Auth-State", otpUuid);
        }

        return chain.proceed(request.build());
    }
}
