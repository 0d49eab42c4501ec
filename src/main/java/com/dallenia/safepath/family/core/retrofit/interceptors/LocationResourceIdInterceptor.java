package com.dallenia.safepath.family.core.retrofit.interceptors;

import androidx.compose.foundation.j3;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.u;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Copies the id from a Location header into X-Resource-Id on 201 and 204 responses.
 */
public final class LocationResourceIdInterceptor implements Interceptor {

    private static String nextLocationId(String nextLocationId) {
        // Splits on "/" and takes element 1; for "abc/def" that is "def".
        List<String> resourceIdAndPath = StringsKt.g0(nextLocationId, new String[]{"/"});
        return (String) j3.j(resourceIdAndPath, 1);
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        Request request = chain.request;
        Response response = chain.proceed(request);

        int code = response.code;
        if (code != 201 && code != 204) {
            return response;
        }

        String nextLocationId = Response.b(response, "Location");
        // Without a Location header the response is returned untouched.
        if (nextLocationId == null || nextLocationId.length() == 0) {
            return response;
        }

        nextLocationId = nextLocationId(nextLocationId);

        Response.Builder nextAdapter = response.newBuilder();
        u.e("X-Resource-Id");
        String str2 = "X-Resource-Id";
        u.f(nextLocationId, str2);
        // Removes any existing X-Resource-Id first, so the response carries only one.
        nextAdapter.headers.g(str2);
        nextAdapter.headers.c(str2, nextLocationId);
        Response resourceResponse = nextAdapter.build();
        return resourceResponse;
    }
}
