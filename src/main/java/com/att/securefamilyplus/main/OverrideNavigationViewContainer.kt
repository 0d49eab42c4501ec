/*
 * Builds the navigation drawer's item lists for three main-screen states and handles the help and
 * sign-out items this subclass adds. Each update method assembles a new list from MainViewState
 * and passes it to navigationViewAdapter.setItems. A selected item comes back to
 * onNavigationItemSelected and is matched by its numeric viewType. The types 15 and 16 set in
 * getHelpItem and getLogoutItem are the same numbers matched there, so both places must change
 * together.
 */
package com.att.securefamilyplus.main

import android.content.Intent
import android.os.Build
import androidx.lifecycle.i0
import com.att.securefamilyplus.activities.help.ProductHelpActivity
import com.att.securefamilyplus.data.service.AuthService
import com.bumptech.glide.n
import com.google.android.gms.internal.measurement.n5
import com.dallenia.safepath.family.core.R as CoreR
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.main.MainViewModel
import com.dallenia.safepath.family.core.activity.main.NavigationViewContainer
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.navigationview.DefaultNavigationViewData
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData
import com.dallenia.safepath.family.core.data.service.ProfileService
import com.dallenia.safepath.family.core.helpers.parentalcontrol.VpnManager
import com.dallenia.safepath.family.core.managers.BatteryPermissionManager
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.cydalix.waplauncher.R

/**
 * Passes every constructor argument except authService straight to NavigationViewContainer;
 * authService is kept as a property and is read only by the sign-out branch.
 */
class OverrideNavigationViewContainer(
        activity: BaseActivity,
        requestManager: n,
        profileService: ProfileService,
        analytics: AnalyticsTracker,
        apptentiveRatingEngine: ApptentiveRatingEngine,
        batteryPermissionManager: BatteryPermissionManager,
        viewModelFactory: i0.b,
        schedulerProvider: SchedulerProvider,
        vpnManager: VpnManager,
        val authService: AuthService
) : NavigationViewContainer(
    activity,
    requestManager,
    profileService,
    analytics,
    apptentiveRatingEngine,
    batteryPermissionManager,
    viewModelFactory,
    schedulerProvider,
    vpnManager
) {

    /**
     * Runs the base handling first for every item, then acts only on viewType 15 (help) and 16
     * (sign-out); any other type returns after the base call.
     */
    override fun onNavigationItemSelected(data: NavigationViewData) {
        super.onNavigationItemSelected(data)
        when (data.viewType) {
            15 -> {
                analytics.broadcastEvent("NavFAQ")
                activity.startActivity(Intent(activity, ProductHelpActivity::class.java))
                drawerLayout.closeDrawer(false)
            }
            16 -> {
                drawerLayout.closeDrawer(false)
                analytics.broadcastEvent("NavSignOut")
                // The progress dialog stays up until the chain ends: doOnError hides it on
                // failure, and the success callback hides it on success.
                activity.showProgressDialog(true)

                // The service's logout runs first; the container's own logout follows it.
                disposables.add(
                    n5.D(authService.logout(), schedulerProvider)
                        .flatMap {
                            logout()
                        }.subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .doOnError {
                            activity.showProgressDialog(false)
                        }
                        .doOnEvent { _, _ ->
                            if ((activity.isFinishing || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && activity.isDestroyed))) return@doOnEvent
                            activity.returnToLogin()
                        }
                        .subscribe({ _ ->
                            activity.showProgressDialog(false)
                        }, { _ -> })
                )
            }
            else -> return
        }
    }

    /**
     * Item order is fixed. Family activity and invite exclude each other on isChildProfile, and
     * location alerts (5) needs either location or geofence enabled. Example: a child profile with
     * drive, location and geofence all off gets header, invite (3), all devices (6), help,
     * settings, about, what's new and logout.
     */
    override fun updateFullNavigation(mainViewState: MainViewModel.MainViewState) {
        val items = mutableListOf<NavigationViewData>().apply {
            add(createHeaderItem(mainViewState.profile))
            if (!mainViewState.isChildProfile) {
                add(createFamilyActivityItem())
            }
            if (mainViewState.isChildProfile) {
                add(
                    DefaultNavigationViewData(
                        3,
                        activity.getString(CoreR.string.navigation_view_invite_family)
                    )
                )
            }
            if (mainViewState.isDriveEnabled) {
                add(createDriveRankingItem())
            }
            if (mainViewState.isLocationEnabled || mainViewState.isGeofenceEnabled) {
                add(
                    DefaultNavigationViewData(
                        5,
                        activity.getString(CoreR.string.navigation_location_alerts)
                    )
                )
            }
            add(
                DefaultNavigationViewData(
                    6,
                    activity.getString(CoreR.string.navigation_view_all_devices)
                )
            )
            add(getHelpItem())
            add(createSettingsItem())
            add(createAboutItem())
            add(createWhatsNewItem())
            add(getLogoutItem())
        }
        navigationViewAdapter.setItems(items)
    }

    /**
     * This list has no help, settings or logout entries, so neither branch of
     * onNavigationItemSelected can be reached from it; install-VPN is added only when
     * isVpnInstallRequired is true.
     */
    override fun updateReducedNavigation(mainViewState: MainViewModel.MainViewState) {
        val items = mutableListOf<NavigationViewData>().apply {
            add(createHeaderItem(mainViewState.profile))
            if (mainViewState.isVpnInstallRequired) {
                add(createInstallVpnItem())
            }
            add(createAboutItem())
            add(createWhatsNewItem())
        }
        navigationViewAdapter.setItems(items)
    }

    /**
     * Builds the full list minus invite, location alerts and all devices; a child profile with
     * drive off gets header, help, settings, about, what's new and logout.
     */
    override fun updateSubscriberNavigation(mainViewState: MainViewModel.MainViewState) {
        val items = mutableListOf<NavigationViewData>().apply {
            add(createHeaderItem(mainViewState.profile))
            if (!mainViewState.isChildProfile) {
                add(createFamilyActivityItem())
            }
            if (mainViewState.isDriveEnabled) {
                add(createDriveRankingItem())
            }
            add(getHelpItem())
            add(createSettingsItem())
            add(createAboutItem())
            add(createWhatsNewItem())
            add(getLogoutItem())
        }
        navigationViewAdapter.setItems(items)
    }

    /**
     * The label comes from this module's R, not CoreR, unlike the items built in
     * updateFullNavigation.
     */
    fun getHelpItem(): NavigationViewData {
        return DefaultNavigationViewData(15, activity.getString(R.string.navigation_view_help))
    }

    fun getLogoutItem(): NavigationViewData {
        return DefaultNavigationViewData(16, activity.getString(R.string.navigation_view_logout))
    }
}
