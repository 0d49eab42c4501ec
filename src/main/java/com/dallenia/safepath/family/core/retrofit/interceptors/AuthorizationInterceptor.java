/*
 * Sets the session's Authorization header on each outgoing request whose URL contains the
 * configured base URL; all other requests are sent unchanged. header replaces any Authorization
 * value the request already has.
 */
package com.dallenia.safepath.family.core.retrofit.interceptors;

import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizationInterceptor implements Interceptor {

    public final SessionManager sessionManager;

    public AuthorizationInterceptor(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();

        String baseUrl = ApiConfig.getBaseUrl();
        // Only requests to the own API carry the access token.
        if (!StringsKt.contains(original.url().toString(), baseUrl, false)) {
            return chain.proceed(requestBuilder.build());
        }

        String bearerToken = sessionManager.getAuthorizationHeader();
        // When the session has no token, the request goes out without an Authorization header
        // rather than with an empty one.
        if (bearerToken != null && bearerToken.length() != 0) {
            requestBuilder.header("Authorization", bearerToken);
        }

        return chain.proceed(requestBuilder.build());
    }
}
