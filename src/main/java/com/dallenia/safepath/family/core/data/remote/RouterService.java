package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.RouterTokenBundle;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice;

import java.util.List;

import retrofit2.x0;

/**
 * Retrofit endpoints addressed by the router's cuuid, which is inserted into the path.
 */
public interface RouterService {

    @retrofit2.http.o("api/router/{cuuid}/authorize")
    io.reactivex.rxjava3.core.Single<x0<RouterTokenBundle>> authorizeRouter(@retrofit2.http.s("cuuid") String cuuid);

    @retrofit2.http.f("api/router/{cuuid}/device")
    io.reactivex.rxjava3.core.Single<x0<List<ProfileDevice>>> getRouterDevices(@retrofit2.http.s("cuuid") String cuuid);

    /**
     * The body is a boxed Boolean, so a response without a body yields null.
     */
    @retrofit2.http.f("api/router/{cuuid}/isOnline")
    io.reactivex.rxjava3.core.Single<x0<Boolean>> isRouterOnline(@retrofit2.http.s("cuuid") String cuuid);

}
