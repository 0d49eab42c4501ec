/*
 * Fetches service version data and the firmware image.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.VersionsResponse;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.Response;

public interface VersionApi {

    @GET("/service/version")
    Single<Response<VersionsResponse>> getVersions();

    @GET("api/v1.0/firmware/getfirmware")
    @Streaming
    Single<Response<ResponseBody>> getFirmware();
}
