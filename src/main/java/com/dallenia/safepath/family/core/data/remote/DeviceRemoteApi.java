package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;
import retrofit2.Response;

/**
 * Endpoints for one device addressed by its udid.
 */
public interface DeviceRemoteApi {

    @GET("api/device/{udid}")
    Single<Response<Device>> get(@Path("udid") String udid);

    @PATCH("api/device/{udid}")
    Single<Response<Device>> patch(@Path("udid") String udid, @Body RequestBody body);

    /**
     * The body is the command (a DeviceCommand) written as its own class, with what it carries
     * (a check-in's address and location, ...): a body declared as DeviceCommand is written with
     * its type only.
     */
    @POST("api/device/{udid}/command")
    Single<Response<Void>> sendCommand(@Path("udid") String udid, @Body Object command);

    /**
     * The caller builds the device's address ("api/device/" + udid).
     */
    @DELETE
    Single<Response<Void>> delete(@Url String url);
}
