/*
 * Fetches the list of device provision groups in one GET, wrapped in a Retrofit Response.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.Response;

public interface ProvisionGroupApi {
    @GET("api/deviceprovision")
    Single<Response<List<DeviceProvisionGroup>>> getProvisionGroups();
}
