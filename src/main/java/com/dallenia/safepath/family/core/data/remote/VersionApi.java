package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.VersionsResponse;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.x0;

public interface VersionApi {

    /**
     * The absolute path ignores any base-URL path; the firmware call below stays relative to the
     * base URL.
     */
    @GET("/service/version")
    y<x0<VersionsResponse>> getVersions();

    @GET("api/v1.0/firmware/getfirmware")
    @Streaming
    y<x0<ResponseBody>> getFirmware();
}
