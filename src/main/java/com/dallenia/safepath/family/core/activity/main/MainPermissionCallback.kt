/*
 * Decides what happens once the permission screen is dismissed. A pending battery-optimization
 * prompt comes first. Otherwise, location settings are checked if foreground location is granted,
 * and tooltips are refreshed if it is not.
 */
package com.dallenia.safepath.family.core.activity.main

import com.dallenia.safepath.family.core.fragment.permission.PermissionDismissListener

class MainPermissionCallback(val activity: MainActivity) : PermissionDismissListener {

    override fun onDismissed() {
        val mainActivity = activity
        if (mainActivity.mainViewModel.sessionManager.shouldShowBatteryPrompt()) {
            mainActivity.ignoreBatteryOptimizationsDialogHelper.show()
        } else {
            val serviceDialogsHelper = mainActivity.serviceDialogsHelper
            // ensureLocationDialog runs before each read of locationDialog, so the dialog exists
            // before its permission or its settings are used.
            serviceDialogsHelper.ensureLocationDialog()
            if (serviceDialogsHelper.locationDialog.locationPermission.isForegroundLocationGranted()) {
                val serviceDialogsHelper2 = mainActivity.serviceDialogsHelper
                serviceDialogsHelper2.ensureLocationDialog()
                serviceDialogsHelper2.locationDialog.checkLocationSettings()
            } else {
                mainActivity.updateTooltips()
            }
        }
    }
}
