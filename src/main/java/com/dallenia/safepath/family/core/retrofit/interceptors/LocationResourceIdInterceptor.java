/*
 * Copies an id from the Location header of 201 and 204 responses into an X-Resource-Id header on
 * the response handed back; other codes, or responses with no or an empty Location header, pass
 * through unchanged.
 */
package com.dallenia.safepath.family.core.retrofit.interceptors;

import java.util.List;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LocationResourceIdInterceptor implements Interceptor {

    /**
     * Returns the second slash-separated segment: "items/42" gives "42", while "/items/42" gives
     * "items" because the leading slash makes an empty first element. A value with no slash makes
     * get(1) throw IndexOutOfBoundsException.
     */
    private static String nextLocationId(String nextLocationId) {
        List<String> resourceIdAndPath = StringsKt.split(nextLocationId, new String[]{"/"}, false, 0);
        return resourceIdAndPath.get(1);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        int code = response.code();
        if (code != 201 && code != 204) {
            return response;
        }

        String nextLocationId = response.header("Location");
        if (nextLocationId == null || nextLocationId.length() == 0) {
            return response;
        }

        nextLocationId = nextLocationId(nextLocationId);

        Response.Builder nextAdapter = response.newBuilder();
        String str2 = "X-Resource-Id";
        // Replaces any existing X-Resource-Id, so the response carries only one.
        nextAdapter.header(str2, nextLocationId);
        Response resourceResponse = nextAdapter.build();
        return resourceResponse;
    }
}
