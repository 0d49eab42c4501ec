package com.dallenia.safepath.family.core.activity.homebase

import com.afollestad.materialdialogs.f
import com.att.securefamilyplus.activities.DismissListener
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * Configures [f] with buttons to retry setting up Wi-Fi and to go back.
 */
class ReconnectDialogConfigurator(
    private val activity: com.dallenia.safepath.family.core.activity.homebase.HomeBaseReconnectToWiFiActivity
) : (f) -> f {

    override fun invoke(dialog: f): f {
        with(dialog) {
            // The dialog cannot be dismissed by tapping outside it, so the user must pick retry or
            // go back.
            a(false)
            o(StringResourceIds.home_base_reconnect_to_wifi_popup_title)
            l(
                StringResourceIds.home_base_reconnect_to_wifi_popup_retry,
                click = ReconnectRetryCallback(activity)
            )
            i(
                StringResourceIds.home_base_reconnect_to_wifi_popup_go_back,
                click = ReconnectGoBackCallback(activity)
            )
            // The dismiss handler is attached last, after both buttons are set.
            setOnDismissListener(DismissListener(activity, 9))
            return this
        }
    }
}
