/*
 * Packs several callbacks into one Function1 type, and the integer id picks the behaviour on every
 * invoke. Some ids turn a NetworkData or ProfileDevice into a sort key, some dismiss a
 * MaterialDialog, and the rest fill in a dialog's title, message and OK button. Each dialog filled
 * here gets one of the dismissing companion instances as its button listener, so opening and
 * closing stay in this class. An argument of the wrong type for the id throws ClassCastException
 * at the cast.
 */
package com.dallenia.safepath.family.core.activity.homebase

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice
import com.dallenia.safepath.homebase.data.model.NetworkData
import java.util.Locale

/**
 * Several small callbacks in one class, selected by [id]: sort keys for networks and devices,
 * dialog setup and dialog dismiss listeners.
 */
class HomeBaseWiFiCallbacks(@JvmField val id: Int) : Function1<Any, Any> {
    /**
     * There is one shared instance for each id from 0 to 10; behaviour follows the constructor id,
     * not the field name.
     */
    companion object {
        @JvmField val DialogListener1 = HomeBaseWiFiCallbacks(0)
        @JvmField val SsidSortKey = HomeBaseWiFiCallbacks(1)
        @JvmField val DisableVpnDismiss = HomeBaseWiFiCallbacks(2)
        @JvmField val DialogListener2 = HomeBaseWiFiCallbacks(3)
        @JvmField val FirmwareUpgradeDismiss = HomeBaseWiFiCallbacks(4)
        @JvmField val DialogListener3 = HomeBaseWiFiCallbacks(5)
        @JvmField val SecondDisableVpnDismiss = HomeBaseWiFiCallbacks(6)
        @JvmField val DialogListener4 = HomeBaseWiFiCallbacks(7)
        @JvmField val DeviceNameSortKey = HomeBaseWiFiCallbacks(8)
        @JvmField val ThirdDisableVpnDismiss = HomeBaseWiFiCallbacks(9)
        @JvmField val DisableVpnDialog = HomeBaseWiFiCallbacks(10)
    }

    // The dismiss instances are passed as the dialogs' click listeners.
    @Suppress("UNCHECKED_CAST")
    fun buildDialog(value: MaterialDialog): MaterialDialog {
        // Ids 3 and 7 fill in the same disable_vpn texts but attach different dismiss instances;
        // any id besides 3, 5 and 7, such as 10, attaches ThirdDisableVpnDismiss.
        return when (id) {
            3 -> {
                value.title(res = StringResourceIds.disable_vpn_title)
                value.message(res = StringResourceIds.disable_vpn_message)
                // The cast is unchecked because generic types are erased at run time; the dismiss
                // ids return Unit from invoke.
                value.positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok, click = (DisableVpnDismiss as (MaterialDialog) -> Unit))
                value
            }
            5 -> {
                value.title(res = StringResourceIds.home_base_connect_hotspot_firmware_upgrade_finished_title)
                value.message(res = StringResourceIds.home_base_Connect_hotspot_firmware_upgrade_finish_content)
                value.positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok, click = (FirmwareUpgradeDismiss as (MaterialDialog) -> Unit))
                value
            }
            7 -> {
                value.title(res = StringResourceIds.disable_vpn_title)
                value.message(res = StringResourceIds.disable_vpn_message)
                value.positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok, click = (SecondDisableVpnDismiss as (MaterialDialog) -> Unit))
                value
            }
            else -> {
                value.title(res = StringResourceIds.disable_vpn_title)
                value.message(res = StringResourceIds.disable_vpn_message)
                value.positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok, click = (ThirdDisableVpnDismiss as (MaterialDialog) -> Unit))
                value
            }
        }
    }

    /**
     * For signals 80 and 30, id 0 gives keys -80 and -30, so 80 sorts first; any other id gives
     * the SSID lowercased in the default locale, so the sort ignores case.
     */
    fun networkSortKey(data: NetworkData): Comparable<*> {
        return when (id) {
            // Negated so that the strongest signal sorts first
            0 -> -data.signal
            else -> data.ssid.lowercase(Locale.getDefault())
        }
    }

    /**
     * Whatever the id, the dialog is dismissed; the branches differ only in which id reaches them.
     */
    fun dismissDialog(dialog: MaterialDialog) {
        when (id) {
            2 -> dialog.dismiss()
            4 -> dialog.dismiss()
            6 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

    override fun invoke(value: Any): Any {
        return when (id) {
            0 -> networkSortKey(value as NetworkData)
            1 -> networkSortKey(value as NetworkData)
            2 -> {
                dismissDialog(value as MaterialDialog)
                Unit
            }
            3 -> buildDialog(value as MaterialDialog)
            4 -> {
                dismissDialog(value as MaterialDialog)
                Unit
            }
            5 -> buildDialog(value as MaterialDialog)
            6 -> {
                dismissDialog(value as MaterialDialog)
                Unit
            }
            7 -> buildDialog(value as MaterialDialog)
            8 -> {
                // Lowercasing with the default locale gives "Kid" and "kid" the same key.
                val device = value as ProfileDevice
                device.name.lowercase(Locale.getDefault())
            }
            9 -> {
                dismissDialog(value as MaterialDialog)
                Unit
            }
            else -> buildDialog(value as MaterialDialog)
        }
    }
}
