package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceCreate;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

/**
 * Endpoints for the account's devices: register, list, remove, sync and authorize this device.
 */
public interface DeviceApi {

    @POST("api/device")
    Single<Response<Device>> createDevice(@Body DeviceCreate device);

    @GET("api/device")
    Single<Response<List<Device>>> getAll();

    @DELETE("api/device/{id}")
    Single<Response<Void>> deleteDevice(@Path("id") long id);

    @POST("api/device/sync")
    Single<Response<Void>> sync();

    @POST("api/device/authorize")
    Single<Response<Void>> authorizeDevice();

    /** A basic phone's confirmation code (the one texted to it), sent for the device: {"code": ...}. */
    @POST("api/device/{udid}/confirm")
    Single<Response<Void>> confirmDevice(@Path("udid") String udid, @Body com.google.gson.JsonObject code);

    /** Asks for a new confirmation code to be texted to the basic phone. */
    @POST("api/device/{udid}/confirm/resend")
    Single<Response<Void>> resendConfirmationCode(@Path("udid") String udid);
}
