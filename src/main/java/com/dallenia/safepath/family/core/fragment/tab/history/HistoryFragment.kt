/*
 * Shows a family's events for one chosen day as a card list, with a profile filter row and a
 * device filter row above it. The view first loads the profile list and picks the profile given in
 * the arguments, or the "all" entry. loadProfileHistory then loads that profile's devices, and
 * refreshData fetches the account-wide history map into historyByFilter. After that, a change of
 * day, device or profile only filters and sorts the held map through the view model's
 * filterHistory and sortHistory, then passes the result to showHistory. The injected lateinit
 * fields must be set before onAttach, and every Rx subscription is held in disposables.
 */
package com.dallenia.safepath.family.core.fragment.tab.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.google.gson.Gson
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.history.DaySelectorViewContainer
import com.dallenia.safepath.family.core.activity.history.FamilyHistoryActivity
import com.dallenia.safepath.family.core.adapter.AdapterCallback
import com.dallenia.safepath.family.core.adapter.DeviceFilterAdapter
import com.dallenia.safepath.family.core.adapter.ProfileFilterItem
import com.dallenia.safepath.family.core.adapter.ProfileFilterAdapter
import com.dallenia.safepath.family.core.adapter.ProfileMarker
import com.dallenia.safepath.family.core.adapter.SelectableItem2
import com.dallenia.safepath.family.core.adapter.slidercard.HistoryItemClickListener
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardAdapter
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardListener
import com.dallenia.safepath.family.core.component.dayselector.DaySelectionListener
import com.dallenia.safepath.family.core.data.model.DaySelectorDay
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.helpers.EmptyLoadingErrorBinding
import com.dallenia.safepath.family.core.navigation.drive.TripDetailsAction
import com.dallenia.safepath.family.core.navigation.drive.TripDetailsArgs
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date

class HistoryFragment :
    HistoryBaseFragment(),
    AdapterCallback,
    DaySelectionListener,
    SliderCardListener,
    HistoryItemClickListener,
    ProfileMarker,
    SelectableItem2 {

    /* LATE INIT */

    lateinit var daySelectorViewContainer: DaySelectorViewContainer
    lateinit var historyAdapter: SliderCardAdapter
    lateinit var requestManager: RequestManager
    lateinit var analytics: AnalyticsTracker
    lateinit var gson: Gson
    @JvmField
    var binding: PhoneNumberBinding? = null

    lateinit var historyProfileFilterAdapter: ProfileFilterAdapter
    lateinit var historyDeviceFilterAdapter: DeviceFilterAdapter
    /**
     * History entries keyed by device udid, plus an "All" key that filterHistory uses for the
     * default profile. It stays null until the first load finishes, and refreshData and
     * showHistory both check for that.
     */
    @JvmField
    var historyByFilter: Map<String, List<HistoryItemEntry>>? = null
    lateinit var degradedHelper: EmptyLoadingErrorBinding

    val viewModel: HistoryViewModel by viewModels()

    val disposables = CompositeDisposable()
    /**
     * The day last picked in the day selector, passed to getFamilyEvents on each refresh; while it
     * is null the view model's history mapper uses today's date.
     */
    var selectedDate: Date? = null
    /**
     * Stays at -1 when the arguments carry no profile id, so no loaded profile matches it (unless
     * one has that id) and the "all" entry is opened.
     */
    var profileIdArg = -1L

    /* ------------------------------------------------------------- UI - CREATE */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // daySelectorViewContainer must already be injected here, because it is lateinit and read
        // before any view exists.
        daySelectorViewContainer.daySelectorListener = this
        // filterHistory compares the selected profile to this exact instance (===), so the "all"
        // entry shown in the filter must be this object and not a copy.
        viewModel.defaultProfile = defaultProfile(
            name = context.getString(StringResourceIds.family_history_filter_all),
            imageUrl = android.net.Uri.parse("android.resource://" + context.packageName + "/" + R.drawable.ic_activity_all_inset).toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey("EXTRA_PROFILE_ID")) {
                profileIdArg = getLong("EXTRA_PROFILE_ID")
            }
        }
        // The container follows the fragment's lifecycle events from here on.
        lifecycle.addObserver(daySelectorViewContainer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_family_history, container, false)

        // Each view is looked up with requireViewById, so a layout without one of the expected ids
        // fails here with an exception rather than later when the view is used.
        binding = bindFamilyHistory(root)
        // The filters' adapters and the degraded states are made with the view.
        historyProfileFilterAdapter = ProfileFilterAdapter(
            requestManager,
            this,
            (viewModel.profileService as com.dallenia.safepath.family.core.data.service.ProfileServiceImpl).getCurrentProfileId() ?: -1L,
            profileIdArg,
            analytics
        )
        historyDeviceFilterAdapter = DeviceFilterAdapter(this, this)
        degradedHelper = EmptyLoadingErrorBinding(
            com.dallenia.safepath.family.core.databinding.AlternateRootBinding(binding!!.phoneNumberEditText as ViewGroup, 2)
        )
        // A tap on an event opens the member's location history (openLocationHistory).
        historyAdapter.listener = this
        binding!!.eventsRecyclerView.adapter = historyAdapter
        binding!!.apply {
            swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color)
            // A pull to refresh reloads the account history and keeps the current profile, device
            // and day choices, which are read back from the adapters and the day selector.
            swipeRefreshLayout.setOnRefreshListener { refreshData() }

            deviceFilterList.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            // doOnSubscribe marks the layout as refreshing when the subscription starts, so the
            // refresh check in onResume skips a second load while profiles arrive. doFinally uses
            // safe calls because the view may already be gone by the time the load ends.
            viewModel.getProfileList()
                .doOnSubscribe { swipeRefreshLayout.isRefreshing = true }
                .doFinally { binding?.swipeRefreshLayout?.isRefreshing = false }
                .subscribe(
                    { profiles ->
                        // The "all" entry leads the profile filter; the signed-in profile is marked as self.
                        historyProfileFilterAdapter.submitList((listOf(viewModel.defaultProfile) + profiles).map {
                            // Each item carries two flags: whether it is the profile currently
                            // chosen in the filter, and whether it is the signed-in profile
                            // (currentProfileId, or -1 when there is none).
                            ProfileFilterItem(
                                it,
                                it.id == historyProfileFilterAdapter.selectedProfileId,
                                it.id == historyProfileFilterAdapter.currentProfileId
                            )
                        })
                        // open the profile passed in the arguments, or all profiles when none matches
                        val selected = profiles.firstOrNull { it.id == profileIdArg } ?: viewModel.defaultProfile
                        // Passing true makes loadProfileHistory rebuild the device list and then
                        // call refreshData, which replaces the per-profile map with the
                        // account-wide one.
                        loadProfileHistory(selected, true)
                    },
                    {
                        // The error state is shown by showTechnicalProblem, and the spinner is
                        // stopped here as well as in doFinally.
                        showTechnicalProblem()
                        swipeRefreshLayout.isRefreshing = false
                    }
                )
                .also { disposables.add(it) }
        }

        return binding!!.root
    }

    /* ------------------------------------------------------------- UI - LIFECYCLE */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity is FamilyHistoryActivity) {
            // refreshData and onDeviceFilterChanged read the selected day from this binding, and
            // it is taken from the host only when the host is FamilyHistoryActivity.
            daySelectorViewContainer.binding = (activity as FamilyHistoryActivity).daySelectorBinding
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.broadcastEventWithParams("TimelineActivityPgView", null)

        // On the first resume, the profile load started in onCreateView has already set
        // refreshing, so no second load starts. On later resumes the data is fetched again.
        if (binding!!.swipeRefreshLayout.isRefreshing.not()) {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the running loads but leaves the container usable for the next view;
        // binding is nulled so the destroyed views are not held.
        disposables.clear()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose() ends the container for good, so any subscription added after this is disposed
        // at once.
        disposables.dispose()
    }

    /* ------------------------------------------------------------- UI - ACTIONS */

    override fun onDaySelected(daySelection: DaySelectorDay) {
        // The date is stored for the next refreshData. The list shown now is filtered from the
        // held map only, with no new request.
        selectedDate = daySelection.date
        val filter = viewModel.filterHistory(
            historyByFilter = historyByFilter,
            selectedProfile = historyProfileFilterAdapter.selectedProfile,
            selectedDevices = historyDeviceFilterAdapter.getSelectedDevices(),
            selectedDate = daySelection
        )
        // sortHistory returns a new list, so the held map is not reordered.
        val historyList = viewModel.sortHistory(historyMap = filter)
        showHistory(historyList)
    }

    fun onPreLoad() {
    }

    override fun setUpContent() {
        // The host activity sets up the toolbar; the page's content is built in onCreateView
        return
    }

    /**
     * A device was ticked or unticked in the device filter: the held history is filtered again for
     * the chosen profile and day.
     */
    fun onDeviceFilterChanged() {
        // Same filtering as onDaySelected, but the day comes from the selector's current selection
        // instead of a new pick.
        val filter = viewModel.filterHistory(
            historyByFilter = historyByFilter,
            selectedProfile = historyProfileFilterAdapter.selectedProfile,
            selectedDevices = historyDeviceFilterAdapter.getSelectedDevices(),
            selectedDate = daySelectorViewContainer.binding.dayList.getSelectedItem()
        )
        showHistory(viewModel.sortHistory(historyMap = filter))
    }

    /**
     * The page's views in its binding: the refresh layout in regionEditText, the history list in
     * iconImageView (HistoryRunnable scrolls it), the device filter list in flagImageView, the
     * profile filter list in countryCodeNumberText and the degraded states in phoneNumberEditText.
     */
    private fun bindFamilyHistory(root: View): PhoneNumberBinding = PhoneNumberBinding(
        root as ViewGroup,
        androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.profile_filter_recycler_view) as Any,
        androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.swipe_refresh_layout),
        androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.history_recycler_view),
        androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.device_filter_recycler_view) as Any,
        androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.history_degraded),
        24
    )

    private val PhoneNumberBinding.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        get() = regionEditText as androidx.swiperefreshlayout.widget.SwipeRefreshLayout

    private val PhoneNumberBinding.eventsRecyclerView: androidx.recyclerview.widget.RecyclerView
        get() = iconImageView as androidx.recyclerview.widget.RecyclerView

    private val PhoneNumberBinding.deviceFilterList: androidx.recyclerview.widget.RecyclerView
        get() = flagImageView as androidx.recyclerview.widget.RecyclerView

    private val PhoneNumberBinding.profileFilterList: androidx.recyclerview.widget.RecyclerView
        get() = countryCodeNumberText as androidx.recyclerview.widget.RecyclerView

    /**
     * A null profile does nothing. Otherwise the profile's first device list and its per-device
     * history are loaded, and both filter rows are updated with them.
     */
    fun loadProfileHistory(profile: Profile?, updateDevices: Boolean) {
        profile?.run {
            viewModel.getProfileEvents(id)
                .subscribe(
                    { (allDevices, familyHistory) ->
                        binding!!.deviceFilterList.apply {
                            adapter = historyDeviceFilterAdapter.apply {
                                updateBatteryDevices(allDevices, updateDevices)
                            }
                        }

                        binding!!.profileFilterList.apply {
                            adapter = historyProfileFilterAdapter.apply {
                                // The profile filter's selection is moved to the loaded profile
                                // before the history is stored, so later filtering reads the new
                                // profile.
                                selectedProfileId = this@run.id
                                updateProfileFilter(selectedProfile)
                            }
                        }

                        // This per-device map lasts only until the refreshData below finishes,
                        // when updateDevices is true.
                        historyByFilter = familyHistory
                        if (updateDevices) {
                            refreshData()
                        }
                    },
                    {
                        it.printStackTrace()
                        showTechnicalProblem()
                    }
                )
                .also { disposables.add(it) }
        }
    }

    fun refreshData() {
        // When nothing is loaded yet, the day selector shows its loading state. Otherwise it is
        // reset to today's date before the new data arrives.
        binding!!.swipeRefreshLayout.isRefreshing = true
        when (historyByFilter == null) {
            true -> daySelectorViewContainer.showLoading(false)
            else -> daySelectorViewContainer.setDate(Date())
        }
        // selectedDate is whatever day was picked last, or null, in which case the mapper in the
        // view model uses today.
        viewModel.getFamilyEvents(selectedDate)
            .doOnError { it.printStackTrace() }
            .subscribe(
                {
                    historyByFilter = it
                    // daySelectorData is set by getFamilyHistory during this same load, so the
                    // selector's days match the map just stored.
                    viewModel.daySelectorData?.let(daySelectorViewContainer::bindData)
                    val result = viewModel.filterHistory(
                        historyByFilter = historyByFilter,
                        selectedProfile = historyProfileFilterAdapter.selectedProfile,
                        selectedDevices = historyDeviceFilterAdapter.getSelectedDevices(),
                        selectedDate = daySelectorViewContainer.binding.dayList.getSelectedItem()
                    )
                    val historyList = viewModel.sortHistory(result)
                    showHistory(historyList)
                    binding!!.swipeRefreshLayout.isRefreshing = false
                },
                {
                    showTechnicalProblem()
                    binding!!.swipeRefreshLayout.isRefreshing = false
                }
            )
            .also { disposables.add(it) }
    }

    /** The error display of the loads: the technical problem toast and the error state. */
    private fun showTechnicalProblem() {
        android.widget.Toast.makeText(requireContext(), R.string.general_technical_problem, android.widget.Toast.LENGTH_SHORT).show()
        degradedHelper.setContainerVisibility(false, false, true)
    }

    fun updateProfileFilter(selectedProfile: Profile?) {
        selectedProfile?.let {
            historyAdapter.apply {
                val enabled = when {
                    // Only the "all" entry turns scores off; any real profile turns them on.
                    it.id == viewModel.defaultProfile.id -> false
                    else -> true
                }
                // The whole list is rebound only when the flag really changes. Calls with an
                // unchanged flag, such as each showHistory, cost nothing.
                if (scoreEnabled != enabled) {
                    scoreEnabled = enabled
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun showHistory(history: List<HistoryItemEntry>) {
        when {
            // Before the first load ends, while the spinner runs, nothing is drawn, so a day pick
            // during loading does not show an empty state too early.
            historyByFilter == null && binding!!.swipeRefreshLayout.isRefreshing -> return
            history.isEmpty() -> {
                degradedHelper.showEmpty(StringResourceIds.family_history_no_events, R.drawable.ic_activity_no_events)
                historyAdapter.submitList(emptyList())
                // The list is cleared too, so cards from the previous filter do not stay behind
                // the empty state.
                binding!!.eventsRecyclerView.post(HistoryRunnable(this@HistoryFragment, 1))
            }
            else -> {
                historyAdapter.submitList(history)
                binding!!.eventsRecyclerView.post(HistoryRunnable(this@HistoryFragment, 0))
                // The degraded container is hidden and the score flag is matched to the selected
                // profile each time a non-empty list is shown.
                degradedHelper.setContainerVisibility(false, false, false)
                updateProfileFilter(historyProfileFilterAdapter.selectedProfile)
            }
        }
    }

    override fun onHistoryItemClick(item: HistoryItemEntry) {
        analytics.broadcastEvent("TimelineTripDetailsBtn")
        val tripDetailsArgs =
            TripDetailsArgs(
                item.profileId.toLong(),
                gson.toJson(item.event)
            )
        // The event is passed as Gson JSON inside TripDetailsArgs, so the trip screen must read it
        // with the same Gson model.
        navigate(TripDetailsAction(tripDetailsArgs))
    }

    override fun openLocationHistory(item: HistoryItemEntry) {
        analytics.broadcastEvent("TimelineEvent")
        val event: FamilyEvent<*> = item.event
        val deviceUdid: String = item.deviceUdid
        val profileId = item.profileId.toLong()
        val args = Bundle().apply {
            putString("EXTRA_FAMILY_EVENT", gson.toJson(event))
            putString("EXTRA_DEVICE_UDID", deviceUdid)
            // The profile id uses the same "EXTRA_PROFILE_ID" key that onCreate reads, so a screen
            // opened with these extras can preselect that profile.
            putLong("EXTRA_PROFILE_ID", profileId)
        }
        launchActivityById(R.string.LocationHistoryActivity, args)
    }

    companion object {
        /** The class's marker (0), which the profile filter's mapper (HomeBaseFunctionMapper kind 3) reads. */
        const val INIT_MARKER = 0

        /** The fragment's default flag (0), which its progress step (DeviceTaskRunnable kind 7) reads. */
        const val DEFAULT_FLAG = 0
    }
}
