/*
 * Sets up the reconnect-to-Wi-Fi dialog for the activity: a title, a retry button and a go-back
 * button, each bound to an action on the activity, plus a dismiss listener.
 */
package com.dallenia.safepath.family.core.activity.homebase

import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.activities.DialogDismissListener
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * Configures [MaterialDialog] with buttons to retry setting up Wi-Fi and to go back.
 */
class ReconnectDialogConfigurator(
    private val activity: com.dallenia.safepath.family.core.activity.homebase.HomeBaseReconnectToWiFiActivity
) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        with(dialog) {
            // The dialog cannot be dismissed by tapping outside it, so the user has to choose a
            // button.
            cancelOnTouchOutside(false)
            title(StringResourceIds.home_base_reconnect_to_wifi_popup_title, null)
            positiveButton(
                StringResourceIds.home_base_reconnect_to_wifi_popup_retry,
                click = ReconnectDismissAndCheckSsidAction(activity)
            )
            negativeButton(
                StringResourceIds.home_base_reconnect_to_wifi_popup_go_back,
                click = ReconnectDismissAndGoToIntroAction(activity)
            )
            // Android calls the dismiss listener on every dismissal, including dismissals that
            // follow a button click.
            setOnDismissListener(DialogDismissListener(activity, 9))
            // The same dialog is returned so calls can be chained.
            return this
        }
    }
}
