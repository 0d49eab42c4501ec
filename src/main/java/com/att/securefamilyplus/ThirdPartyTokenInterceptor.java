package com.att.securefamilyplus;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import kotlin.reflect.f0;
import kotlin.text.s;

import okhttp3.b1;
import okhttp3.l0;
import okhttp3.u0;
import okhttp3.v0;

/**
 * OkHttp interceptor that retries a rejected call once, with a new Authorization header taken from
 * the third-party auth service.
 */
public final class ThirdPartyTokenInterceptor implements l0 {
    public final dagger.a gsonProvider;
    public final com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthService tokenSource;
    public ThirdPartyTokenInterceptor(dagger.a gson,
                                      com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthServiceImpl source) {
        NullChecks.checkNotNullParameter(gson, "gson");
        gsonProvider = gson;
        tokenSource = source;
    }

    @Override
    public final b1 a(okhttp3.internal.http.f chain) {
        v0 request = chain.e;
        // The first attempt always goes out with the caller's original headers; a token is fetched
        // only after a failure.
        b1 response = chain.b(request);

        // Retry once with a freshly fetched token when the server rejects the current one
        if ((!response.c() && response.d == 400) ||
                (s.D(request.a.b(), "external/api/account/data", false) &&
                        response.d == 403 && NullChecks.areEqual(request.b_2, "DELETE"))) {
            // The error body is parsed only to decide whether to retry; an error code other than
            // UNAUTHORIZED or UNKNOWN_ERROR returns the first response unchanged.
            try {
                ConsentErrorCode errorCode = f0.q0(response.e(),
                        (Gson) ((dagger.internal.b) gsonProvider).get()).getErrorCode();

                if (errorCode != ConsentErrorCode.UNAUTHORIZED &&
                        errorCode != ConsentErrorCode.UNKNOWN_ERROR) {
                    return response;
                }
            } catch (NullPointerException ignored) { }

            timber.log.Timber.d("Third party token may be invalid.. Fetching a new token");
            u0 newRequest = request.b();
            // Blocks the calling thread until the token arrives, so this must run on an OkHttp
            // worker thread, not the main thread.
            Object token = ((com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthServiceImpl) tokenSource).fetchToken().b();
            NullChecks.checkNotNullExpressionValue(token, "blockingGet(...)");
            // Replaces any earlier Authorization value rather than adding a second header.
            newRequest.d("Authorization", (String) token);
            // Only one retry is made; its response is returned even if it fails again.
            return chain.b(newRequest.b());
        }
        return response;
    }
}
