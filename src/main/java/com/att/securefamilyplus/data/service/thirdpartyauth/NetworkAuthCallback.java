/*
 * Waits for a network from the connectivity manager and, once one is available, sends the
 * third-party auth request over it. The response and any error go to AuthResultConsumer. Losing
 * the network, or never getting one, fails the same emitter with a NetworkThirdPartyAuthException.
 * Every path reports its result through that one emitter.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

import android.net.ConnectivityManager;
import android.net.Network;

import com.att.securefamilyplus.data.model.ThirdPartyAuthRequestModel;
import com.att.securefamilyplus.data.remote.ThirdPartyAuthApi;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import javax.net.SocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import com.att.securefamilyplus.data.model.ThirdPartyAuthResponseModel;

/**
 * Network-based authentication callback
 */
public final class NetworkAuthCallback extends ConnectivityManager.NetworkCallback {
    private static final String BASE_URL = "https://auth-gateway.example/";

    public final AuthRequestDependencies dependencies;
    public final String token;
    public final SingleEmitter<String> emitter;

    public NetworkAuthCallback(AuthRequestDependencies dependencies, String token,
            SingleEmitter<String> emitter) {
        super();
        this.dependencies = dependencies;
        this.token = token;
        this.emitter = emitter;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // The cast relies on AuthRequestDependencies accepting only a LoggingAuthGateway.
        LoggingAuthGateway gateway = (LoggingAuthGateway) dependencies.gateway;
        ApiConfig apiConfig = ApiConfig.createDefault();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        SocketFactory socketFactory = network.getSocketFactory();
        // Route the request through the network that just became available
        clientBuilder.socketFactory(socketFactory);
        // The interceptor is fetched from the provider on each call.
        Object interceptor = gateway.httpLoggingInterceptor.get();
        clientBuilder.addInterceptor((okhttp3.Interceptor) interceptor);
        // A new client and API are built for every available network, so the socket factory
        // matches that network.
        Object api = apiConfig.buildService(ThirdPartyAuthApi.class, BASE_URL, clientBuilder.build());
        Single<Response<ThirdPartyAuthResponseModel>> request = RxSchedulers.applySchedulers(((ThirdPartyAuthApi) api)
                // Only the nonce is given; the request id, action, device id and application id
                // are the model's defaults.
                .requestThirdPartyAuth(new ThirdPartyAuthRequestModel(1, "identity", token, "Android", "https://family-app.example/")),
                dependencies.schedulerProvider);
        // Mode 0 handles the response and mode 1 handles the transport error; both report through
        // this callback's emitter.
        AuthResultConsumer resultConsumer = new AuthResultConsumer(this, 0);
        AuthResultConsumer errorConsumer = new AuthResultConsumer(this, 1);
        request.subscribe(resultConsumer, errorConsumer);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        // Losing the network fails the pending Single with the Lost type, even if a request is in
        // flight.
        emitter.onError(new NetworkThirdPartyAuthException(NetworkErrorType.Lost));
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        emitter.onError(new NetworkThirdPartyAuthException(NetworkErrorType.Unavailable));
    }
}
