/*
 * Runs LocationResourceIdInterceptor in an OkHttp client whose innermost interceptor answers at
 * once. It checks that a 201 answer gets its X-Resource-Id from the Location header, while a 200
 * keeps the one it came with.
 */
package com.dallenia.safepath.family.core.retrofit.interceptors;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class LocationResourceIdInterceptorTest {

    /** A server that answers each call with the given code and Location header, without a network. */
    private static Response call(int code, String location) throws Exception {
        // Interceptors run in the order they are added, so the tested one wraps the answering one
        // and sees its response. The answering one never calls proceed, so nothing is sent to the
        // URL. It sets X-Resource-Id to "old" so that any change shows.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LocationResourceIdInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(code).message("").header("Location", location).header("X-Resource-Id", "old")
                        .body(ResponseBody.create("", null)).build())
                .build();
        return client.newCall(new Request.Builder().url("http://127.0.0.1/family/devices").build()).execute();
    }

    @Test
    public void aCreatedResourceTakesItsIdFromLocation() throws Exception {
        assertEquals("abc", call(201, "devices/abc").header("X-Resource-Id"));
        // Other answers keep their headers.
        assertEquals("old", call(200, "devices/abc").header("X-Resource-Id"));
    }
}
