/*
 * Declares Retrofit endpoints for a router identified by the cuuid path segment: authorizing it,
 * listing the devices behind it and asking whether it is online. Each call yields a Single of the
 * raw Response.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.RouterTokenBundle;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice;

import java.util.List;

import retrofit2.Response;

public interface RouterService {

    @retrofit2.http.POST("api/router/{cuuid}/authorize")
    io.reactivex.rxjava3.core.Single<Response<RouterTokenBundle>> authorizeRouter(@retrofit2.http.Path("cuuid") String cuuid);

    @retrofit2.http.GET("api/router/{cuuid}/device")
    io.reactivex.rxjava3.core.Single<Response<List<ProfileDevice>>> getRouterDevices(@retrofit2.http.Path("cuuid") String cuuid);

    /**
     * body() is null on a non-2xx reply, so the online flag means something only after
     * isSuccessful() is checked.
     */
    @retrofit2.http.GET("api/router/{cuuid}/isOnline")
    io.reactivex.rxjava3.core.Single<Response<Boolean>> isRouterOnline(@retrofit2.http.Path("cuuid") String cuuid);

}
