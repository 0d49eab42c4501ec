package com.fenlazo.locator.data.network.rest.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fenlazo.ring.commons.entities.network.UserAgent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Names the app on each request to the servers: the User-Agent header is the app's package and
 * version followed by the platform's HTTP agent.
 */
public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        this.userAgent = (context.getPackageName() + "/" + version + " " + UserAgent.get()).trim();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
