/*
 * Wraps each call passing through the OkHttp chain so that a rejected request is retried once with
 * a newly fetched token. intercept sends the request first. On a 400, or on a 403 to a DELETE
 * whose URL ends in external/api/account/data, it reads an error code from a copy of the body, and
 * unless that code is UNAUTHORIZED or UNKNOWN_ERROR it returns the first response. Otherwise it
 * closes the first response, fetches a token by blocking on tokenSource, and resends the request
 * with that token as the Authorization header, returning the second response as it comes.
 */
package com.att.securefamilyplus;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import kotlin.reflect.f0;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ThirdPartyTokenInterceptor implements Interceptor {
    public final dagger.Lazy gsonProvider;
    public final com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthRepository tokenSource;
    public ThirdPartyTokenInterceptor(dagger.Lazy gson,
                                      com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthServiceImpl source) {
        NullChecks.checkNotNullParameter(gson, "gson");
        gsonProvider = gson;
        tokenSource = source;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Retry once with a freshly fetched token when the server rejects the current one
        if ((!response.isSuccessful() && response.code() == 400) ||
                (StringsKt.endsWith(request.url().toString(), "external/api/account/data", false) &&
                        response.code() == 403 && NullChecks.areEqual(request.method(), "DELETE"))) {
            try {
                // peekBody copies the body without consuming it, so the first response can still
                // be returned and read. A NullPointerException during parsing skips the check and
                // still leads to the retry.
                ConsentErrorCode errorCode = f0.requestError(response.peekBody(Long.MAX_VALUE),
                        (Gson) gsonProvider.get()).getRequestError();

                if (errorCode != ConsentErrorCode.UNAUTHORIZED &&
                        errorCode != ConsentErrorCode.UNKNOWN_ERROR) {
                    return response;
                }
            } catch (NullPointerException ignored) { }

            timber.log.Timber.d("Third party token may be invalid.. Fetching a new token");
            response.close();
            Request.Builder newRequest = request.newBuilder();
            Object token = tokenSource.getThirdPartyAuthToken().blockingGet();
            NullChecks.checkNotNullExpressionValue(token, "blockingGet(...)");
            newRequest.header("Authorization", (String) token);
            return chain.proceed(newRequest.build());
        }
        return response;
    }
}
