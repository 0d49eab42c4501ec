package com.att.securefamilyplus.main

import android.content.Intent
import com.att.securefamilyplus.R
import com.att.securefamilyplus.activities.ActivityCallbackAction
import com.att.securefamilyplus.activities.help.ProductHelpActivity
import com.att.securefamilyplus.analytics.ApptentiveAnalyticsTracker
import com.att.securefamilyplus.data.service.AccountService
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.main.MainNavigationPresenter
import com.dallenia.safepath.family.core.activity.main.MainViewState
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.navigationview.DefaultNavigationViewData
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.service.ProfileService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The carrier's drawer: the core drawer with the product help screen in place of the help center
 * (view type 15) and a sign-out entry (view type 16) at the end of the full and limited menus.
 */
class FamilyNavigationPresenter(
    activity: BaseActivity,
    requestManager: RequestManager,
    profileService: ProfileService,
    private val analytics: AnalyticsTracker,
    apptentiveAnalytics: ApptentiveAnalyticsTracker,
    batteryOptimizationHelper: BatteryOptimizationHelper,
    private val schedulerProvider: SchedulerProvider,
    vpnManager: ParentalControlVpnManager,
    val accountService: AccountService,
    isoDateFormatter: IsoDateFormatter,
    settingsService: ApptentiveSettingsProvider,
    private val sessionManager: SessionManager,
) : MainNavigationPresenter(
    activity,
    requestManager,
    profileService,
    analytics,
    apptentiveAnalytics,
    batteryOptimizationHelper,
    schedulerProvider,
    vpnManager,
    isoDateFormatter,
    settingsService,
) {
    private val disposables = CompositeDisposable()

    override fun onItemClick(navigationItemData: NavigationViewData) {
        when (navigationItemData.viewType) {
            15 -> {
                analytics.broadcastEvent("NavFAQ")
                activity.startActivity(Intent(activity, ProductHelpActivity::class.java))
                drawerLayout.closeDrawers()
            }
            16 -> {
                // The drawer is closed first so it does not stay open under the progress dialog.
                drawerLayout.closeDrawers()
                analytics.broadcastEvent("NavSignOut")
                activity.showProgressDialog(true)
                // The session's logout revokes the token and returns to the login screen; the
                // spinner is hidden whichever way it ends (ActivityCallbackAction kind 11).
                Completable.fromAction { sessionManager.logout() }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .doFinally(ActivityCallbackAction(this, 11))
                    .subscribe({}, { Timber.e(it) })
                    .also { disposables.add(it) }
            }
            else -> super.onItemClick(navigationItemData)
        }
    }

    override fun showFullState(mainViewState: MainViewState) {
        super.showFullState(mainViewState)
        replaceHelpAndAddLogout()
    }

    override fun showLimitedState(mainViewState: MainViewState) {
        super.showLimitedState(mainViewState)
        replaceHelpAndAddLogout()
    }

    /**
     * The core menus end in the help center (11); the carrier's help screen takes its place and
     * sign-out is the last item.
     */
    private fun replaceHelpAndAddLogout() {
        val items: MutableList<Any?> = navigationViewAdapter.currentList.map { item ->
            if (item is NavigationViewData && item.viewType == 11) getHelpItem() else item
        }.toMutableList()
        items += getLogoutItem()
        navigationViewAdapter.submitList(items)
    }

    /** View type 15 must match the Help branch in onItemClick. */
    fun getHelpItem(): NavigationViewData {
        return DefaultNavigationViewData(15, activity.getString(R.string.navigation_view_help))
    }

    /** View type 16 must match the Sign out branch in onItemClick. */
    fun getLogoutItem(): NavigationViewData {
        return DefaultNavigationViewData(16, activity.getString(R.string.navigation_view_logout))
    }
}
