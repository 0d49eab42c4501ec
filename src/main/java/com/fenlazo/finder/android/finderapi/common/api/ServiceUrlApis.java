/*
 * Queries the host root with query parameter v and returns the raw, unparsed response body.
 */
package com.fenlazo.finder.android.finderapi.common.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceUrlApis {
    @GET("/")
    Call<ResponseBody> getServiceURL(@Query("v") String request);
}
