package com.att.securefamilyplus.data.service.thirdpartyauth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import io.reactivex.rxjava3.core.Single

/**
 * Exchanges the nonce for the carrier's token over the mobile network: the request goes out once
 * the cellular network is available (NetworkAuthCallback emits its result), and the network
 * request is released when the Single ends or is disposed.
 */
fun AuthRequestDependencies.authenticate(nonce: String): Single<String> =
    Single.create { emitter ->
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        val callback = NetworkAuthCallback(this, nonce, emitter)
        emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
        connectivityManager.requestNetwork(request, callback)
    }
