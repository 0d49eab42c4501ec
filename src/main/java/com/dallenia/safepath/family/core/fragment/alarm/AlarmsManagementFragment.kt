/*
 * Lists the alarms of one device, whose id is read from the fragment arguments in onCreate.
 * onCreateView binds the layout and attaches the adapter. Each onResume asks the view model for
 * that device's alarms. An empty result shows the no-alarms image and message, hides the list and
 * sends an analytics event. Otherwise the alarms are sorted on the io scheduler and handed to the
 * adapter on the ui scheduler. The subscription lives in a composite disposable that is cleared
 * with the view and disposed with the fragment.
 */
package com.dallenia.safepath.family.core.fragment.alarm

import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.util.SchedulerProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.adapter.EmptyAdapterMarker
import com.dallenia.safepath.family.core.adapter.ReminderAdapter
import com.dallenia.safepath.family.core.databinding.FragmentRemindersBinding
import com.dallenia.safepath.family.core.fragment.base.BaseFragment
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AlarmsManagementFragment : BaseFragment(), EmptyAdapterMarker {

    val viewModel: AlarmViewModel by viewModels()

    /**
     * Set in onCreateView and nulled in onDestroyView, so the non-null assertions in onResume hold
     * only while a view exists.
     */
    var binding: FragmentRemindersBinding? = null
    lateinit var alarmsAdapter: ReminderAdapter
    /**
     * Falls back to an empty string when the argument is missing, and that value is still passed
     * to the view model.
     */
    lateinit var udid: String

    /**
     * Cleared in onDestroyView so it stays usable for a re-created view, and disposed only in
     * onDestroy. After that, RxJava disposes anything added to it at once.
     */
    val disposables = CompositeDisposable()

    /** The app's analytics and threads, from the application's component. */
    private val analytics: AnalyticsTracker by lazy {
        (q.K0() as ApplicationComponent).analyticsProvider.get() as AnalyticsTracker
    }
    private val schedulerProvider: SchedulerProvider by lazy {
        (q.K0() as ApplicationComponent).schedulerProviderProvider.get() as SchedulerProvider
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        udid = arguments?.getString("EXTRA_DEVICE_UDID") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(LayoutResourceIds.fragment_alarms_management, container, false)
        binding = FragmentRemindersBinding.bind(root).apply {
            alarmsAdapter = ReminderAdapter(context, this@AlarmsManagementFragment)
            alarmsRecyclerView.layoutManager = LinearLayoutManager(activity)
            alarmsRecyclerView.adapter = alarmsAdapter
            alarmsAddAlarmButton.setOnClickListener(ClickDispatcher(this@AlarmsManagementFragment, 18))
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Reloaded on every resume, so the list and empty state are rebuilt each time the fragment
        // returns to the foreground.
        val deviceTimers = viewModel.getAlarmsForDevice(udid)
        if (deviceTimers.isEmpty()) {
            binding!!.alarmsNoAlarmsImage.isVisible = true
            binding!!.alarmsNoAlarmsMessage.isVisible = true
            binding!!.alarmsRecyclerView.isVisible = false
            // The analytics event is sent only in the empty case.
            analytics.broadcastEvent("PairedDeviceAlarmsList")
        }
        else {
            binding!!.alarmsNoAlarmsImage.isVisible = false
            binding!!.alarmsNoAlarmsMessage.isVisible = false
            binding!!.alarmsRecyclerView.isVisible = true

            // Sorting runs off the main thread and the result returns on the ui scheduler. Keeping
            // the subscription in disposables drops a pending result if the view is destroyed
            // first.
            disposables.add(
                viewModel.createSortedTimerList(deviceTimers)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { sortedTimers -> alarmsAdapter.setAlarms(sortedTimers) }
            )
        }
    }

    override fun setUpContent() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        toolbarHelper.setTitleRes(StringResourceIds.alarms_alarm_manager)
        toolbarHelper.homeAsUpEnabled = true
        // Called after the title and up-navigation flag are set, so the toolbar is built with
        // both.
        toolbarHelper.setupToolbar()
    }
}
