package com.dallenia.safepath.family.core.activity.main

import com.dallenia.safepath.family.core.fragment.permission.PermissionDismissListener

class MainPermissionCallback(val activity: MainActivity) : PermissionDismissListener {

    /**
     * After the permission screen closes, the battery-optimization prompt takes priority over the
     * location dialog.
     */
    override fun onDismissed() {
        val mainActivity = activity
        if (mainActivity.mainViewModel.batteryOptimizationsHelper.isDialogRequired()) {
            mainActivity.ignoreBatteryOptimizationsDialogHelper.show()
        } else {
            val serviceDialogsHelper = mainActivity.serviceDialogsHelper
            serviceDialogsHelper.initialize()
            // The location dialog is shown only when foreground location is already granted;
            // otherwise tooltips are refreshed.
            if (serviceDialogsHelper.locationDialog.permissionHelper.isForegroundLocationGranted()) {
                val serviceDialogsHelper2 = mainActivity.serviceDialogsHelper
                // The helper is initialized again before showing the location dialog.
                serviceDialogsHelper2.initialize()
                serviceDialogsHelper2.locationDialog.show()
            } else {
                mainActivity.updateTooltips()
            }
        }
    }
}
