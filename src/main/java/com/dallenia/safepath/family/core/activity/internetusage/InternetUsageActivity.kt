/*
 * Shows how much internet time a child profile used in a chosen day, week or month, listed by
 * category or website, and lets the parent change the block state of those items. The toolbar tab
 * row picks the time unit, and a second tab row is rebuilt with concrete periods. Selecting a
 * period loads categories once (local store first, server refresh if empty), then fetches usage
 * for that period's date range and fills the list adapter. Tapping an item opens a dialog helper;
 * its callbacks land back here and update the profile through checkProfileUpdatable followed by
 * updateProfile. All subscriptions go into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsSinglePlatformActivity
import com.dallenia.safepath.family.core.adapter.InternetUsageItemListener
import com.dallenia.safepath.family.core.adapter.InternetUsageListAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.InternetUsageItem
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.model.InternetUsageListItem
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.dialog.CategoryActionListener
import com.dallenia.safepath.family.core.dialog.CategoryAnalyticsTracker
import com.dallenia.safepath.family.core.dialog.WebsiteDialog
import com.dallenia.safepath.family.core.dialog.WebsiteDialogListener
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.navigation.internetusage.InternetHistoryAction
import com.dallenia.safepath.family.core.navigation.internetusage.InternetHistoryArgs
import com.dallenia.safepath.family.core.util.SnackbarUtils
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.helpers.date.DateHelper.createFormatter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.reflect.f0
import timber.log.Timber

/**
 * The activity is the listener for both tab rows, for list item clicks, and for both dialog
 * helpers, so every user action is routed back through the methods below.
 */
@AndroidEntryPoint
open class InternetUsageActivity : Hilt_InternetUsageActivity(), TabLayout.OnTabSelectedListener, InternetUsageItemListener, CategoryActionListener, WebsiteDialogListener {

    /**
     * Owns the services this screen uses: usage, categories, profiles and client config.
     */
    val viewModel: InternetUsageViewModel by viewModels()
    /**
     * Holds every Rx subscription started here so that onDestroy can drop them before views go
     * away.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Category id (as a string, the same form as usage item ids) mapped to its category; it
     * supplies display names and the category passed to the platform dialog.
     */
    internal val allCategoriesMap = HashMap<String, ParentalControlCategory>()
    /**
     * Tells "categories loaded but none exist" apart from "not loaded yet", so an empty map does
     * not trigger loading again and again.
     */
    private var categoriesReceived = false

    @Inject
    lateinit var requestManager: com.bumptech.glide.RequestManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var parentalControlWebsiteDialogHelper: WebsiteDialog

    @Inject
    lateinit var parentalControlCategoryDialogHelper: CategoryAnalyticsTracker

    /**
     * Created on first access, which is setContentView in onCreate; later uses get the same
     * instance.
     */
    private val binding by lazy(InternetUsageBindingInflater(this))
    private lateinit var listAdapter: InternetUsageListAdapter

    /**
     * Views are set up here, but the first data query comes from onResume through
     * onTimeUnitTabChanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    /**
     * The three unit tabs are added in the order day, week, month, so their positions match
     * TAB_DAY, TAB_WEEK and the else branches that mean month.
     */
    private fun initViews() {
        (binding.toolbarInclude.contentBinding as TabLayout).run {
            newTab().apply {
                setText(R.string.usage_tab_day)
                addTab(this)
            }
            newTab().apply {
                setText(R.string.usage_tab_week)
                addTab(this)
            }
            newTab().apply {
                setText(R.string.usage_tab_month)
                addTab(this)
            }
            addOnTabSelectedListener(this@InternetUsageActivity)
        }
        // The adapter gets the icon base URL and icon refresh interval from client configuration,
        // and reports clicks back through onItemClicked.
        listAdapter = InternetUsageListAdapter(
            binding.tabList,
            requestManager,
            (viewModel.clientConfigurationService as ClientConfigAccessor).iconBaseUrl2,
            (viewModel.clientConfigurationService as ClientConfigAccessor).parentalControlConfiguration2.iconRefreshInterval,
            this
        )
        binding.tabList.run {
            layoutManager = LinearLayoutManager(this@InternetUsageActivity)
            adapter = listAdapter
        }
        // Both dialog helpers call back into this activity's CategoryActionListener and
        // WebsiteDialogListener methods when their buttons are tapped.
        parentalControlCategoryDialogHelper.listener = this
        parentalControlWebsiteDialogHelper.listener = this
    }

    /**
     * Rebuilds the period tabs and reselects the newest period on every resume, so coming back
     * from another screen refreshes the data.
     */
    override fun onResume() {
        super.onResume()
        onTimeUnitTabChanged()
    }

    /**
     * Disposing before super keeps pending callbacks from touching views of a destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        apptentiveRatingEngine.engageEvent("UsageBackBtn")
    }

    // InternetUsageItemListener
    override fun onItemClicked(item: InternetUsageListItem) {
        // Items that are neither platforms nor websites are ignored.
        if (item.isPlatform()) {
            showPlatformActionsDialog(item)
        } else if (item.isWebsite()) {
            showWebsiteDialog(item)
        }
    }

    // CategoryActionListener
    override fun onUnmanagedCategoryActionClicked(parentalControlCategory: ParentalControlCategory) {
        // Before a category is set to unmanaged, the subscription checks whether it has a platform
        // time limit; HasTimeLimitsConsumer handles the result and onError handles failures.
        val categoryId = parentalControlCategory.id.toString()
        viewModel.hasPlatformTimeLimit(profileId, categoryId)
            .subscribe(
                HasTimeLimitsConsumer(this, categoryId, parentalControlCategory, 1),
                { throwable -> onError(throwable) }
            ).run {
                compositeDisposable.add(this)
            }
    }

    /**
     * Allowing a category does not check time limits; after the profile update succeeds,
     * PlatformAllowedDialogAction runs.
     */
    override fun onAllowedCategoryActionClicked(parentalControlCategory: ParentalControlCategory) {
        updateProfileBlockable(
            parentalControlCategory.id.toString(),
            ProfileBlockableState.On,
            PlatformAllowedDialogAction(this, parentalControlCategory)
        )
    }

    /**
     * Uses the same time-limit check as the unmanaged action, with a different flag passed to the
     * consumer.
     */
    override fun onNotAllowedCategoryActionClicked(parentalControlCategory: ParentalControlCategory) {
        val categoryId = parentalControlCategory.id.toString()
        viewModel.hasPlatformTimeLimit(profileId, categoryId)
            .subscribe(
                HasTimeLimitsConsumer(this, categoryId, parentalControlCategory, 0),
                { throwable -> onError(throwable) }
            ).run {
                compositeDisposable.add(this)
            }
    }

    /**
     * Opens the per-platform time-limit screen for this category id.
     */
    override fun onSetTimeLimitsActionClicked(parentalControlCategory: ParentalControlCategory) {
        goToSinglePlatformTimeLimitActivity(parentalControlCategory.id)
    }

    // WebsiteDialogListener
    override fun onVisitWebsiteActionClicked(website: String) {
        sendWebsiteEvent("VisitWebsiteBtn", website)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://$website")))
    }

    override fun onUnmanagedWebsiteActionClicked(website: String) {
        sendWebsiteEvent("SetWebsiteAsUnmanagedBtn", website)
        updateSites(website, ProfileBlockableState.Unmanaged)
    }

    override fun onAllowedWebsiteActionClicked(website: String) {
        sendWebsiteEvent("SetWebsiteAsAllowedBtn", website)
        updateSites(website, ProfileBlockableState.On)
    }

    override fun onNotAllowedWebsiteActionClicked(website: String) {
        sendWebsiteEvent("SetWebsiteAsNotAllowedBtn", website)
        updateSites(website, ProfileBlockableState.Off)
    }

    override fun onWebsiteActionCanceled(website: String) {
        // no-op
    }

    // OnTabSelectedListener
    override fun onTabReselected(tab: TabLayout.Tab) {
        // no-op
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The same listener is registered on both tab rows, so the tab's parent decides the case:
        // the toolbar row means a unit change, and the period row means a new query.
        if (tab.parent === (binding.toolbarInclude.contentBinding as TabLayout)) {
            onTimeUnitTabChanged()
        } else {
            onTimeValueSelected()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // no-op
    }

    /**
     * Runs again from onProfileLoaded, so the FAQ entry, which needs the profile name, is added
     * once a profile exists.
     */
    override fun setToolbar() {
        with(com.google.android.gms.common.wrappers.a.toolbarHelper(this)) {
            homeAsUpEnabled = true
            setTitleRes(R.string.usage_title)
            menuResId = R.menu.menu_activity_internet_usage
            // Only the history menu item is consumed; other items return false so they keep their
            // default handling.
            searchMenuItem = Toolbar.OnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.menu_history) {
                    onInternetHistoryMenuClick()
                    true
                } else {
                    false
                }
            }
            currentProfile?.let {
                setFaqBuilder(getFaqBuilder(it.name))
            }
            setupToolbar()
        }
    }

    /**
     * Open so subclasses can supply different FAQ content; the one-element array supplies the
     * child's name as format argument to the texts that take it.
     */
    open fun getFaqBuilder(userName: String): FaqBuilder {
        val userNameString = arrayOf(userName)
        return FaqBuilder().apply {
            addTitle(null, R.string.usage_faq_title)
            addText(userNameString, R.string.usage_faq_text_1a)
            addText(userNameString, R.string.usage_faq_text_1b)
            addText(userNameString, R.string.usage_faq_text_1c)
            addTitle(null, R.string.usage_faq_title_2)
            addText(userNameString, R.string.usage_faq_text_2a)
            addText(userNameString, R.string.usage_faq_text_2b)
            addTitle(null, R.string.usage_faq_title_3)
            addText(null, R.string.usage_faq_text_3)
            addTitle(userNameString, R.string.usage_faq_title_4)
            addText(userNameString, R.string.usage_faq_text_4)
            setHelpBtnEvent("InternetUsageHelpBtn")
            setHelpPgViewEvent("InternetUsageHelpPgView")
        }
    }

    /**
     * The FAQ is opened only while a profile is loaded, since its texts are formatted with the
     * profile name.
     */
    override fun goToFaq(builder: FaqBuilder) {
        currentProfile?.let {
            super.goToFaq(builder)
        }
    }

    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        setToolbar()
    }

    /**
     * The time-limit confirmation is shown only when the result is OK and its EXTRA_SET_TIME_LIMIT
     * extra is true.
     */
    override fun onActivityResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("EXTRA_SET_TIME_LIMIT", false) == true) {
                showSetTimeLimitDialog()
            }
        }
    }

    /**
     * Replaces the period tabs to match the selected unit, then selects the newest one, which
     * starts the query.
     */
    private fun onTimeUnitTabChanged() {
        with(binding.tabLayout) {
            if (tabCount != 0) {
                // The listener is detached while tabs are cleared and re-added, so these changes
                // fire no queries; it is attached again at the end.
                removeOnTabSelectedListener(this@InternetUsageActivity)
            }
            removeAllTabs()
            val selectedTabPosition = (binding.toolbarInclude.contentBinding as TabLayout).selectedTabPosition
            val tabLabels: ArrayList<String>
            // Day gives 7 tabs: dates 6 to 2 days back as "MMM d", then Yesterday and Today. Week
            // gives 8 tabs, and month gives 2.
            when (selectedTabPosition) {
                TAB_DAY -> {
                    val yesterdayLabel = getString(R.string.usage_yesterday)
                    val todayLabel = getString(R.string.usage_today)
                    tabLabels = ArrayList()
                    val now = LocalDate.now()
                    // Example: 6L downTo 2L gives five labels, from six days ago up to two days
                    // ago, oldest first.
                    for (i in 6L downTo 2L) {
                        tabLabels.add(createFormatter("MMM d").format(now.minusDays(i)))
                    }
                    tabLabels.add(yesterdayLabel)
                    tabLabels.add(todayLabel)

                    analytics.trackScreenView("InternetUsageDayView", this@InternetUsageActivity.tag)
                }
                TAB_WEEK -> {
                    val thisWeekLabel = getString(R.string.usage_this_week)
                    tabLabels = ArrayList()
                    // Start of the current week, using the device locale's first day of week; this
                    // date or the nearest earlier one.
                    val weekBegin = LocalDate.now().with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek))
                    val formatter = createFormatter("MMM d")
                    // Each label runs from the start of the week i weeks back to the day before
                    // the next week starts. For i=1 that is weekBegin minus 7 days through
                    // weekBegin minus 1 day.
                    for (i in 7L downTo 1L) {
                        tabLabels.add(formatter.format(weekBegin.minusWeeks(i)) + " - " + formatter.format(weekBegin.minusWeeks(i - 1).minusDays(1)))
                    }
                    tabLabels.add(thisWeekLabel)

                    analytics.trackScreenView("InternetUsageWeekView", this@InternetUsageActivity.tag)
                }
                else -> {
                    val thisMonthLabel = getString(R.string.usage_this_month)
                    tabLabels = ArrayList()
                    // Month offers only last month, as "MMM yyyy", and this month.
                    val now = LocalDate.now()
                    val lastMonthLabel = createFormatter("MMM yyyy").format(now.minusMonths(1))
                    tabLabels.add(lastMonthLabel)
                    tabLabels.add(thisMonthLabel)

                    analytics.trackScreenView("InternetUsageMonthView", this@InternetUsageActivity.tag)
                }
            }
            for (tabLabel in tabLabels) {
                newTab().run {
                    setText(tabLabel)
                    addTab(this)
                }
            }
            val tabsAmount = binding.tabLayout.tabCount
            // Month's 2 tabs fit as fixed tabs; day's 7 and week's 8 need scrolling.
            if (tabsAmount <= 3) {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            } else {
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }
            // Selecting the last tab is posted so it runs after layout. Adding tabs already
            // selected the first one, so the last is a different tab and counts as a new selection
            // once the listener is back.
            if (tabsAmount != 0) {
                post { scrollToLastTimeValueTab() }
            }
            addOnTabSelectedListener(this@InternetUsageActivity)
        }
    }

    private fun onTimeValueSelected() {
        queryInternetUsage()
    }

    private fun getAllCategories(silentUpdate: Boolean = false) {
        // Reads categories from the local repository; switchIfEmpty makes an empty source emit an
        // empty list, so the subscriber always gets a list to decide on.
        viewModel.parentalControlCategoryService.repository.getAll()
            .applySchedulers(viewModel.schedulerProvider)
            .switchIfEmpty(Flowable.just(emptyList()))
            .doOnSubscribe { showProgressDialog(true) }
            .subscribe({ categories ->
                // Nothing stored locally yet: fetch the categories from the server first
                if (categories.isEmpty() && !silentUpdate) {
                    // After the server refresh, this method runs again with silentUpdate=true,
                    // which skips this branch, so there is at most one refresh per call chain.
                    getAllCategoriesOnline()
                } else {
                    // Also reached with an empty list after a refresh; onAllCategoriesReceived
                    // then marks categories as received so the usage query can go ahead with ids
                    // as names.
                    onAllCategoriesReceived(categories)
                }
            }, { throwable ->
                onError(throwable)
            }).run {
                compositeDisposable.add(this)
            }
    }

    /**
     * Refreshes the category repository on the io scheduler; on completion it reloads from the
     * local store without allowing another refresh.
     */
    fun getAllCategoriesOnline() {
        viewModel.parentalControlCategoryService.repository.refresh()
            .subscribeOn(viewModel.schedulerProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog(true) }
            .subscribe({ getAllCategories(true) }) { throwable ->
                onError(throwable)
            }.run {
                compositeDisposable.add(this)
            }
    }

    /**
     * Entries are added or replaced by id and never removed, then the usage query for the current
     * period runs.
     */
    fun onAllCategoriesReceived(categories: List<ParentalControlCategory>) {
        categoriesReceived = true
        categories.forEach { category ->
            allCategoriesMap[category.id.toString()] = category
        }
        queryInternetUsage()
    }

    /**
     * Categories must be loaded before usage can be named. An empty map, before any categories
     * were received, sends the flow through getAllCategories, which calls back into this method
     * once categories arrive.
     */
    private fun queryInternetUsage() {
        if (allCategoriesMap.isEmpty() && !categoriesReceived) {
            getAllCategories()
            return
        }
        // Example: Day tab with Yesterday selected gives unit DAYS and timeValue 1; Today gives 0.
        val timeUnit = tabToTimeUnit()
        val timeValue = getTimeValueRecentIndex()
        val profileId = this.profileId
        // Lower bound is the start of the period timeValue units back, as computed by
        // startOfPeriodAgo.
        val dateAfter = InternetUsageViewModel.startOfPeriodAgo(timeUnit, timeValue)
        var dateBefore: Date? = null
        // For a past period, the start of the following period is the upper bound
        if (timeValue != 0L) {
            // Example: yesterday (1) is bounded above by the start of period 0. The current period
            // (0) keeps dateBefore null, which leaves the range open-ended.
            dateBefore = InternetUsageViewModel.startOfPeriodAgo(timeUnit, timeValue - 1)
        }

        Timber.d("Internet usage query for profileId=$profileId, dateAfter=$dateAfter, dateBefore=$dateBefore")
        // The progress dialog opens on subscribe and closes after success or error;
        // InternetUsageDataConsumer gets the period and passes results to
        // onInternetUsageDataReceived.
        viewModel.internetUsageService
            .fetchUsage(profileId, dateAfter, dateBefore)
            .applySchedulers(viewModel.schedulerProvider)
            .doOnSubscribe { showProgressDialog(true) }
            .doAfterTerminate { showProgressDialog(false) }
            .subscribe(
                InternetUsageDataConsumer(timeUnit, timeValue, this),
                { throwable ->
                    onError(throwable)
                }
            ).run {
                compositeDisposable.add(this)
            }
    }

    /**
     * Converts usage items into list rows, takes the total from the item whose id is "all", then
     * updates the list and summary.
     */
    fun onInternetUsageDataReceived(usageItems: List<InternetUsageItem>) {
        val listItems = ArrayList<InternetUsageListItem>()
        var totalUsage = Duration.ZERO
        for (usageItem in usageItems) {
            // The "all" item only supplies the total and gets no row.
            if (usageItem.id == "all") {
                totalUsage = usageItem.duration
                continue
            }
            // Websites and non-platform categories list their single usages as children
            val showChildren = try {
                // Numeric ids are categories; only non-platform categories expand into their child
                // usages.
                !ParentalControlCategoryUtils.isCategoryPlatform(usageItem.id.toInt())
            } catch (e: NumberFormatException) {
                Timber.d("Sites dataItem id is not a number: %s", usageItem.id)
                // A non-numeric id is a website, which shows children too.
                true
            }
            // The name falls back to the raw id when the category map has no entry, which is what
            // website rows show.
            val listItem = InternetUsageListItem(usageItem.id, getCategoryName(usageItem.id), usageItem.duration)
            listItem.defaultDrawable = R.drawable.shape_circle_solid_a
            if (showChildren) {
                val children = ArrayList<InternetUsageListItem>()
                for (childUsage in usageItem.usages) {
                    children.add(
                        InternetUsageListItem(childUsage.id, getCategoryName(childUsage.id), childUsage.duration, true)
                    )
                }
                listItem.children = children
            }
            listItems.add(listItem)
        }
        // Rows for an empty period make the list empty, and setViewsAfterQuery then shows the
        // no-data page.
        listAdapter.setItems(listItems)
        setViewsAfterQuery(listItems.isNotEmpty(), totalUsage)
    }

    private fun showClearTimeLimitDialog(messageRes: Int, cancelAction: () -> Unit, continueAction: () -> Unit) {
        // The builder takes continue before cancel, the reverse of this method's parameter order.
        showDialog(ClearTimeLimitDialogBuilder(messageRes, continueAction, cancelAction))
    }

    private fun showConfirmationDialog(titleRes: Int, description: String) {
        showDialog(InfoDialogBuilder(titleRes, description, this))
    }

    /**
     * The profile is loaded first because the category dialog is built for the current profile;
     * the category comes from the map and is null for unknown ids. Errors are only logged.
     */
    private fun showPlatformActionsDialog(item: InternetUsageListItem) {
        viewModel.getProfile(profileId)
            .applySchedulers(schedulerProvider)
            .subscribe({ currentProfile ->
                parentalControlCategoryDialogHelper.getFor(
                    currentProfile,
                    allCategoriesMap[item.id]
                )
            }) { Timber.e(it) }
            .run {
                compositeDisposable.add(this)
            }
    }

    /**
     * The website dialog gets the site id, its name and the profile data.
     */
    private fun showWebsiteDialog(item: InternetUsageListItem) {
        viewModel.getProfile(profileId)
            .applySchedulers(schedulerProvider)
            .subscribe({
                parentalControlWebsiteDialogHelper.showWebsiteActions(item.id, item.name, it.data)
            }) { Timber.e(it) }
            .run {
                compositeDisposable.add(this)
            }
    }

    internal fun showDelaySnackMessage() {
        SnackbarUtils.showSnackbar(
            binding.root,
            getString(R.string.vpn_delay_snackbar)
        )
    }

    internal fun showWebsiteAllowedDialog() {
        showConfirmationDialog(
            R.string.usage_dialog_allowed_title,
            getString(R.string.usage_dialog_website_allowed_description)
        )
    }

    internal fun showWebsiteNotAllowedDialog() {
        showConfirmationDialog(
            R.string.usage_dialog_not_allowed_title,
            getString(R.string.usage_dialog_website_not_allowed_description)
        )
    }

    internal fun showWebsiteUnmanagedDialog() {
        showConfirmationDialog(
            R.string.usage_dialog_unmanaged_title,
            getString(R.string.usage_dialog_website_unmanaged_description)
        )
    }

    internal fun showPlatformAllowedDialog(platformName: String) {
        showConfirmationDialog(
            R.string.usage_dialog_allowed_title,
            getString(
                R.string.usage_dialog_app_allowed_description,
                platformName,
                viewModel.getProfileName(profileId)
            )
        )
    }

    internal fun showPlatformNotAllowedDialog(platformName: String) {
        showConfirmationDialog(
            R.string.usage_dialog_not_allowed_title,
            getString(
                R.string.usage_dialog_app_not_allowed_description,
                platformName,
                viewModel.getProfileName(profileId)
            )
        )
    }

    internal fun showPlatformUnmanagedDialog(platformName: String) {
        showConfirmationDialog(
            R.string.usage_dialog_unmanaged_title,
            getString(
                R.string.usage_dialog_app_unmanaged_description,
                platformName,
                viewModel.getProfileName(profileId)
            )
        )
    }

    private fun showSetTimeLimitDialog() {
        showConfirmationDialog(
            R.string.usage_dialog_time_limit_title,
            getString(
                R.string.usage_dialog_time_limit_description,
                viewModel.getProfileName(profileId)
            )
        )
    }

    /**
     * Loads the profile and passes it to InternetUsageCallback with the site and target state;
     * errors go to onError.
     */
    private fun updateSites(siteId: String, state: ProfileBlockableState) {
        viewModel.getProfile(profileId).subscribe(
            InternetUsageCallback(this, siteId, state, 0),
            { throwable ->
                onError(throwable)
            }
        ).run {
            compositeDisposable.add(this)
        }
    }

    /**
     * Changes one category's state in the profile and saves it; callback runs only after the save
     * succeeds.
     */
    internal fun updateProfileBlockable(
        profileBlockableId: String,
        newState: ProfileBlockableState,
        callback: () -> Unit = {}
    ) {
        val profileId = this.profileId

        // checkProfileUpdatable must complete before the profile is fetched, so a profile that
        // cannot be updated fails with no changes made. If no category matches the id, the profile
        // is saved unchanged.
        viewModel
            .checkProfileUpdatable(profileId)
            .andThen(
                viewModel.getProfile(profileId)
                    .map { profile ->
                        profile.data.categories.firstOrNull { it.id == profileBlockableId }?.state = newState
                        profile
                    }
                    .applySchedulers(viewModel.schedulerProvider)
            )
            .flatMapCompletable { profile -> viewModel.updateProfile(profile) }
            .doOnSubscribe { showProgressDialog(true) }
            .doFinally { showProgressDialog(false) }
            .subscribe(
                { callback() },
                { throwable -> onError(throwable) }
            ).run {
                compositeDisposable.add(this)
            }
    }

    /**
     * Returns a copy of the profile data with the site set to the state, or null after showing the
     * limit dialog when a new site does not fit.
     */
    internal fun addSite(profileLiveData: Profile, siteUrl: String, state: ProfileBlockableState): ProfileData? {
        return with(profileLiveData) {
            // toMutableList copies the list only, so an existing entry's state is changed on the
            // same object that data.sites holds.
            val sites = data.sites.toMutableList()
            with (sites.firstOrNull { it.id == siteUrl }) {
                if (this != null) {
                    // Site is already listed, simply change state
                    this.state = state
                } else {
                    // Site is not listed, check sites limit before adding site
                    if (viewModel.hasCustomFilterRoom(data.sites)) {
                        // New entries are added only when hasCustomFilterRoom accepts the current
                        // site list.
                        sites += ProfileBlockable(siteUrl, state)
                    } else {
                        // limit is reached
                        showSitesLimitsErrorDialog()
                        return null
                    }
                }
            }
            // The copy carries the edited list; the caller decides whether to save it.
            data.copy(sites = sites)
        }
    }

    private fun showSitesLimitsErrorDialog() {
        showErrorDialog(getString(R.string.parental_control_custom_filters_add_website_error_title), getString(R.string.content_filters_manage_websites_limit_error_message))
    }

    private fun onInternetHistoryMenuClick() {
        navigate(InternetHistoryAction(InternetHistoryArgs(profileId)))
    }

    /**
     * Started through activityResultLauncher so the time-limit screen can return a result to this
     * activity.
     */
    private fun goToSinglePlatformTimeLimitActivity(platformId: Int) {
        activityResultLauncher.launch(
            Intent(this, TimeLimitsSinglePlatformActivity::class.java).apply {
                putExtra("EXTRA_PROFILE_ID", profileId)
                putExtra("EXTRA_PARENTAL_CONTROL_CATEGORY_ID", platformId)
            }
        )
    }

    /**
     * With a time limit set, the user must confirm before the state change. Cancel and continue
     * are built with the state and platform name. Without a time limit, the category is updated
     * directly.
     */
    fun onHasTimeLimitsSuccess(
        hasTimeLimit: Boolean,
        categoryId: String,
        state: ProfileBlockableState,
        messageRes: Int,
        platformName: String,
        callback: () -> Unit
    ) {
        if (hasTimeLimit) {
            showClearTimeLimitDialog(
                messageRes,
                BlockableCancelAction(state, this, platformName),
                BlockableContinueAction(state, this, platformName, categoryId, callback)
            )
        } else {
            updateProfileBlockable(categoryId, state, callback)
        }
    }

    /**
     * Saves an already modified profile after the updatable check; callback runs only on success.
     */
    internal fun patchProfile(profile: Profile, callback: () -> Unit = {}) {
        viewModel.checkProfileUpdatable(profileId)
            .andThen(viewModel.updateProfile(profile))
            .doOnSubscribe { showProgressDialog(true) }
            .doFinally { showProgressDialog(false) }
            .subscribe(
                { callback() },
                { throwable -> onError(throwable) }
            ).run {
                compositeDisposable.add(this)
            }
    }

    /**
     * The progress dialog is closed here as well because some chains open it without a closing
     * operator.
     */
    internal fun onError(throwable: Throwable) {
        Timber.e(throwable)
        showProgressDialog(false)
        showErrorDialog(f0.errorType(throwable))
    }

    /**
     * Switches between the data and no-data pages and writes the summary sentence for the selected
     * period.
     */
    internal fun setViewsAfterQuery(displayData: Boolean, totalUsage: Duration) {
        binding.flipper.displayedChild = if (displayData) PAGE_DATA_AVAILABLE else PAGE_NO_DATA

        // Splits the total into whole hours and leftover minutes. Example: 135 minutes gives 2 h
        // 15 min (hours+mins string); 60 minutes gives hours only; 20 minutes gives minutes only.
        val totalHours = totalUsage.toHours()
        val totalMinutes = totalUsage.minusHours(totalHours).toMinutes()
        val usageText = when {
            totalMinutes == 0L && totalHours == 0L -> ""
            totalHours == 0L -> getString(R.string.usage_time_mins_bold, totalMinutes)
            totalMinutes == 0L -> getString(R.string.usage_time_hours_bold, totalHours)
            else -> getString(R.string.usage_time_hours_mins_bold, totalHours, totalMinutes)
        }
        // A specific day is a day-tab period older than yesterday (index 2 or more), which uses
        // the dated sentence form.
        val isSpecificDay = getTimeValueRecentIndex() > 1 && (binding.toolbarInclude.contentBinding as TabLayout).selectedTabPosition == TAB_DAY
        // Usage under one minute counts as no usage. For 45 seconds both parts are 0, usageText is
        // empty, and the no-usage string is used.
        if (totalUsage.toMinutes() > 0) {
            val summary = getString(
                if (isSpecificDay) R.string.usage_summary_specific_day else R.string.usage_summary_normal,
                viewModel.getProfileName(profileId),
                usageText,
                getTimeFrameName()
            )
            // The summary is parsed as HTML so markup in the formatted string is rendered.
            binding.tabTitle.text = HtmlCompat.fromHtml(summary, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.tabTitle.text = getString(
                if (isSpecificDay) R.string.usage_summary_specific_day_no_usage else R.string.usage_summary_normal_no_usage,
                viewModel.getProfileName(profileId),
                getTimeFrameName()
            )
        }
    }

    private fun sendWebsiteEvent(event: String, value: String) {
        sendEvent(event, "NameOfWebsite", value)
    }

    private fun sendEvent(event: String, key: String, value: String) {
        analytics.broadcastEventWithParams(event, AnalyticsEvent2().apply { put(key, value) })
    }

    internal fun sendAppEvent(event: String, value: String) {
        sendEvent(event, "NameOfApp", value)
    }

    /**
     * The label of the selected period tab is reused inside the summary sentence.
     */
    private fun getTimeFrameName(): String {
        val timeValueRecentIndex = getTimeValueRecentIndex()
        val selectedTabPosition = binding.tabLayout.selectedTabPosition
        val selectedTabTitle = binding.tabLayout.getTabAt(selectedTabPosition)?.text as String
        // Relative labels (This week, This month, Today, and Yesterday on the day tab) are
        // lowercased to read inside the sentence; date labels such as "Mar 4" stay as they are.
        return if (timeValueRecentIndex == 0L || (timeValueRecentIndex == 1L && (binding.toolbarInclude.contentBinding as TabLayout).selectedTabPosition == TAB_DAY)) {
            selectedTabTitle.lowercase(Locale.getDefault())
        } else {
            selectedTabTitle
        }
    }

    /**
     * Position 2 (month) and any other position map to MONTHS.
     */
    private fun tabToTimeUnit(): ChronoUnit {
        return when ((binding.toolbarInclude.contentBinding as TabLayout).selectedTabPosition) {
            TAB_DAY -> ChronoUnit.DAYS
            TAB_WEEK -> ChronoUnit.WEEKS
            else -> ChronoUnit.MONTHS
        }
    }

    /**
     * Counts backwards from the newest tab: 0 is the current period and larger values are older.
     */
    private fun getTimeValueRecentIndex(): Long {
        val tabCount = binding.tabLayout.tabCount
        // Example: 7 day tabs with position 5 (Yesterday) gives 7-1-5 = 1. Without tabs it returns
        // -1.
        return if (tabCount == 0) -1 else (tabCount - 1 - binding.tabLayout.selectedTabPosition).toLong()
    }

    /**
     * The last tab is always the current period, so selecting it shows today, this week or this
     * month.
     */
    private fun scrollToLastTimeValueTab() {
        if (binding.tabLayout.tabCount != 0) {
            binding.tabLayout.getTabAt(binding.tabLayout.tabCount - 1)?.select()
        }
    }

    /**
     * Unknown ids, such as website hosts, are shown as they are.
     */
    private fun getCategoryName(categoryId: String): String {
        val category = allCategoriesMap[categoryId]
        return category?.name ?: categoryId
    }

    /**
     * TAB_* are positions in the toolbar unit tab row; PAGE_* are child indexes of the flipper.
     */
    companion object {
        private const val TAB_DAY = 0
        private const val TAB_WEEK = 1

        private const val PAGE_NO_DATA = 0
        private const val PAGE_DATA_AVAILABLE = 1
    }

}
