package com.dallenia.safepath.family.core.data.remote;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.Response;

/**
 * Absolute paths ignore any base-URL path; each call names the circle and device in query
 * parameters.
 */
public interface DeviceMonitorApi {

    // logs
    @Multipart
    @POST("/api/v0.1/a/logs")
    Single<Response<Void>> uploadLogs(@Query("circleid") String id, @Query("deviceid") String name, @Part MultipartBody.Part body);

    // settings
    @GET("/api/v0.1/a/settings")
    Single<Response<ResponseBody>> getSettings(@Query("circleid") String id, @Query("deviceid") String name);

    /**
     * Returns no body; only the status matters.
     */
    @GET("/api/v0.1/a/notify/timeZoneChange")
    Single<Response<Void>> notifyTimeZoneChange(@Query("circleid") String id, @Query("deviceid") String name);

    /**
     * The VPN state is sent as free text in the "vpnstate" parameter.
     */
    @GET("/api/v0.1/a/ping")
    Single<Response<ResponseBody>> ping(@Query("circleid") String id, @Query("deviceid") String udid, @Query("devname") String deviceName, @Query("vpnstate") String status);

    /**
     * The platforms update archive when the server has one newer than version (the body is empty
     * when there is none).
     */
    @GET("/api/v0.1/a/platforms")
    Single<Response<ResponseBody>> getPlatforms(@Query("deviceid") String deviceId, @Query("version") String version);

    /** The access control list update archive when the server has one newer than version. */
    @GET("/api/v0.1/a/acl")
    Single<Response<ResponseBody>> getAccessControlList(@Query("deviceid") String deviceId, @Query("version") String version);
}
