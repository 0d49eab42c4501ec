package com.dallenia.safepath.family.core.activity.privacy

import android.os.Build
import com.dallenia.safepath.family.core.activity.settings.subscription.SubscriptionSettingsState
import com.dallenia.safepath.family.core.activity.settings.subscription.SubscriptionSettingsViewModel
import com.dallenia.safepath.family.core.billing.BillingManagerImpl
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.helpers.DeviceInitializer
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.update
import java.util.Locale
import java.util.TimeZone

/**
 * One Rx function for several call sites; the kind picks the step and target holds what that step
 * needs.
 */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) :
    io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(value: Any): Any {
        return when (kind) {
            // Only the profiles whose ids are in the set (the ids of the filtered devices) stay.
            // The subscription settings' plan (the price plan service's answer): its name shows, and
            // its store product is asked for; the product's price comes back through the view
            // model's onProductsRequested.
            9 -> requestPlanProduct(target as SubscriptionSettingsViewModel, value as PricePlan)
            27 -> (value as List<*>).filter { (it as Profile).id in (target as Set<*>) }
            29 -> currentSmartPhoneData(target as DeviceInitializer, value as Device)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    private fun requestPlanProduct(viewModel: SubscriptionSettingsViewModel, plan: PricePlan): Single<PricePlan> {
        viewModel.stateFlow.update {
            // Mask 30 keeps price, recurrence, loading and error; only the plan's name is set.
            SubscriptionSettingsState.`copy$default`(it as SubscriptionSettingsState, plan.name ?: "", null, null, null, null, 30)
        }
        val productId = plan.productId
            ?: return Single.error(RepositoryException(ErrorType.UNKNOWN_ERROR))
        return (viewModel.billingManager as BillingManagerImpl).observeProducts(listOf(productId)).toSingleDefault(plan)
    }

    /**
     * The device's stored smartphone data with the phone's present state read from the
     * initializer's helpers.
     */
    private fun currentSmartPhoneData(initializer: DeviceInitializer, device: Device): SmartPhoneData {
        val stored = device.getData(SmartPhoneData::class.java)
        val context = initializer.context
        val permissions = initializer.deviceManager
        return stored.copy(
            accessibilityEnabled = context != null &&
                initializer.accessibilityHelper.checkAccessibilityService(context),
            usageAccessEnabled = context != null && initializer.usageAccessHelper.isUsageAccessGranted(context),
            location = initializer.locationManager.getLastKnownLocation() ?: stored.getLocation(),
            locationPermission = permissions?.getLocationPermission() ?: stored.locationPermission,
            physicalActivityEnabled = permissions?.isActivityRecognitionGranted() ?: stored.physicalActivityEnabled,
            batteryOptimizationEnabled = if (permissions != null) {
                !permissions.isIgnoringBatteryOptimizations()
            } else {
                stored.batteryOptimizationEnabled
            },
            powerSaveModeEnabled = permissions?.getPowerSaveMode() ?: stored.powerSaveModeEnabled,
            pushNotificationsEnabled = permissions?.hasEnabledNotificationChannels() ?: stored.pushNotificationsEnabled,
            vpnEnabled = initializer.vpnManager.isChildVpnActive(),
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            locale = Locale.getDefault(),
            timezone = TimeZone.getDefault().id
        )
    }
}
