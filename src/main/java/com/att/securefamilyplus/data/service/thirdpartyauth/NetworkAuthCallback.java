package com.att.securefamilyplus.data.service.thirdpartyauth;

import android.net.ConnectivityManager;
import android.net.Network;

import com.att.securefamilyplus.data.model.ThirdPartyAuthRequestModel;
import com.att.securefamilyplus.data.remote.ThirdPartyAuthApi;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;

import io.reactivex.rxjava3.core.y;
import io.reactivex.rxjava3.core.z;

import javax.net.SocketFactory;

import okhttp3.l0;
import okhttp3.q0;
import okhttp3.r0;

/**
 * Network-based authentication callback
 */
public final class NetworkAuthCallback extends ConnectivityManager.NetworkCallback {
    /**
     * All third-party auth requests go to this base URL.
     */
    private static final String BASE_URL = "https://auth-gateway.example/";

    public final AuthRequestDependencies dependencies;
    public final String token;
    public final z emitter;

    public NetworkAuthCallback(AuthRequestDependencies dependencies, String token,
            io.reactivex.rxjava3.internal.operators.single.a emitter) {
        super();
        this.dependencies = dependencies;
        this.token = token;
        this.emitter = emitter;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        LoggingAuthGateway gateway = (LoggingAuthGateway) dependencies.gateway;
        ApiConfig apiConfig = ApiConfig.createDefault();
        q0 clientBuilder = new q0();
        SocketFactory socketFactory = network.getSocketFactory();
        // Route the request through the network that just became available
        clientBuilder.d(socketFactory);
        Object interceptor = gateway.httpLoggingInterceptor.get();
        clientBuilder.a((l0) interceptor);
        // The interceptor is added before the client is built, so it sees every call made by this
        // API instance.
        Object api = apiConfig.buildService(ThirdPartyAuthApi.class, BASE_URL, new r0(clientBuilder));
        y request = RxSchedulers.applySchedulers(((ThirdPartyAuthApi) api)
                .requestThirdPartyAuth(new ThirdPartyAuthRequestModel(0, null, token, null, null, 27, null)),
                dependencies.schedulerProvider);
        AuthResultConsumer resultConsumer = new AuthResultConsumer(this, 0);
        AuthResultConsumer errorConsumer = new AuthResultConsumer(this, 1);
        // Results and errors both flow into this callback's emitter through the two consumer
        // modes.
        request.m(new io.reactivex.rxjava3.internal.observers.f(resultConsumer, errorConsumer));
    }

    @Override
    public final void onLost(Network network) {
        // Losing the network fails the Single even if a request is still in flight.
        super.onLost(network);
        ((io.reactivex.rxjava3.internal.operators.single.a) emitter)
                .a(new NetworkThirdPartyAuthException(NetworkErrorType.Lost));
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        ((io.reactivex.rxjava3.internal.operators.single.a) emitter)
                .a(new NetworkThirdPartyAuthException(NetworkErrorType.Unavailable));
    }
}
