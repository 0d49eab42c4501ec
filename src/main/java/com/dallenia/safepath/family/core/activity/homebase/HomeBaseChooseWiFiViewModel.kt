package com.dallenia.safepath.family.core.activity.homebase

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.homebase.data.model.ScanWifiResponse
import com.dallenia.safepath.homebase.data.service.HomeBaseService
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl
import io.reactivex.rxjava3.core.Single

/** Asks the home base which Wi-Fi networks it sees. */
class HomeBaseChooseWiFiViewModel(
    val homeBaseService: HomeBaseService,
    private val homeBaseHelper: ClientSettingsHelper
) : ViewModel() {

    /** The home base's scan at its address and port; a refused or empty answer ends in an error. */
    fun getWifiNetworks(token: String): Single<ScanWifiResponse> =
        (homeBaseService as HomeBaseServiceImpl).api
            .scanWifi("${homeBaseHelper.clientName}:${homeBaseHelper.clientPort}", token)
            .map { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) throw RepositoryException(response)
                body
            }
}
