package com.dallenia.safepath.homebase.data.service

import android.content.Context
import com.dallenia.safepath.homebase.data.model.QueryVersionResponse
import com.dallenia.safepath.homebase.data.remote.DeviceApi
import com.dallenia.safepath.homebase.retrofit.NetworkSocketFactory
import com.dallenia.safepath.homebase.retrofit.RetrofitFactory
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Response

/**
 * Talks to the home base hub on the local Wi-Fi network through its [DeviceApi]; the client's
 * sockets are bound to the Wi-Fi network, whatever the default route is.
 */
class HomeBaseServiceImpl(context: Context) : HomeBaseService {

    /** The hub's API; every call names the hub's address itself, so the base URL is unused. */
    @JvmField
    val api: DeviceApi = RetrofitFactory.instance()
        .client(OkHttpClient.Builder().socketFactory(NetworkSocketFactory(context.applicationContext)).build())
        .baseUrl("https://localhost/")
        .build()
        .create(DeviceApi::class.java)

    /**
     * Asks the hub at host:port for its version, which answers only while it is reachable on the
     * local network.
     */
    fun fetchStatus(port: Int, host: String): Single<Response<QueryVersionResponse>> =
        api.queryVersion("$host:$port", API_VERSION)

    /**
     * The hub's address (host:port) once the hub at that address answers its version query; a hub
     * that doesn't answer fails with the reply's error.
     */
    fun fetchHomeBaseState(port: Int, host: String): Single<String> =
        fetchStatus(port, host).flatMap { response ->
            if (response.isSuccessful) {
                Single.just("$host:$port")
            } else {
                Single.error(com.dallenia.safepath.family.shared.exception.RepositoryException(response))
            }
        }

    companion object {
        /** The hub API version sent with every call. */
        const val API_VERSION = "1.0"
    }
}
