/*
 * Stamps each outgoing request with the cached auth session id, and passes requests through
 * untouched when no session is cached.
 */
package com.fenlazo.finder.android.finderapi.common.service.interceptors;

import com.fenlazo.finder.android.finderapi.common.Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Used to add authorization sessionID in the request header
 */

public class RequestHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        String sessionId = Util.getCachedAuthSession();

        // When no session is cached, this path also adds no Content-Type header.
        if (sessionId == null) {
            return chain.proceed(chain.request());
        }

        Request request = chain.request();

        // addHeader appends rather than replaces, so a request that already carries either header
        // ends up with two values for it.
        request = request.newBuilder()
                .addHeader("Authorization", "sessionId=" + sessionId)
                .addHeader("Content-Type","application/json")
                .build();

        return chain.proceed(request);
    }
}
