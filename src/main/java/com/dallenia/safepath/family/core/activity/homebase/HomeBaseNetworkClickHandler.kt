/*
 * Forwards each NetworkData it receives to the activity's onNetworkClicked, so it can serve
 * wherever a one-argument callback is expected.
 */
package com.dallenia.safepath.family.core.activity.homebase

import com.dallenia.safepath.homebase.data.model.NetworkData

class HomeBaseNetworkClickHandler(private val activity: HomeBaseChooseWiFiActivity) : Function1<NetworkData, Unit> {
  override fun invoke(data: NetworkData) {
    activity.onNetworkClicked(data)
  }
}
