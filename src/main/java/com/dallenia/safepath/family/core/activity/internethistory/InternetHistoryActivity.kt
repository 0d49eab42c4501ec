/*
 * Shows a profile's browsing history as a tabbed, refreshable list with one tab per
 * InternetHistoryType, and lets the parent change how a visited website is treated. Loading runs
 * through loadingQueue: loadData() queues the selected tab's type first and the others after it.
 * Each finished request calls loadNextData to start the next one, so requests run one at a time
 * and the refresh spinner stays on until the queue drains. Results are drawn only when they belong
 * to the selected tab, and switching tabs redraws from viewModel.entries. Tapping an item opens a
 * website dialog whose actions go through updateSites, which edits the profile's platforms, sites
 * and time limits and saves them with patchProfile before showing a result dialog.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageViewModel
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryAdapter
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryAdapterListener
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryItem
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.InternetHistoryType
import com.dallenia.safepath.family.core.databinding.SwipeRefreshListBinding
import com.dallenia.safepath.family.core.dialog.WebsiteDialog
import com.dallenia.safepath.family.core.dialog.WebsiteDialogListener
import com.dallenia.safepath.family.core.helpers.EmptyLoadingErrorBinding
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.util.SnackbarUtils
import com.dallenia.safepath.family.core.util.StickyHeaderListener
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.LinkedList
import javax.inject.Inject
import timber.log.Timber

open class InternetHistoryActivity :
    Hilt_InternetHistoryActivity(),
    InternetHistoryAdapterListener,
    WebsiteDialogListener,
    TabLayout.OnTabSelectedListener {
    /**
     * Built lazily on first use; onCreate reads it first through setContentView, so the view tree
     * exists before any other member touches binding.
     */
    private val binding: SwipeRefreshListBinding by lazy(InternetHistoryBindingFactory(this))
    private val viewModel: InternetHistoryViewModel by viewModels()
    private val usageViewModel: InternetUsageViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Types still waiting to be fetched, in request order. loadData() fills it, loadNextData takes
     * one type per call, and onError empties it.
     */
    private val loadingQueue = LinkedList<InternetHistoryType>()
    /**
     * Controls the empty/loading/error container over the list; it is assigned in initViews, so it
     * must not be used before that runs.
     */
    lateinit var degradedHelper: EmptyLoadingErrorBinding

    @Inject
    lateinit var listAdapter: InternetHistoryAdapter

    @Inject
    lateinit var parentalControlWebsiteDialogHelper: WebsiteDialog

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val profileId = profileId
        // A null current id also lets the screen open, because only an exact match finishes it.
        val currentProfileId = (profileService as ProfileServiceImpl).currentProfileId
        // The screen only opens for a profile other than the current one (this device's); when
        // they match, the activity finishes before any view or load is set up.
        if (currentProfileId == null || profileId != currentProfileId) {
            initViews()
            loadData()
        } else {
            finish()
        }
    }

    override fun onProfileLoaded(profile: Profile) {
        // The toolbar is rebuilt here because setToolbar adds the FAQ only when currentProfile is
        // non-null.
        super.onProfileLoaded(profile)
        setToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added to compositeDisposable, including in-flight history
        // loads and profile updates.
        compositeDisposable.dispose()
    }

    private fun getHistoryTypeAtTab(position: Int): InternetHistoryType {
        // The tag was set in initViews, and tabs were added in InternetHistoryType.values() order,
        // so position i maps to the i-th declared type.
        val tab = (binding.toolbarInclude.contentBinding as TabLayout).getTabAt(position)
        return tab?.tag as InternetHistoryType
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("InternetHistoryPgView", null)
    }

    private fun loadData(type: InternetHistoryType) {
        // doFinally calls loadNextData after success or failure, and that is what chains the
        // queued loads. On failure, onError has already emptied the queue, so that call only
        // switches the spinner off.
        compositeDisposable.add(
            viewModel.loadData(this, profileId, type)
                .doFinally { loadNextData() }
                .subscribe({ setListItems(type, it) }, { onError(it) }),
        )
    }

    private fun initViews() {
        val toolbarTabs = binding.toolbarInclude.contentBinding as TabLayout
        for (type in InternetHistoryType.values()) {
            val tab = toolbarTabs.newTab()
            tab.setText(type.title)
            tab.tag = type
            toolbarTabs.addTab(tab)
        }
        // Tabs were added in enum order, so Allowed's ordinal is also its tab index. Selection
        // happens before the listener is attached, so the initial tab sends no analytics event and
        // triggers no list update.
        toolbarTabs.selectTab(toolbarTabs.getTabAt(InternetHistoryType.Allowed.ordinal), true)
        toolbarTabs.addOnTabSelectedListener(this)
        // Pull to refresh reloads every tab, starting again from the selected one.
        binding.refreshLayout.setOnRefreshListener { loadData() }
        listAdapter.apply {
            // The adapter receives the profile and icon refresh interval once, here. The dialog
            // helper is also pointed at this activity, so its website actions come back through
            // the WebsiteDialogListener methods below.
            profileConstant = viewModel.profileService.getProfile(profileId)
            iconRefreshInterval = viewModel.getIconRefreshInterval()
            listener = this@InternetHistoryActivity
            parentalControlWebsiteDialogHelper.listener = this@InternetHistoryActivity
        }
        binding.list.adapter = listAdapter
        binding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Keeps the current section header pinned on top of the list
        val list = binding.list
        val listParent = binding.contentLayout
        val stickyHeaderListener = StickyHeaderListener(list, listParent, listAdapter::isHeader)
        list.addOnScrollListener(stickyHeaderListener)
        list.addOnChildAttachStateChangeListener(stickyHeaderListener)
        // The same listener is fed by three hooks: scrolling, child views being attached or
        // detached, and adapter data changes.
        list.adapter?.registerAdapterDataObserver(stickyHeaderListener.dataObserver)

        degradedHelper = EmptyLoadingErrorBinding(binding.emptyState)
        // Everything in the container starts hidden; setListItems shows the empty state later, and
        // only for an empty result.
        degradedHelper.setContainerVisibility(false, false, false)
    }

    private fun loadData() {
        // The selected tab is loaded first, the other tabs follow one by one
        loadingQueue.apply {
            clear()
            // Example: with tabs at positions 0, 1 and 2 and position 1 selected, the queue
            // becomes types 1, 0, 2. The contains check skips the selected type when the loop
            // reaches it.
            add(getHistoryTypeAtTab((binding.toolbarInclude.contentBinding as TabLayout).selectedTabPosition))
            val tabCount = (binding.toolbarInclude.contentBinding as TabLayout).tabCount
            for (i in 0 until tabCount) {
                val newTabType = getHistoryTypeAtTab(i)
                if (!contains(newTabType)) {
                    add(newTabType)
                }
            }
        }
        loadNextData()
    }

    override fun onItemClicked(websiteItem: InternetHistoryItem) {
        analytics.broadcastEvent("InternetHistorySiteSelectedBtn")
        // The profile for profileId is loaded on every click and passed to the dialog together
        // with the clicked item. A failure is logged and shown as an error dialog instead.
        compositeDisposable.add(
            viewModel.loadProfile(profileId)
                .subscribe({ profile ->
                    parentalControlWebsiteDialogHelper.showDialog(this, websiteItem, profile)
                }, {
                    Timber.e(it)
                    showErrorDialog(kotlin.reflect.f0.errorType(it))
                }),
        )
    }

    private fun onError(error: Throwable) {
        Timber.e(error)
        // Emptying the queue stops the remaining tab loads. onError also handles profile saves and
        // time-limit checks, so an error there drops any queued tab loads as well.
        loadingQueue.clear()
        showErrorDialog(kotlin.reflect.f0.errorType(error))
    }

    private fun onTabSelectedAnalytics(type: InternetHistoryType) {
        // Only Allowed and Blocked send an event; any other type is selected without one.
        when (type) {
            InternetHistoryType.Allowed -> analytics.broadcastEvent("InternetHistoryVisitedBtn")
            InternetHistoryType.Blocked -> analytics.broadcastEvent("InternetHistoryFilteredBtn")
            else -> {}
        }
    }

    private fun patchProfile(
        profile: Profile,
        action: () -> Unit = {},
    ) {
        // Usage is cleared first and the profile is saved only after that. The progress dialog
        // shows when the chain starts and hides however it ends. action runs only when both steps
        // succeed, and errors go to onError.
        compositeDisposable.add(
            usageViewModel
                .clearProfileUsage(profileId)
                .andThen(usageViewModel.updateProfile(profile))
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(action, { onError(it) }),
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val type = tab.tag as InternetHistoryType
            onTabSelectedAnalytics(type)
            // Shows whatever the view model holds for this type. If nothing is stored, the list is
            // emptied without the empty-state message. A later result for this type replaces it
            // only while this tab is still selected.
            setListItems(type, viewModel.entries[type] as List<InternetHistoryItem>?)
        }
    }

    override fun setToolbar() {
        // The toolbar gets an up button and the history title. The FAQ is attached only when
        // currentProfile is known, and it uses that profile's name.
        ToolbarHelper(this@InternetHistoryActivity)
            .apply {
                homeAsUpEnabled = true
                setTitleRes(R.string.internet_history_title)
                currentProfile?.let {
                    setFaqBuilder(getFaqBuilder(it.name))
                }
            }
            .setupToolbar()
    }

    /**
     * Open so subclasses can supply other FAQ content. The user name is the argument to both texts
     * of the first section; the second section's text takes none.
     */
    open fun getFaqBuilder(userName: String): FaqBuilder =
        FaqBuilder().apply {
            addTitle(null, R.string.internet_history_faq_title)
            addLinkText(arrayOf(userName), R.string.internet_history_faq_text_1a)
            addLinkText(arrayOf(userName), R.string.internet_history_faq_text_1b)
            addTitle(null, R.string.internet_history_faq_title_2)
            addLinkText(null, R.string.internet_history_faq_text_2)
            setHelpBtnEvent("UsageHelpBtn")
            setHelpPgViewEvent("UsageHelpPgView")
        }

    override fun goToFaq(builder: FaqBuilder) {
        // Opening the FAQ is ignored while no profile is loaded.
        if (currentProfile != null) {
            super.goToFaq(builder)
        }
    }

    private fun loadNextData() {
        // The spinner flag is computed before polling, so it stays on while the last queued type
        // loads. It goes off only on the call that finds the queue already empty. Example: with
        // two types queued, the three calls set true, true, then false.
        binding.refreshLayout.isRefreshing = !loadingQueue.isEmpty()
        loadingQueue.poll()?.let { loadData(it) }
    }

    fun setListItems(
        type: InternetHistoryType,
        entries: List<InternetHistoryItem>?,
    ) {
        // A result for a type other than the selected tab is dropped here; onTabSelected redraws
        // from the view model when that tab is chosen.
        if (type == getHistoryTypeAtTab((binding.toolbarInclude.contentBinding as TabLayout).selectedTabPosition)) {
            // An empty list shows the type's empty message and drawable. A null or non-empty list
            // hides the container, and null is handed to the adapter as an empty list.
            if (entries?.isEmpty() == true) {
                degradedHelper.showEmpty(type.emptyString, type.emptyDrawable)
            } else {
                degradedHelper.setContainerVisibility(false, false, false)
            }
            listAdapter.setItems(entries ?: emptyList())
        }
    }

    private fun sendWebsiteActionEvent(
        action: String,
        domain: String? = null,
    ) {
        // Every dialog action sends the same event name with its action label. The domain is added
        // only when passed, which only the Visit action does.
        analytics.broadcastEventWithParams(
            "InternetHistorySiteActionBtn",
            AnalyticsEvent2().apply {
                put("InternetAction", action)
                domain?.let {
                    put("VisitWebsite", domain)
                }
            },
        )
    }

    override fun onWebsiteActionCanceled(website: String) {
        sendWebsiteActionEvent("Cancel")
    }

    override fun onAllowedWebsiteActionClicked(website: String) {
        sendWebsiteActionEvent("Allowed")
        // Allowing needs no time-limit check, so the site is updated straight away.
        updateSites(website, ProfileBlockableState.On)
    }

    override fun onNotAllowedWebsiteActionClicked(website: String) {
        sendWebsiteActionEvent("Not Allowed")
        // If the website has a platform time limit, the user must confirm in a dialog before the
        // state changes, and the negative button leaves everything as it is. Without a limit, the
        // update happens at once.
        compositeDisposable.add(
            usageViewModel
                .hasPlatformTimeLimit(profileId, website)
                .subscribe({ hasTimeLimit ->
                    if (hasTimeLimit) {
                        showClearTimeLimitDialog(R.string.usage_dialog_not_allowed_title) {
                            updateSites(website, ProfileBlockableState.Off)
                        }
                    } else {
                        updateSites(website, ProfileBlockableState.Off)
                    }
                }, { onError(it) }),
        )
    }

    override fun onUnmanagedWebsiteActionClicked(website: String) {
        sendWebsiteActionEvent("Unmanaged")
        // Same flow as the Not Allowed action, but with the Unmanaged dialog title and state.
        compositeDisposable.add(
            usageViewModel
                .hasPlatformTimeLimit(profileId, website)
                .subscribe({ hasTimeLimit ->
                    if (hasTimeLimit) {
                        showClearTimeLimitDialog(R.string.usage_dialog_unmanaged_title) {
                            updateSites(website, ProfileBlockableState.Unmanaged)
                        }
                    } else {
                        updateSites(website, ProfileBlockableState.Unmanaged)
                    }
                }, { onError(it) }),
        )
    }

    override fun onVisitWebsiteActionClicked(website: String) {
        sendWebsiteActionEvent("Visit", website)
        val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://$website"))
        startActivity(launchIntent)
    }

    private fun showClearTimeLimitDialog(
        title: Int,
        onConfirm: () -> Unit,
    ) {
        // The positive button runs onConfirm; the negative button only closes the dialog.
        showDialog { dialog: MaterialDialog ->
            dialog.apply {
                title(res = title)
                positiveButton { onConfirm() }
                negativeButton()
            }
        }
    }

    internal fun showWebsiteAllowedDialog() {
        showConfirmationDialog(
            R.string.usage_dialog_allowed_title,
            getString(R.string.usage_dialog_website_allowed_description),
        )
    }

    internal fun showWebsiteNotAllowedDialog() {
        showConfirmationDialog(
            R.string.usage_dialog_not_allowed_title,
            getString(R.string.usage_dialog_website_not_allowed_description),
        )
    }

    internal fun showWebsiteUnmanagedDialog() {
        showConfirmationDialog(
            R.string.usage_dialog_unmanaged_title,
            getString(R.string.usage_dialog_website_unmanaged_description),
        )
    }

    /**
     * Result dialog shown after a successful save; its positive button also shows the delay
     * snackbar.
     */
    private fun showConfirmationDialog(
        title: Int,
        description: String,
    ) {
        showDialog { dialog: MaterialDialog ->
            dialog.apply {
                title(res = title)
                message(text = description)
                positiveButton { showDelaySnackMessage() }
            }
        }
    }

    internal fun showDelaySnackMessage() {
        SnackbarUtils.showSnackbar(binding.root, getString(R.string.vpn_delay_snackbar))
    }

    internal fun updateSites(
        domainWithScheme: String,
        state: ProfileBlockableState,
    ) {
        // Looks the website up by id among the profile's platforms first and then among its sites,
        // builds the changed data, and saves it with patchProfile. It returns without doing
        // anything when no profile is stored for profileId.
        val profile = usageViewModel.profileService.getProfile(profileId) ?: return
        var data = profile.data
        val platformIndex = profile.data.platforms.indexOfFirst { domainWithScheme == it.id }
        if (platformIndex < 0) {
            val sites = profile.data.sites
            val site = sites.firstOrNull { it.id == domainWithScheme }
            if (site != null) {
                // The state is set on the existing entry object itself, so data keeps the same
                // sites list and the copy at the end still carries the change.
                site.state = state
            } else {
                // A new site is added only when the view model reports room for another custom
                // filter. Otherwise an error dialog is shown and nothing is saved.
                if (!usageViewModel.hasCustomFilterRoom(sites)) {
                    showErrorDialog(
                        getString(R.string.parental_control_custom_filters_add_website_error_title),
                        getString(R.string.content_filters_manage_websites_limit_error_message),
                    )
                    return
                }
                data =
                    data.copy(
                        sites =
                            data.sites.toMutableList().apply {
                                // Example: a domain with no platform or site entry and state Off
                                // gets ProfileBlockable(domain, Off) appended to a copy of the
                                // sites list.
                                add(ProfileBlockable(domainWithScheme, state))
                            },
                    )
            }
        } else {
            val platforms = data.platforms
            // Platform state is also changed in place, on the list taken from data.
            platforms[platformIndex].state = state
            data = data.copy(platforms = platforms)
            // A site that is no longer allowed drops its time limits
            if (state == ProfileBlockableState.Off || state == ProfileBlockableState.Unmanaged) {
                // Limits with this id are removed from both the reward's time limits and the
                // profile's own list, and a null reward stays null. Entries found in the sites
                // list keep their time limits, because this branch covers platforms only.
                val reward =
                    data.reward?.let { current ->
                        current.copy(
                            timeLimits =
                                current.timeLimits.toMutableList().apply {
                                    removeIf { it.id == domainWithScheme }
                                },
                        )
                    }
                val timeLimits =
                    profile.data.timeLimits.toMutableList().apply {
                        removeIf { it.id == domainWithScheme }
                    }
                data = data.copy(timeLimits = timeLimits, reward = reward)
            }
        }

        val updatedProfile = profile.copy(data = data)
        // The result dialog that matches the new state appears only after the save succeeds; any
        // other state shows no dialog.
        patchProfile(updatedProfile) {
            when (state) {
                ProfileBlockableState.On -> showWebsiteAllowedDialog()
                ProfileBlockableState.Off -> showWebsiteNotAllowedDialog()
                ProfileBlockableState.Unmanaged -> showWebsiteUnmanagedDialog()
                else -> {}
            }
        }
    }

    companion object
}
