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
import com.dallenia.safepath.family.core.activity.history.DaySelectorViewContainer
import com.dallenia.safepath.family.core.activity.history.FamilyHistoryActivity
import com.dallenia.safepath.family.core.adapter.AdapterCallback
import com.dallenia.safepath.family.core.adapter.DeviceFilterAdapter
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
    var binding: PhoneNumberBinding? = null

    lateinit var historyProfileFilterAdapter: ProfileFilterAdapter
    lateinit var historyDeviceFilterAdapter: DeviceFilterAdapter
    var historyByFilter: Map<String, List<HistoryItemEntry>>? = null
    lateinit var degradedHelper: EmptyLoadingErrorBinding

    val viewModel: HistoryViewModel by viewModels()

    val disposables = CompositeDisposable()
    var selectedDate: Date? = null
    var profileIdArg = -1L

    /* ------------------------------------------------------------- UI - CREATE */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set before any day selection can be delivered, so day changes reach this
        // fragment.
        daySelectorViewContainer.callback = this
        viewModel.defaultProfile = defaultProfile(
            name = context.getString(R.string.family_history_filter_all),
            image = com.afollestad.materialdialogs.utils.a.b0(R.drawable.ic_activity_all_inset, context).toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey("EXTRA_PROFILE_ID")) {
                profileIdArg = getLong("EXTRA_PROFILE_ID")
            }
        }
        lifecycle.addObserver(daySelectorViewContainer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_family_history, container, false)

        binding = PhoneNumberBinding.bind(root)
        binding!!.apply {
            swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color)
            swipeRefreshLayout.setOnRefreshListener { refreshData() }

            flagImageView.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            // The error branch resets the spinner itself as well; doFinally also resets it but
            // goes through the nullable binding, since the view may already be destroyed when the
            // stream ends.
            viewModel.getProfileList()
                .doOnSubscribe { swipeRefreshLayout.isRefreshing = true }
                .doFinally { binding?.swipeRefreshLayout?.isRefreshing = false }
                .subscribe(
                    { profiles ->
                        historyProfileFilterAdapter.updateProfiles(profiles)
                        // open the profile passed in the arguments, or all profiles when none matches
                        val selected = profiles.firstOrNull { it.id == profileIdArg } ?: viewModel.defaultProfile
                        loadProfileHistory(selected, true)
                    },
                    {
                        toast(R.string.general_technical_problem)
                        degradedHelper.showGenericErrorBox()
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
            // The day selector view lives in the host activity, so it is attached only when this
            // fragment sits in FamilyHistoryActivity.
            daySelectorViewContainer.daySelector = (activity as FamilyHistoryActivity).daySelectorBinding
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.broadcastEventWithParams("TimelineActivityPgView ", null)

        // The check keeps a refresh from stacking on the one started by the profile load in
        // onCreateView or by a pull-to-refresh that is still running.
        if (binding!!.swipeRefreshLayout.isRefreshing.not()) {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing rather than disposing lets the same container take new subscriptions if the
        // view is created again; onDestroy disposes it for good.
        disposables.clear()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /* ------------------------------------------------------------- UI - ACTIONS */

    override fun onDaySelected(daySelection: DaySelectorDay) {
        // The date is stored so the next refreshData fetches events for this day; the list itself
        // is filtered now from the history already held.
        selectedDate = daySelection.date
        val filter = viewModel.filterHistory(
            historyByFilter = historyByFilter,
            selectedProfile = historyProfileFilterAdapter.selectedProfile,
            selectedDevices = historyDeviceFilterAdapter.getSelectedUdidList(),
            selectedDate = daySelection
        )
        val historyList = viewModel.sortHistory(historyMap = filter)
        showHistory(historyList)
    }

    override fun onPreLoad() {
    }

    /**
     * updateDevices is true only on the first profile load; then the device filter list is rebuilt
     * and a full refresh follows. Later calls keep the device selection and show the stored
     * history.
     */
    fun loadProfileHistory(profile: Profile?, updateDevices: Boolean) {
        profile?.run {
            viewModel.getProfileEvents(id)
                .subscribe(
                    { (allDevices, familyHistory) ->
                        binding!!.flagImageView.apply {
                            adapter = historyDeviceFilterAdapter.apply {
                                updateBatteryDevices(allDevices, updateDevices)
                            }
                        }

                        binding!!.faceImageView.apply {
                            adapter = historyProfileFilterAdapter.apply {
                                // this@run is the profile passed in, not the adapter, so the
                                // adapter's selection follows the caller's choice.
                                selectedProfile = this@run
                                updateProfileFilter(selectedProfile)
                            }
                        }

                        historyByFilter = familyHistory
                        if (updateDevices) {
                            refreshData()
                        }
                    },
                    { it.printStackTrace() }
                )
                .also { disposables.add(it) }
        }
    }

    fun refreshData() {
        binding!!.swipeRefreshLayout.isRefreshing = true
        // With no history yet, the day selector shows its loading state; once history exists, it
        // resets to the default date before the reload.
        when (historyByFilter == null) {
            true -> daySelectorViewContainer.showLoading(false)
            else -> daySelectorViewContainer.resetDate()
        }
        viewModel.getFamilyEvents(selectedDate)
            .doOnError { it.printStackTrace() }
            .subscribe(
                {
                    historyByFilter = it
                    val result = viewModel.filterHistory(
                        historyByFilter = historyByFilter,
                        selectedProfile = historyProfileFilterAdapter.selectedProfile,
                        selectedDevices = historyDeviceFilterAdapter.getSelectedUdidList(),
                        selectedDate = daySelectorViewContainer.currentSelection
                    )
                    val historyList = viewModel.sortHistory(result)
                    showHistory(historyList)
                },
                {
                    toast(R.string.general_technical_problem)
                    degradedHelper.showGenericErrorBox()
                    binding!!.swipeRefreshLayout.isRefreshing = false
                }
            )
            .also { disposables.add(it) }
    }

    fun updateProfileFilter(selectedProfile: Profile?) {
        selectedProfile?.let {
            historyAdapter.apply {
                val enabled = when {
                    // The score display is off for the "all profiles" entry and on for any single
                    // profile; the adapter is redrawn only when this state actually changes.
                    it.id == viewModel.defaultProfile.id -> false
                    else -> true
                }
                if (scoreEnabled != enabled) {
                    scoreEnabled = enabled
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun showHistory(history: List<HistoryItemEntry>) {
        when {
            // While the first load is still running with no history, an empty list would flash the
            // empty box, so the call does nothing until data arrives.
            historyByFilter == null && binding!!.swipeRefreshLayout.isRefreshing -> return
            history.isEmpty() -> {
                degradedHelper.showEmptyBox(R.string.family_history_no_events, R.drawable.ic_activity_no_events)
                historyAdapter.submitList(emptyList())
                // The runnable is posted so it runs after the list update has been laid out.
                binding!!.eventsRecyclerView.post(HistoryRunnable(this@HistoryFragment, 1))
            }
            else -> {
                historyAdapter.submitList(history)
                binding!!.eventsRecyclerView.post(HistoryRunnable(this@HistoryFragment, 0))
                degradedHelper.hideAll(false, false, false)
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
        // The trip event is passed as JSON because the arguments carry only simple values.
        TripDetailsAction(tripDetailsArgs).run(::navigateTo)
    }

    fun openLocationHistory(item: HistoryItemEntry) {
        analytics.broadcastEvent("TimelineEvent")
        val event: FamilyEvent = item.event
        val deviceUdid: String = item.deviceUdid
        val profileId = item.profileId.toLong()
        val args = Bundle().apply {
            // The event goes into the Bundle as a JSON string, and the profile id is widened to
            // Long to match the "EXTRA_PROFILE_ID" key read in onCreate.
            putString("EXTRA_FAMILY_EVENT", gson.toJson(event))
            putString("EXTRA_DEVICE_UDID", deviceUdid)
            putLong("EXTRA_PROFILE_ID", profileId)
        }
        launchActivityById(R.string.LocationHistoryActivity, args)
    }
}
