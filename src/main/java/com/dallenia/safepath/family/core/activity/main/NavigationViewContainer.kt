/*
 * Builds and runs the app's side navigation drawer. It inflates a drawer panel holding a
 * RecyclerView and fills it with one of three item lists, chosen from a
 * MainViewModel.MainViewState. Each tap becomes an activity launch or navigation, usually with an
 * analytics event and a drawer close. The owner must assign drawerLayout before ON_CREATE, when
 * onCreate wires the list, creates the adapter and sets this class as its click listener; the
 * update methods use that adapter, so they work only afterwards. Taps that need a plan or profile
 * check run RxJava chains kept in one CompositeDisposable, which ON_DESTROY disposes.
 */
package com.dallenia.safepath.family.core.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.measurement.n5
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.history.FamilyHistoryActivity
import com.dallenia.safepath.family.core.adapter.navigationview.NavigationViewAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileType
import com.dallenia.safepath.family.core.data.model.WhiteListUrl
import com.dallenia.safepath.family.core.data.model.navigationview.AlertNavigationViewData
import com.dallenia.safepath.family.core.data.model.navigationview.DefaultNavigationViewData
import com.dallenia.safepath.family.core.data.model.navigationview.HeaderNavigationViewData
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData
import com.dallenia.safepath.family.core.data.service.ProfileService
import com.dallenia.safepath.family.core.databinding.ViewNavigationBinding
import com.dallenia.safepath.family.core.helpers.parentalcontrol.VpnManager
import com.dallenia.safepath.family.core.managers.BatteryPermissionManager
import com.dallenia.safepath.family.core.navigation.locationalerts.LocationAlertsNavigation
import com.dallenia.safepath.family.core.navigation.settings.SettingsNavigation
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The ON_CREATE and ON_DESTROY methods run only once this object is added as an observer on a
 * lifecycle, and the class is open so the three list builders and lifecycle hooks can be
 * overridden.
 */
open class NavigationViewContainer(
    private val activity: BaseActivity,
    private val requestManager: RequestManager,
    private val profileService: ProfileService,
    private val analytics: AnalyticsTracker,
    private val apptentiveRatingEngine: ApptentiveRatingEngine,
    batteryPermissionManager: BatteryPermissionManager,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val schedulerProvider: SchedulerProvider,
    private val vpnManager: VpnManager
) : LifecycleObserver, NavigationViewAdapter.NavigationViewAdapterListener {

    /**
     * Holds every subscription started from a tap, so ON_DESTROY can dispose them all together;
     * after that, RxJava disposes any newly added subscription at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Must be set by the owner before onCreate, which installs an insets listener on it, and
     * before any tap, since almost every branch closes it.
     */
    lateinit var drawerLayout: DrawerLayout
    /**
     * Assigned only in onCreate; calling an update method earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationViewAdapter: NavigationViewAdapter
    /**
     * Scoped to the activity, so it returns the same MainViewModel instance that other code using
     * this activity and factory gets, and it is created on first use.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(MainViewModel::class.java)
    }
    /**
     * Inflated on first access. The START gravity in DrawerLayout.LayoutParams makes DrawerLayout
     * treat this view as its start-edge drawer, as wide as its content and as tall as the parent.
     */
    val binding: ViewNavigationBinding by lazy {
        ViewNavigationBinding.inflate(activity.layoutInflater).apply {
            root.layoutParams = DrawerLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.START)
        }
    }

    /**
     * Dispatches on viewType, so each item's viewType must be one of the companion constants; a
     * value not listed in the when is ignored without closing the drawer.
     */
    override fun onNavigationItemSelected(data: NavigationViewData) {
        when (data.viewType) {
            NavigationViewContainer.VIEW_TYPE_HEADER -> {
                val profile = (data as HeaderNavigationViewData).profile
                // A header with a null profile does nothing on tap.
                profile?.run {
                    // A hidden profile opens the own-profile screen flagged as coming from main. A
                    // visible Admin or Viewer profile is refreshed instead, and any other visible
                    // profile type does nothing.
                    if (!profile.isVisible) {
                        val bundle = Bundle().apply { putBoolean("EXTRA_FROM_MAIN", true) }
                        activity.startActivityFromResource(R.string.OwnProfileActivity, bundle)
                        drawerLayout.closeDrawers()
                    } else if (profile.type == ProfileType.Admin || profile.type == ProfileType.Viewer) {
                        // The drawer closes only after the refresh succeeds; on failure the error
                        // is logged and the drawer stays open.
                        disposables.add(
                                profileService.refreshProfile()
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.mainThread())
                                        .subscribe(
                                                { drawerLayout.closeDrawers() },
                                                { throwable -> Timber.e(throwable) }))
                    }
                }
            }
            NavigationViewContainer.VIEW_TYPE_HOME_BASE -> {
                analytics.broadcastEvent("NavHomebaseSetup")
                activity.startActivityFromResource(R.string.HomeBaseIntroductionActivity)
                drawerLayout.closeDrawers()
            }
            NavigationViewContainer.VIEW_TYPE_FAMILY_ACTIVITY -> {
                analytics.broadcastEvent("NavActivity")
                activity.startActivity(Intent(activity, FamilyHistoryActivity::class.java))
                drawerLayout.closeDrawers()
            }
            NavigationViewContainer.VIEW_TYPE_INVITE_FAMILY -> {
                navigateToAddMemberFlow()
            }
            NavigationViewContainer.VIEW_TYPE_DRIVE_RANKING -> {
                analytics.broadcastEvent("NavDriveRanking")
                // doFinally closes the drawer whether the plan allows ranking, denies it or fails,
                // unlike the add-member flow, which closes it only on success.
                disposables.add(
                        n5.D(mainViewModel.pricePlanService.allowsDriveRanking(), schedulerProvider)
                                .doFinally { drawerLayout.closeDrawers() }
                                .subscribe({ isAllowed ->
                                    if (isAllowed) {
                                        // Allowed plans open the ranking screen; otherwise the
                                        // upselling flow is shown.
                                        activity.startActivityFromResource(R.string.FamilyRankingActivity)
                                    } else {
                                        activity.startActivityFromResource(R.string.RankingUpsellingFlow)
                                    }
                                }, { throwable -> Timber.e(throwable) }))
            }
            NavigationViewContainer.VIEW_TYPE_LOCATION_ALERTS -> {
                analytics.broadcastEvent("NavLocationAlerts")
                (activity as? BaseActivity)?.navigate(LocationAlertsNavigation())
                drawerLayout.closeDrawers()
            }
            NavigationViewContainer.VIEW_TYPE_ALL_DEVICES -> {
                analytics.broadcastEvent("NavAllDevices")
                activity.startActivityFromResource(R.string.ProfileDevicesActivity)
                drawerLayout.closeDrawers()
            }
            // This item exists only when isComingSoonAvailable was true as the list was built, so
            // a tap here implies a usable URL resource.
            NavigationViewContainer.VIEW_TYPE_COMING_SOON -> {
                analytics.broadcastEvent("NavComingSoon")
                val bundle = Bundle().apply {
                    putString("TITLE", activity.getString(R.string.coming_soon_popup_title))
                    putSerializable("EXTRA_URL", WhiteListUrl.COMING_SOON)
                    putBoolean("EXTRA_SHOW_SPINNER", true)
                }
                activity.startActivityFromResource(R.string.WebViewActivity, bundle)
                drawerLayout.closeDrawers()
            }
            NavigationViewContainer.VIEW_TYPE_SETTINGS -> {
                analytics.broadcastEvent("NavSettings")
                activity.navigate(SettingsNavigation())
                drawerLayout.closeDrawers()
            }
            NavigationViewContainer.VIEW_TYPE_ABOUT -> {
                analytics.broadcastEvent("NavAbout")
                activity.startActivityFromResource(R.string.AboutActivity)
                drawerLayout.closeDrawers()
            }
            NavigationViewContainer.VIEW_TYPE_HELP_CENTER -> {
                analytics.broadcastEvent("NavHelpCenter")
                activity.startActivityFromResource(R.string.HelpCenterActivity)
                drawerLayout.closeDrawers()
            }
            NavigationViewContainer.VIEW_TYPE_INSTALL_VPN -> {
                analytics.broadcastEvent(NAV_INSTALL_VPN)
                // The drawer is closed right after the permission request is made, without waiting
                // for the user's answer.
                vpnManager.requestVpnPermission(
                        activity)
                drawerLayout.closeDrawers()
            }
            NavigationViewContainer.VIEW_TYPE_WHATS_NEW -> {
                analytics.broadcastEvent("NavWhatsNew")
                activity.startActivityFromResource(R.string.WhatIsNewActivity)
                drawerLayout.closeDrawers()
            }
        }
    }

    /**
     * Also public, so callers outside the drawer can start the same flow. The plan check runs on
     * the io scheduler and its result is handled on the main thread.
     */
    fun navigateToAddMemberFlow() {
        disposables.add(
                mainViewModel.pricePlanService.canAddAnyProfile()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            // true means the plan permits another profile, so the profile creation
                            // screen opens in onboarding mode without the explanation view; false
                            // sends the user to the upselling flow.
                            if (it) {
                                val bundle = Bundle().apply {
                                    putBoolean("EXTRA_SHOW_EXPLANATION_VIEW", false)
                                    putBoolean("EXTRA_ONBOARDING_FLOW", true)
                                    putBoolean("EXTRA_FROM_MAIN", true)
                                }
                                activity.startActivityFromResource(R.string.FamilyProfileActivity, bundle)
                            } else {
                                activity.startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
                            }
                            // Reached in both success branches; an error only logs, leaving the
                            // drawer open.
                            drawerLayout.closeDrawers()
                        }, {
                            Timber.e(it)
                        }))
    }

    /**
     * The profile may be null; the header still appears, but taps on it are ignored.
     */
    fun createHeaderItem(profile: Profile?): NavigationViewData {
        return HeaderNavigationViewData(VIEW_TYPE_HEADER, profile)
    }

    fun createFamilyActivityItem(): NavigationViewData {
        return DefaultNavigationViewData(VIEW_TYPE_FAMILY_ACTIVITY, activity.getString(R.string.navigation_view_family_activity))
    }

    fun createDriveRankingItem(): NavigationViewData {
        return DefaultNavigationViewData(VIEW_TYPE_DRIVE_RANKING, activity.getString(R.string.navigation_view_drive_ranking))
    }

    /**
     * alertCount is read when the item is built, so a changed count shows only after one of the
     * update methods rebuilds the list.
     */
    fun createHelpCenterItem(): NavigationViewData {
        return AlertNavigationViewData(VIEW_TYPE_HELP_CENTER, activity.getString(R.string.navigation_help_center), apptentiveRatingEngine.alertCount)
    }

    fun createInstallVpnItem(): NavigationViewData {
        return DefaultNavigationViewData(VIEW_TYPE_INSTALL_VPN, activity.getString(R.string.navigation_view_install_vpn))
    }

    fun createWhatsNewItem(): NavigationViewData {
        return DefaultNavigationViewData(VIEW_TYPE_WHATS_NEW, activity.getString(R.string.navigation_view_whats_new))
    }

    fun createAboutItem(): NavigationViewData {
        return DefaultNavigationViewData(VIEW_TYPE_ABOUT, activity.getString(R.string.navigation_view_about))
    }

    fun createSettingsItem(): NavigationViewData {
        return DefaultNavigationViewData(VIEW_TYPE_SETTINGS, activity.getString(R.string.navigation_view_settings))
    }

    // The coming soon item is shown only when a valid URL is configured
    fun isComingSoonAvailable(): Boolean {
        // Blank values are rejected before URL validation, so a whitespace-only resource never
        // counts as available.
        return activity.getString(R.string.coming_soon_url).let { url ->
            url.isNotBlank() && URLUtil.isValidUrl(url)
        }
    }

    /**
     * Builds the longest list, with the header first and About last. For example, with family
     * members, no home base setup, no drive ranking, no location alerts but location permission,
     * and an invalid coming-soon URL, it yields eight items: header, Invite Family, Location
     * Alerts, All Devices, Help Center, What's New, Settings, About.
     */
    open fun updateFullNavigation(mainViewState: MainViewModel.MainViewState) {
        mutableListOf<NavigationViewData>().apply {
            add(createHeaderItem(mainViewState.profile))
            if (mainViewState.isHomeBaseSetupRequired) {
                add(DefaultNavigationViewData(VIEW_TYPE_HOME_BASE, activity.getString(R.string.navigation_view_set_up_home_base)))
            }
            // This check and the next are complements, so exactly one of Family Activity or Invite
            // Family appears.
            if (!mainViewState.hasFamilyMembers) {
                add(createFamilyActivityItem())
            }
            if (mainViewState.hasFamilyMembers) {
                add(DefaultNavigationViewData(VIEW_TYPE_INVITE_FAMILY, activity.getString(R.string.navigation_view_invite_family)))
            }
            if (mainViewState.isDriveRankingAvailable) {
                add(createDriveRankingItem())
            }
            // Either existing alerts or granted location permission is enough to show the item.
            if (mainViewState.hasLocationAlerts || mainViewState.hasLocationPermission) {
                add(DefaultNavigationViewData(VIEW_TYPE_LOCATION_ALERTS, activity.getString(R.string.navigation_location_alerts)))
            }
            add(DefaultNavigationViewData(VIEW_TYPE_ALL_DEVICES, activity.getString(R.string.navigation_view_all_devices)))
            add(createHelpCenterItem())
            add(createWhatsNewItem())
            if (isComingSoonAvailable()) {
                add(DefaultNavigationViewData(VIEW_TYPE_COMING_SOON, activity.getString(R.string.navigation_view_coming_soon)))
            }
            add(createSettingsItem())
            add(createAboutItem())
        }.let { items ->
            navigationViewAdapter.submitList(items)
        }
    }

    /**
     * Yields four items, or five when VPN installation is required. It has no Settings, devices,
     * ranking or family entries.
     */
    open fun updateReducedNavigation(mainViewState: MainViewModel.MainViewState) {
        mutableListOf<NavigationViewData>().apply {
            add(createHeaderItem(mainViewState.profile))
            if (mainViewState.isVpnInstallRequired) {
                add(createInstallVpnItem())
            }
            add(createHelpCenterItem())
            add(createWhatsNewItem())
            add(createAboutItem())
        }.let { items ->
            navigationViewAdapter.submitList(items)
        }
    }

    /**
     * Same order as the full list, but without Home Base, Invite Family, Location Alerts and All
     * Devices; Family Activity still depends on there being no family members.
     */
    open fun updateSubscriberNavigation(mainViewState: MainViewModel.MainViewState) {
        mutableListOf<NavigationViewData>().apply {
            add(createHeaderItem(mainViewState.profile))
            if (!mainViewState.hasFamilyMembers) {
                add(createFamilyActivityItem())
            }
            if (mainViewState.isDriveRankingAvailable) {
                add(createDriveRankingItem())
            }
            add(createHelpCenterItem())
            add(createWhatsNewItem())
            if (isComingSoonAvailable()) {
                add(DefaultNavigationViewData(VIEW_TYPE_COMING_SOON, activity.getString(R.string.navigation_view_coming_soon)))
            }
            add(createSettingsItem())
            add(createAboutItem())
        }.let { items ->
            navigationViewAdapter.submitList(items)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        // Pads the drawer's top by the status bar inset so the header sits below it. The insets
        // are returned unchanged, so other views still receive them.
        drawerLayout.setOnApplyWindowInsetsListener { _, insets ->
            binding.root.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
        binding.navigationViewContainer.setHasFixedSize(true)
        binding.navigationViewContainer.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // No item animator, so replacing the list does not animate changed rows.
        binding.navigationViewContainer.itemAnimator = null
        navigationViewAdapter = NavigationViewAdapter(requestManager).apply {
            listener = this@NavigationViewContainer
        }
        binding.navigationViewContainer.adapter = navigationViewAdapter
        // Runs during creation, before any drawer tap can reach the requestVpnPermission call.
        vpnManager.registerVpnPermissionLauncher(activity)
    }

    /**
     * Disposing cancels pending plan and profile checks, so their callbacks cannot launch screens
     * or close the drawer on a destroyed activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        disposables.dispose()
    }

    companion object {
        /**
         * Taps are routed by matching viewType against these values, so each must stay distinct.
         * Drawer order comes from the update methods, not from these numbers.
         */
        const val VIEW_TYPE_HEADER = 10
        const val VIEW_TYPE_HOME_BASE = 1
        const val VIEW_TYPE_FAMILY_ACTIVITY = 2
        const val VIEW_TYPE_INVITE_FAMILY = 3
        const val VIEW_TYPE_DRIVE_RANKING = 4
        const val VIEW_TYPE_LOCATION_ALERTS = 5
        const val VIEW_TYPE_ALL_DEVICES = 6
        const val VIEW_TYPE_COMING_SOON = 7
        const val VIEW_TYPE_SETTINGS = 8
        const val VIEW_TYPE_ABOUT = 9
        const val VIEW_TYPE_HELP_CENTER = 12
        const val VIEW_TYPE_INSTALL_VPN = 11
        const val VIEW_TYPE_WHATS_NEW = 13

        private const val NAV_INSTALL_VPN = "NavInstallVPN"
    }
}
