package com.dallenia.safepath.family.core.activity.permission.tamper

import android.content.Intent
import android.provider.Settings
import androidx.work.impl.j0
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.dialog.LocationPermissionHandler
import com.dallenia.safepath.family.core.helpers.PermissionType
import com.dallenia.safepath.family.core.managers.PermissionManager
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * Asks again, on this phone, for what a tampered-permission row shows as off: location access
 * through the permission manager's location request and then the location handler's settings
 * check, notifications and physical activity through the permission manager's requests, location
 * services on the system's location settings, and anything else on the app's own settings page.
 */
fun PermissionType.handlePermissionAction(
    permissionManager: PermissionManager,
    activity: BaseActivity,
    locationHandler: LocationPermissionHandler? = null,
) {
    when (this) {
        PermissionType.LOCATION_ACCESS ->
            permissionManager.requestLocationPermissions(activity)
                .subscribe({ locationHandler?.checkLocationSettings() }, { Timber.e(it) })
        PermissionType.PUSH_NOTIFICATION ->
            (permissionManager.requestNotificationPermission(activity) as Observable<Any>).subscribe({}, { Timber.e(it) })
        PermissionType.PHYSICAL_ACTIVITY ->
            (permissionManager.requestActivityRecognitionPermission(activity) as Observable<Any>).subscribe({}, { Timber.e(it) })
        PermissionType.LOCATION_SERVICES ->
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        else -> j0.h0(activity)
    }
}
