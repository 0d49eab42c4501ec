package com.dallenia.safepath.family.core.activity.homebase

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper
import com.dallenia.safepath.homebase.data.service.HomeBaseService
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.net.URLEncoder

/**
 * Gives the home base the Wi-Fi network's password, then waits until the home base answers on
 * the network again.
 */
class HomeBaseEnterWiFiPasswordViewModel(
    private val homeBaseService: HomeBaseService,
    private val deviceService: DeviceService,
    private val homeBaseHelper: ClientSettingsHelper
) : ViewModel() {

    /**
     * Sends the network's name and password to the home base at its address and port. The password goes
     * URL-encoded with spaces as %20 and stars as %2A; an address other than the home base's own
     * hotspot address is marked as remote. A refused update ends in [WifiPasswordException].
     */
    fun updateWifiPassword(ssid: String, password: String, token: String): Completable {
        val host = homeBaseHelper.clientName
        val encoded = URLEncoder.encode(password, "UTF-8").replace("+", "%20").replace("*", "%2A")
        return (homeBaseService as HomeBaseServiceImpl).api
            .updateWifi("$host:${homeBaseHelper.clientPort}", ssid, encoded, host != HOTSPOT_HOST, token)
            .flatMapCompletable { response ->
                if (response.isSuccessful) Completable.complete() else Completable.error(WifiPasswordException())
            }
    }

    /**
     * Completes once the home base answers its version query at its address and port, retrying
     * (as the home base status check does) while it joins the network.
     */
    @Suppress("UNCHECKED_CAST")
    fun waitForWifiConnection(token: String): Completable =
        (homeBaseService as HomeBaseServiceImpl).fetchStatus(homeBaseHelper.clientPort, homeBaseHelper.clientName)
            .toFlowable()
            .retryWhen(HomeBaseRetryFunction(0) as Function<Flowable<Throwable>, Publisher<*>>)
            .firstOrError()
            .ignoreElement()

    /**
     * Carries no message or cause, so catching it by type is the only way to tell it apart.
     */
    class WifiPasswordException : Exception()

    companion object {
        /** The home base's own address on its hotspot. */
        private const val HOTSPOT_HOST = "10.123.234.1"
    }
}
