/*
 * Declares the requests the app sends straight to a device on the local network, which is
 * addressed by IP through absolute https URLs that override any Retrofit base URL. All but the
 * firmware upload are GETs that carry their inputs as query parameters. Each returns a Single of
 * the raw Response, so non-2xx statuses arrive as values to check rather than as errors.
 */
package com.dallenia.safepath.homebase.data.remote

import com.dallenia.safepath.homebase.data.model.CuuIdResponse
import com.dallenia.safepath.homebase.data.model.ProvisionResponse
import com.dallenia.safepath.homebase.data.model.QueryVersionResponse
import com.dallenia.safepath.homebase.data.model.QueryWifiResponse
import com.dallenia.safepath.homebase.data.model.RebootResponse
import com.dallenia.safepath.homebase.data.model.ReportVirtualDeviceResponse
import com.dallenia.safepath.homebase.data.model.ScanWifiResponse
import com.dallenia.safepath.homebase.data.model.UploadFirmwareResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApi {
    /**
     * Hands the device the cloud host, session tokens, local token, circle id and five feature
     * base URLs in a single request.
     */
    @GET("https://{ip}/api/PROVISION")
    fun provisionDevice(
        @Path("ip") ip: String,
        @Query("cloudhost") cloudHost: String,
        @Query("access-token") accessToken: String,
        @Query("refresh-token") refreshToken: String,
        @Query("localtoken") localToken: String,
        @Query("circleid") circleId: String,
        @Query("filterbaseurl") filterBaseUrl: String,
        @Query("pausebaseurl") pauseBaseUrl: String,
        @Query("bedtimebaseurl") bedTimeBaseUrl: String,
        @Query("timelimitbaseurl") timeLimitBaseUrl: String,
        @Query("offtimebaseurl") offTimeBaseUrl: String,
        @Query("api") api: String
    ): Single<Response<ProvisionResponse>>

    @GET("https://{ip}/api/QUERY/wifi")
    fun queryWifi(
        @Path("ip") ip: String,
        @Query("token") token: String
    ): Single<Response<QueryWifiResponse>>

    @GET("https://{ip}/api/SCAN")
    fun scanWifi(
        @Path("ip") ip: String,
        @Query("token") token: String
    ): Single<Response<ScanWifiResponse>>

    /**
     * The key is marked encoded, so Retrofit sends it verbatim; callers must percent-encode the
     * password first or characters such as & or spaces break the query.
     */
    @GET("https://{ip}/api/UPDATE/wifi")
    fun updateWifi(
        @Path("ip") ip: String,
        @Query("ssid") ssid: String,
        @Query(value = "key", encoded = true) password: String,
        @Query("test") test: Boolean,
        @Query("token") token: String
    ): Single<Response<QueryWifiResponse>>

    @GET("https://{ip}/api/POWER/reboot")
    fun reboot(
        @Path("ip") ip: String,
        @Query("token") token: String
    ): Single<Response<RebootResponse>>

    /**
     * Unlike the wifi and reboot calls, this and the circle UUID call take an api value instead of
     * a token.
     */
    @GET("https://{ip}/api/QUERY/version")
    fun queryVersion(
        @Path("ip") ip: String,
        @Query("api") api: String
    ): Single<Response<QueryVersionResponse>>

    @GET("https://{ip}/api/CIRCLEUUID")
    fun queryCircleUuid(
        @Path("ip") ip: String,
        @Query("api") api: String,
        @Query("host") host: String
    ): Single<Response<CuuIdResponse>>

    /**
     * The host argument fills the ip path segment, and secret is sent as vctoken.
     */
    @GET("https://{ip}/api/VIRTUAL/report")
    fun reportVirtualDevice(
        @Path("ip") host: String,
        @Query("api") api: String,
        @Query("deviceid") deviceid: String,
        @Query("vctoken") secret: String
    ): Single<Response<ReportVirtualDeviceResponse>>

    /**
     * This is the only POST; the firmware goes as a multipart part whose name and content type
     * come from the caller-built MultipartBody.Part.
     */
    @Multipart
    @POST("https://{ip}/api/UPLOAD_FIRMWARE")
    fun uploadFirmware(@Path("ip") ip: String, @Part file: MultipartBody.Part): Single<Response<UploadFirmwareResponse>>
}
