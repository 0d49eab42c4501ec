/*
 * Shows a device's recent call history in a pull-to-refresh list. onCreateView reads the device
 * udid from the arguments, wires the RecyclerView, adapter and refresh listener, then starts the
 * first load. loadCallHistory looks up the device to get its day limit, asks the event service for
 * Call events in that window, and casts each event's data to DeviceCall. The result is delivered
 * on the UI scheduler to the adapter and the empty-state group. The shared disposables container
 * ties each request to the view's lifetime.
 */
package com.dallenia.safepath.family.core.fragment.callhistory

import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.att.securefamilyplus.databinding.FragmentCallHistoryBinding
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.CallHistoryAdapter
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.FamilyEventKey
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl
import com.dallenia.safepath.family.core.data.model.notification.DeviceCall
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CallHistoryFragment : CallHistoryFragmentBase() {
    lateinit var swipeToRefresh: SwipeRefreshLayout
    lateinit var emptyDescription: Group
    lateinit var adapter: CallHistoryAdapter
    lateinit var recyclerView: RecyclerView
    /**
     * Set only from the fragment arguments; every load queries events for this device.
     */
    private lateinit var udid: String
    /**
     * Holds the current request, so a refresh or view teardown can drop it.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val viewModel: CallHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCallHistoryBinding.inflate(inflater, container, false)

        // If there are no arguments this block is skipped and udid stays unset. A missing key
        // falls back to an empty string, which makes require throw.
        arguments?.let {
            udid = it.getString("EXTRA_DEVICE_UDID", "")
            require(udid.isNotEmpty()) { "Udid parameter is missing" }
        }

        emptyDescription = binding.callHistoryEmptyGroup
        recyclerView = binding.callHistoryRecycler
        recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter = CallHistoryAdapter(apptentive.com.android.ui.ListItemDiffCallback(26)).also {
            recyclerView.adapter = it
        }

        swipeToRefresh = binding.swipeRefreshLayout
        swipeToRefresh.run {
            setOnRefreshListener { loadCallHistory() }
            // Turns the spinner on before the first load; both result callbacks turn it off.
            isRefreshing = true
        }

        loadCallHistory()
        return binding.root
    }

    fun loadCallHistory() {
        val device: WearableSubDevice = (viewModel
                .deviceService as DeviceServiceImpl).findDevice(udid).getData(SingleDeviceData::class.java).device as WearableSubDevice
        // The device's own limit sets how far back the query reaches.
        val maxNumberOfDays = device.maxNumberOfCallHistoryDays

        // Only calls from the last maxNumberOfDays days up to now are requested
        val endDate = Date()
        // With a limit of 7, a load at 10:00 asks for events from 10:00 seven days earlier up to
        // now.
        val startDate = Calendar.getInstance().apply {
            time = endDate
            add(Calendar.DAY_OF_MONTH, -maxNumberOfDays)
        }
        val eventKey = FamilyEventKey(
                udid,
                listOf(NotificationType.Call),
                startDate.time,
                endDate,
                null)

        // Drops any request still running, so a quick second refresh cannot deliver an older list
        // after a newer one.
        disposables.clear()
        // firstOrError takes only the first emitted list, so later updates from the service are
        // ignored. An event whose data is not a DeviceCall fails the cast and goes to the error
        // callback.
        disposables.add((viewModel.familyEventService as FamilyEventServiceImpl)
                .getDeviceEvents(eventKey.id, eventKey.types, eventKey.after, eventKey.before)
                .firstOrError()
                .flattenAsObservable { list: List<FamilyEvent<*>> -> list }
                .map { it.data as DeviceCall }
                .toList()
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe({ calls ->
                    swipeToRefresh.isRefreshing = false
                    // Shows the empty-state group only when the window holds no calls.
                    emptyDescription.visibility = if (calls.isEmpty()) View.VISIBLE else View.GONE
                    adapter.submitList(calls)
                }, {
                    // On failure only the spinner stops; the list already shown stays as it was.
                    swipeToRefresh.isRefreshing = false
                }))
    }

    override fun onDestroyView() {
        // Clearing here stops callbacks from touching views after they are destroyed.
        disposables.clear()
        super.onDestroyView()
    }

    override fun setUpContent() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        toolbarHelper.setTitleRes(R.string.call_history_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.optionsMenuEnabled = true
        toolbarHelper.setupToolbar()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
