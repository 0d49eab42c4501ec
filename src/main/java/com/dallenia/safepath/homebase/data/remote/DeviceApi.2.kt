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

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every endpoint takes a full https URL with the device address as a path parameter, so the
 * Retrofit base URL does not apply to these calls.
 */
interface DeviceApi {
    /**
     * Responses are wrapped in Response so callers can inspect HTTP status instead of getting an
     * error for non-2xx codes.
     */
    @GET("https://{ip}/api/CIRCLEUUID")
    fun queryCircleUuid(
        @Path("ip") ip: String,
        @Query("api") api: String,
        @Query("host") host: String
    ): Single<Response<CuuIdResponse>>

    /**
     * All provisioning data, including both tokens, travels as query parameters on a GET.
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
    fun queryWifi(@Path("ip") ip: String, @Query("token") token: String): Single<Response<QueryWifiResponse>>

    /**
     * The key is marked already encoded, so Retrofit does not percent-encode it; callers must
     * encode reserved characters themselves.
     */
    @GET("https://{ip}/api/UPDATE/wifi")
    fun updateWifi(
        @Path("ip") ip: String,
        @Query("ssid") ssid: String,
        @Query("key", encoded = true) password: String,
        @Query("test") test: Boolean,
        @Query("token") token: String
    ): Single<Response<QueryWifiResponse>>

    @GET("https://{ip}/api/POWER/reboot")
    fun reboot(@Path("ip") ip: String, @Query("token") token: String): Single<Response<RebootResponse>>

    @GET("https://{ip}/api/SCAN")
    fun scanWifi(@Path("ip") ip: String, @Query("token") token: String): Single<Response<ScanWifiResponse>>

    /**
     * The single part has no name, so its headers must come from the RequestBody supplied by the
     * caller.
     */
    @Multipart
    @POST("https://{ip}/api/UPLOAD_FIRMWARE")
    fun uploadFirmware(@Path("ip") ip: String, @Part file: RequestBody): Single<Response<UploadFirmwareResponse>>

    @GET("https://{ip}/api/QUERY/version")
    fun queryVersion(@Path("ip") ip: String, @Query("api") api: String): Single<Response<QueryVersionResponse>>

    /**
     * The path parameter is named "ip" while the Kotlin argument is host; the annotation is what
     * binds it.
     */
    @GET("https://{ip}/api/VIRTUAL/report")
    fun reportVirtualDevice(
        @Path("ip") host: String,
        @Query("api") api: String,
        @Query("deviceid") deviceid: String,
        @Query("vctoken") secret: String
    ): Single<Response<ReportVirtualDeviceResponse>>
}
