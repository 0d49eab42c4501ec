/*
 * Holds process-wide device-admin collaborators. The factory is chosen once, on first use of the
 * object, from a class name in the app's manifest meta-data, so FamilyApplication.instance must
 * already exist. adminPermissionManager is created lazily through that factory, while the other
 * two managers are plain holders.
 */
package com.dallenia.safepath.family.core.managers.deviceadmin

import android.content.pm.PackageManager
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.FamilyApplication
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.device.admin.api.AccessibilityManager
import com.dallenia.safepath.family.device.admin.api.AdminPermissionManager
import com.dallenia.safepath.family.device.admin.api.DeviceAdminFactory
import com.dallenia.safepath.family.device.admin.api.UsageStatsManager
import timber.log.Timber

object DeviceAdminComponents {
    /**
     * The class named under device_admin_factory_class is loaded and instantiated by reflection,
     * and DeviceAdminFactoryImpl is used if it can't be found or built. Any other exception, such
     * as a ClassCastException from a class that isn't a DeviceAdminFactory, propagates out of
     * object initialization.
     */
    val deviceAdminFactory: DeviceAdminFactory = try {
        Class.forName(
            FamilyApplication.instance.packageManager.getApplicationInfo(
                FamilyApplication.instance.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("device_admin_factory_class") ?: ""
        ).newInstance() as DeviceAdminFactory
    } catch (e: Exception) {
        when (e) {
            is PackageManager.NameNotFoundException, is ReflectiveOperationException -> {
                Timber.e(e)
                DeviceAdminFactoryImpl()
            }
            else -> {
                throw e
            }
        }
    }

    @JvmStatic
    var adminPermissionManager: AdminPermissionManager? = null
        get() {
            val vpnManager = (q.K0() as ApplicationComponent).vpnManagerProvider.get() as ParentalControlVpnManager
            val handler = AdminPermissionsHandler(vpnManager)
            val manager = field
            return if (manager == null) {
                deviceAdminFactory.getAdminPermissionManager().apply {
                    setHandler(handler)
                    field = this
                }
            } else {
                manager
            }
        }

    @JvmStatic
    var accessibilityManager: AccessibilityManager? = null

    @JvmStatic
    var usageStatsManager: UsageStatsManager? = null
}
