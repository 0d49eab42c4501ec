/*
 * Builds and drives the navigation drawer menu of the main screen. A caller passes a MainViewState
 * to one of the show*State methods. Each one assembles an ordered list of a header and menu items,
 * stamps every item with a numeric view type, and submits the list to the RecyclerView adapter.
 * Taps come back through onItemClick, which switches on that same view type to log an analytics
 * event and then open a screen, start the VPN install flow or start an Rx request whose results go
 * to MainResultConsumer. As a lifecycle observer it needs onCreate, which creates the adapter, to
 * run before any list is shown, and onDestroy disposes every subscription it started.
 */
package com.dallenia.safepath.family.core.activity.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.core.view.GravityCompat
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import apptentive.com.android.feedback.Apptentive
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.history.FamilyHistoryActivity
import com.dallenia.safepath.family.core.adapter.navigationview.NavigationItemClickListener
import com.dallenia.safepath.family.core.adapter.navigationview.NavigationViewAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.navigationview.AlertNavigationViewData
import com.dallenia.safepath.family.core.data.model.navigationview.DefaultNavigationViewData
import com.dallenia.safepath.family.core.data.model.navigationview.HeaderNavigationViewData
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.ResponseMapper
import com.dallenia.safepath.family.core.databinding.NavigationDrawerBinding
import com.dallenia.safepath.family.core.geofence.applySingleScheduler
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper
import com.dallenia.safepath.family.core.navigation.locationalerts.LocationAlertsAction
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.service.ProfileService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

open class MainNavigationPresenter(
    val activity: BaseActivity,
    private val glideRequestManager: RequestManager,
    private val profileService: ProfileService,
    private val analytics: AnalyticsTracker,
    private val apptentiveAnalytics: ApptentiveRatingEngine,
    batteryOptimizationHelper: BatteryOptimizationHelper,
    private val schedulerProvider: SchedulerProvider,
    private val vpnManager: ParentalControlVpnManager,
    isoDateFormatter: IsoDateFormatter,
    private val settingsService: ApptentiveSettingsProvider,
) : NavigationItemClickListener, DefaultLifecycleObserver {
    /**
     * Collects every subscription started from a click. It is disposed only in onDestroy, and
     * after that RxJava disposes anything added to it straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Resolved lazily on first access and scoped to the activity, so the presenter shares the
     * activity's instance.
     */
    val mainViewModel: MainViewModel by activity.viewModels()
    /**
     * Created on first access through NavigationViewBindingFactory; onCreate is the first shown
     * code that touches it.
     */
    val binding: NavigationDrawerBinding by lazy(NavigationViewBindingFactory(this))
    /**
     * Assigned in onCreate, so calling any show*State method before onCreate throws because this
     * is still uninitialized.
     */
    lateinit var navigationViewAdapter: NavigationViewAdapter
    /**
     * The owner must assign this before onCreate runs, because onCreate installs the insets
     * listener on it and most click branches close it.
     */
    lateinit var drawerLayout: DrawerLayout

    /**
     * Dispatches on the view type that the create* helpers and show*State methods gave each item,
     * so a new item needs the same number in both places.
     */
    override fun onItemClick(navigationItemData: NavigationViewData) {
        when (navigationItemData.viewType) {
            // Header (9): the nullable cast and safe calls turn a missing profile into a no-op,
            // and a visible profile whose type is neither Admin nor Viewer also falls through
            // doing nothing.
            9 -> (navigationItemData as HeaderNavigationViewData?)?.profile?.apply {
                when {
                    !visible -> {
                        val bundle = Bundle().apply { putBoolean("OWN_PROFILE", true) }
                        activity.startActivityFromResource(StringResourceIds.CreateProfileActivity, bundle)
                        drawerLayout.closeDrawers()
                        return
                    }

                    // For Admin or Viewer, the current profile is read on an io thread and passed
                    // to the consumers on the main thread; the drawer stays open in this branch.
                    type == ProfileType.Admin || type == ProfileType.Viewer -> {
                        profileService.observeCurrentProfile()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MainResultConsumer(this@MainNavigationPresenter, 0),
                                MainResultConsumer(this@MainNavigationPresenter, 1)
                            ).also { compositeDisposable.add(it) }
                        return
                    }
                }
            }

            // Home base setup (1) is listed only by showFullState, and only for router admins.
            1 -> {
                analytics.broadcastEvent("NavHomebaseSetup")
                activity.startActivityFromResource(StringResourceIds.HomeBaseIntroductionActivity)
                drawerLayout.closeDrawers()
            }


            2 -> {
                analytics.broadcastEvent("NavActivity")
                activity.startActivity(Intent(activity, FamilyHistoryActivity::class.java))
                drawerLayout.closeDrawers()
            }

            3 -> showInviteMember()

            4 -> {
                analytics.broadcastEvent("NavDriveRanking")

                (mainViewModel.pricePlanService as DeviceService3).observeDevices()
                    .map(ResponseMapper(26))
                    .onErrorReturnItem(false)
                    .applySingleScheduler(schedulerProvider)
                    .doFinally(MainActionRunner(this, 0))
                    .subscribe(MainResultConsumer(this, 2),
                        MainResultConsumer(this, 3))
                    .also { compositeDisposable.add(it) }
            }

            5 -> {
                analytics.broadcastEvent("NavLocationAlerts")
                (activity as? BaseActivity)?.navigate(LocationAlertsAction())
                drawerLayout.closeDrawers()
            }

            6 -> {
                analytics.broadcastEvent("NavAllDevices")
                activity.startActivityFromResource(StringResourceIds.ProfileDevicesActivity,
                    Bundle().apply {
                    putBoolean("EXTRA_SHOW_ALL_DEVICES", true)
                })
                drawerLayout.closeDrawers()
            }

            7 -> {
                analytics.broadcastEvent("NavSettings")
                activity.startActivityFromResource(StringResourceIds.AccountSettingsActivity)
                drawerLayout.closeDrawers()
            }

            8 -> {
                analytics.broadcastEvent("NavAbout")
                activity.startActivityFromResource(StringResourceIds.AboutActivity)
                drawerLayout.closeDrawers()
            }

            10 -> {
                analytics.broadcastEvent("NavInstallVPN")
                vpnManager.onInstallVpnClicked(activity)
                drawerLayout.closeDrawers()
            }

            11 -> {
                analytics.broadcastEvent("NavHelpCenter")
                activity.startActivityFromResource(StringResourceIds.HelpCenterActivity)
                drawerLayout.closeDrawers()
            }

            12 -> {
                analytics.broadcastEvent("NavDigitalWellness")

                // The injected settings provider must also implement ClientConfigAccessor, or this
                // cast throws ClassCastException; every state builder relies on the same cast.
                val clientConfiguration = (settingsService as ClientConfigAccessor).clientConfiguration

                val url = clientConfiguration.general.pageDigitalWellnessUrl
                var intent: Intent? = null

                // The menu item appears for any non-empty URL, but the tap opens something only if
                // URLUtil.isValidUrl accepts it. For example, "example.com", which has no scheme,
                // shows the item, yet a tap only writes a debug log.
                if (url != null && URLUtil.isValidUrl(url)) {
                    // With ACTION_VIEW and the URL as data, the system chooses which app handles
                    // the link.
                    intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                } else {
                    Timber.d("Url is null!")
                }

                intent?.let(activity::startActivity)
            }
        }
    }

    /**
     * Requests a device-type combination across all four profile types on an io thread. The result
     * reaches consumer 4 on the main thread, and errors go to the shared errorDebugger. The invite
     * item (3) leads here.
     */
    fun showInviteMember() {
        (mainViewModel.pricePlanService as DeviceService3).combineDeviceTypeSet(
            hashSetOf(ProfileType.Admin, ProfileType.Viewer, ProfileType.Child, ProfileType.Thing)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MainResultConsumer(this, 4),
                MainRequestHandler.errorDebugger
            ).also { disposable -> compositeDisposable.add(disposable) }
    }

    /**
     * Each create* helper pairs a localized title with the view type that onItemClick expects;
     * here 8 opens About.
     */
    fun createAboutItem(): DefaultNavigationViewData {
        val title = activity.getString(StringResourceIds.navigation_view_about)
        return DefaultNavigationViewData(8, title)
    }

    fun createDigitalWellnessItem(): DefaultNavigationViewData {
        val title = activity.getString(StringResourceIds.navigation_view_digital_wellness)
        return DefaultNavigationViewData(12, title)
    }

    fun createDriveRankingItem(): DefaultNavigationViewData {
        val title = activity.getString(StringResourceIds.navigation_view_drive_ranking)
        return DefaultNavigationViewData(4, title)
    }

    fun createFamilyActivityItem(): DefaultNavigationViewData {
        val title = activity.getString(StringResourceIds.navigation_view_family_activity)
        return DefaultNavigationViewData(2, title)
    }

    /**
     * The header keeps a possibly null profile, which the header branch of onItemClick tolerates.
     */
    fun createHeaderViewData(profile: Profile?): HeaderNavigationViewData {
        return HeaderNavigationViewData(9, profile)
    }

    /**
     * The unread count is read from Apptentive when the item is built, so the badge changes only
     * when a show*State method rebuilds the list.
     */
    fun createHelpCenterItem(): AlertNavigationViewData {
        val title = activity.getString(StringResourceIds.navigation_help_center)
        val unread = Apptentive.getUnreadMessageCount()
        return AlertNavigationViewData(
            11,
            title,
            unread
        )
    }

    fun createSettingsItem(): DefaultNavigationViewData {
        val title = activity.getString(StringResourceIds.navigation_view_settings)
        return DefaultNavigationViewData(7, title)
    }

    /**
     * Builds the unrestricted menu in a fixed order. For example, with hasChildProfiles true, the
     * other flags false and no wellness URL, the list is: header, invite (3), all devices (6),
     * help center (11), settings (7), about (8).
     */
    open fun showFullState(mainViewState: MainViewState) {
        val items: MutableList<Any?> = ArrayList()

        items += createHeaderViewData(mainViewState.profile)

        if (mainViewState.isRouterAdmin) {
            items += DefaultNavigationViewData(
                1,
                activity.getString(StringResourceIds.navigation_view_set_up_home_base)
            )
        }

        //In case not having children, show family activity on the menu list
        if (!mainViewState.hasChildProfiles) {
            items += createFamilyActivityItem()
        }

        // Exactly one of family activity (2) and invite (3) appears, and hasChildProfiles decides
        // which.
        if (mainViewState.hasChildProfiles) {
            items += DefaultNavigationViewData(
                3,
                activity.getString(StringResourceIds.navigation_view_invite_family)
            )
        }
        if (mainViewState.isAdultRestricted) {
            items += createDriveRankingItem()
        }
        // Location alerts (5) appear when either the VPN is enabled or onboarding is active.
        if (mainViewState.isVpnEnabled || mainViewState.isOnboarding) {
            items += DefaultNavigationViewData(
                5,
                activity.getString(StringResourceIds.navigation_location_alerts)
            )
        }
        items += DefaultNavigationViewData(
            6,
            activity.getString(StringResourceIds.navigation_view_all_devices)
        )
        items += createHelpCenterItem()

        val clientConfiguration = (settingsService as ClientConfigAccessor).clientConfiguration

        // A null or empty URL hides the item; the URL is checked for validity only on click.
        if (!clientConfiguration.general.pageDigitalWellnessUrl.isNullOrEmpty()) {
            items += createDigitalWellnessItem()
        }

        items += createSettingsItem()
        items += createAboutItem()

        navigationViewAdapter.submitList(items)
    }

    /**
     * A reduced menu without the home base, invite, location alerts or all-devices entries. Family
     * activity still depends on hasChildProfiles, and drive ranking on isAdultRestricted.
     */
    open fun showLimitedState(mainViewState: MainViewState) {
        val items: MutableList<Any?> = ArrayList()
        items += createHeaderViewData(mainViewState.profile)
        //In case not having children, show family activity on the menu list
        if (!mainViewState.hasChildProfiles) {
            items += createFamilyActivityItem()
        }
        if (mainViewState.isAdultRestricted) {
            items += createDriveRankingItem()
        }
        items += createHelpCenterItem()

        val clientConfiguration = (settingsService as ClientConfigAccessor).clientConfiguration

        if (!clientConfiguration.general.pageDigitalWellnessUrl.isNullOrEmpty()) {
            items += createDigitalWellnessItem()
        }

        items += createSettingsItem()
        items += createAboutItem()
        navigationViewAdapter.submitList(items)
    }

    /**
     * VPN menu: no settings entry, and an install item only while this phone's VPN is not set up.
     */
    open fun showVpnState(mainViewState: MainViewState) {
        val items: MutableList<Any?> = ArrayList()
        items += createHeaderViewData(mainViewState.profile)
        // The install item (10) sends the tap to vpnManager.onInstallVpnClicked.
        if (!mainViewState.isVpnEnabled) {
            items += DefaultNavigationViewData(
                10,
                activity.getString(StringResourceIds.navigation_view_install_vpn)
            )
        }
        items += createHelpCenterItem()

        val clientConfiguration = (settingsService as ClientConfigAccessor).clientConfiguration

        if (!clientConfiguration.general.pageDigitalWellnessUrl.isNullOrEmpty()) {
            items += createDigitalWellnessItem()
        }

        items += createAboutItem()
        navigationViewAdapter.submitList(items)
    }

    /**
     * Opens the drawer from its leading edge, where the navigation view is placed.
     */
    fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Declared final so that subclasses cannot skip this setup. It creates the adapter, registers
     * this presenter as the adapter's click listener, attaches the adapter, and lets the VPN
     * manager register its activity result handling.
     */
    final override fun onCreate(owner: LifecycleOwner) {
        drawerLayout.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(this))
        // With a fixed size and no item animator, rebuilding the menu neither resizes the
        // RecyclerView nor animates the changed rows.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.itemAnimator = null
        navigationViewAdapter = NavigationViewAdapter(glideRequestManager)
        navigationViewAdapter.listener = this
        binding.recyclerView.adapter = navigationViewAdapter
        vpnManager.registerActivityResult(activity)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        // Disposes the pending click requests so their consumers do not run after the activity is
        // destroyed; the CompositeDisposable cannot be reused afterwards.
        compositeDisposable.dispose()
    }
}
