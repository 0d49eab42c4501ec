/*
 * Shows the devices known for one router, identified by the udid passed in, and lets the user tick
 * which of them belong to a profile. Each load first reads the devices through the view model and
 * keeps them in the devices field. It then asks the view model to refresh the router's list with
 * the local token, and the stored list is sorted and rendered with the user's ticks carried over.
 * Loads start on every resume, on pull-to-refresh and on a new-network-device event received while
 * started. Assigning writes the selected and unselected devices back for the profile and then
 * opens the auto-assign screen.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.DeviceListAdapter2
import com.dallenia.safepath.family.core.adapter.ProfileDeviceItem
import com.dallenia.safepath.family.core.databinding.HomeBaseDeviceListBinding
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import android.view.View
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener

@AndroidEntryPoint
class HomeBaseDeviceListActivity : Hilt_HomeBaseDeviceListActivity() {

    private val compositeDisposable = CompositeDisposable()
    private val binding: HomeBaseDeviceListBinding by lazy(BindingLazyInitializer(this))
    private lateinit var listAdapter: DeviceListAdapter2

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Stays at the unknown id when the extra is absent, which onCreate treats as a reason to
     * close.
     */
    private var profileId = ProfileConstants.UNKNOWN_PROFILE_ID
    private lateinit var token: String
    private lateinit var udid: String
    /**
     * Devices from the most recent getDevices call; showList renders this list and assignDevices
     * splits it into selected and unselected.
     */
    var devices: List<ProfileDevice> = listOf()

    /**
     * Ids of ticked devices, taken from the adapter's selection map in onPause and again at the
     * start of each showList.
     */
    var selectedIds: List<String>? = null

    val viewModel: HomeBaseRouterViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        profileId = intent.getLongExtra(
            EXTRA_PROFILE_ID, ProfileConstants.UNKNOWN_PROFILE_ID
        )
        // The token extra, the udid extra, a known profile id and a profile the view model can
        // find must all be present. Otherwise the screen closes before initViews runs, so the
        // lateinit token, udid and adapter are never set.
        if (!intent.hasExtra(EXTRA_LOCAL_TOKEN) || !intent.hasExtra(EXTRA_DEVICE_UDID) || profileId == ProfileConstants.UNKNOWN_PROFILE_ID || viewModel.getProfile(
                profileId
            ) == null
        ) {
            Timber.d("missing EXTRA_LOCAL_TOKEN, EXTRA_DEVICE_UDID or profile ID, can't proceed")
            finish()
            return
        }
        token = intent.getStringExtra(EXTRA_LOCAL_TOKEN)!!
        udid = intent.getStringExtra(EXTRA_DEVICE_UDID)!!
        initViews()
    }

    private fun initViews() {
        listAdapter = DeviceListAdapter2()
        binding.description.text =
            getString(
                R.string.home_base_device_list_description,
                viewModel.getProfile(profileId)?.name ?: ""
            )
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@HomeBaseDeviceListActivity)
            adapter = listAdapter
            addItemDecorationWithoutLastDivider(this)
        }
        binding.buttonAssignDevices.setOnClickListener(DispatchClickListener(this, 6))
        // Pull-to-refresh runs the same load as refreshDeviceList but without the progress dialog,
        // relying on the swipe spinner, which doFinally stops on success, error or disposal.
        binding.swipeRefresh.setOnRefreshListener {
            compositeDisposable.add(
                getDevicesList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { binding.swipeRefresh.isRefreshing = false }
                    .subscribe(
                        { showList(devices) },
                        { Timber.e(it) })
            )
        }
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
        toolbarHelper.menuResId = R.menu.menu_activity_home_base_device_list
        // Only the help item is handled here; returning false for any other id leaves it unhandled
        // by this listener.
        toolbarHelper.searchMenuItem = Toolbar.OnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_help -> {
                    goToHelpView()
                    true
                }
                else -> {
                    false
                }
            }
        }
        toolbarHelper.title = resources.getString(R.string.home_base_device_list_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    private fun refreshDeviceList() {
        // The progress dialog is shown when the chain is subscribed and hidden in doFinally, so it
        // closes on both success and error; errors are only logged.
        compositeDisposable.add(
            getDevicesList()
                .subscribeOn(Schedulers.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    { showList(devices) },
                    { Timber.e(it, "adding devices error ${it.message}") })
        )
    }

    private fun getDevicesList(): Completable {
        // The fetched devices are stored before the refresh call. If the activity is finishing,
        // the filter ends the chain empty and flatMapCompletable completes without calling
        // refreshDeviceList. Subscribers render the stored list, not any result of the refresh.
        return viewModel.getDevices(udid)
            .doOnSuccess { devices = it }
            .filter { !isFinishing }
            .flatMapCompletable {
                viewModel.refreshDeviceList(
                    token,
                    udid,
                    viewModel.getProfile(profileId)
                )
            }
    }

    private fun assignDevices() {
        val selectedDevices = listAdapter.selectedItems.values.toList()
        // Every loaded device not in the selection counts as dirty; for loaded A, B, C with A
        // ticked, selected is [A] and dirty is [B, C]. Membership uses ProfileDevice equality.
        val dirtyDevices = mutableListOf<ProfileDevice>()
            .also { it.addAll(devices.filter { device -> !selectedDevices.contains(device) }) }
        // The profile is loaded again asynchronously and updated with both lists; only on success
        // does the screen move on, while an error is logged and the user stays here.
        compositeDisposable.add(
            viewModel.getProfileAsync(profileId)
                .flatMapCompletable {
                    viewModel.updateDevices(it, selectedDevices, dirtyDevices)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally {
                    showProgressDialog(false)
                }
                .subscribe(
                    { goToAutoAssignActivity() }, { Timber.d("error adding devices ${it.message}") })
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, including the first after onCreate.
        refreshDeviceList()
    }

    private fun goToAutoAssignActivity() {
        // Runs only after updateDevices completes successfully.
        startActivityFromResource(R.string.HomeBaseAutoAssignDevicesActivity)
    }

    override fun onDestroy() {
        // Disposing cancels pending loads and updates so their callbacks do not touch views after
        // the activity is gone.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Skips the reload while a pull-to-refresh is in progress, so this event does not start a
        // second load alongside it.
        if ("CIRCLE_NEW_LOCAL_NETWORK_DEVICE" == event.tag && !binding.swipeRefresh.isRefreshing) {
            refreshDeviceList()
        }
    }

    private fun goToHelpView() {
        startActivity(Intent(this, HomeBaseAssignDevicesHelpActivity::class.java))
    }

    private fun addItemDecorationWithoutLastDivider(view: RecyclerView) {
        // Only a LinearLayoutManager supplies the orientation the decoration needs; with any other
        // manager no divider is added.
        if (view.layoutManager !is LinearLayoutManager) {
            return
        }
        val context = view.context
        val manager = view.layoutManager as LinearLayoutManager
        view.addItemDecoration(
            LastDividerSkippingDecoration(
                context, manager.orientation
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so onEvent only receives events while
        // the activity is started.
        eventBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        // Captures the current ticks as ids when the screen leaves the foreground.
        selectedIds = ArrayList(listAdapter.selectedItems.keys)
    }

    override fun onStop() {
        super.onStop()
        // The check avoids unregistering a subscriber that is not registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    fun showList(list: List<ProfileDevice>) {
        // The list is sorted with DeviceComparator, so the rendered order does not depend on the
        // order the view model returned. For example, ticks {a, b} and a new list holding b and c
        // leave only b selected, so b renders checked and c unchecked.
        list.sortedWith(DeviceComparator()).let {
            // The selection is rebuilt on every load from the ids checked right before it, so
            // ticks made since the last onPause are kept.
            selectedIds = ArrayList(listAdapter.selectedItems.keys)
            listAdapter.selectedItems.clear()
            // Restores the selection saved above, so a reload after resume or a pushed event
            // keeps the user's checks. Only ids still present in the new list are restored;
            // devices that vanished are dropped from the selection.
            if (!selectedIds.isNullOrEmpty()) {
                listAdapter.selectedItems.putAll(it.filter { device ->
                    selectedIds!!.contains(device.id)
                }.associateBy { device -> device.id })
            }
            // Each item's checked state is read from the rebuilt selection map, keyed by device
            // id.
            listAdapter.submitList(it.map { device ->
                ProfileDeviceItem(
                    device, listAdapter.selectedItems.containsKey(device.id)
                )
            })
        }
    }

    companion object {

        /** The assign button (DispatchClickListener kind 6): assigns the selected devices. */
        @JvmStatic
        fun onAssignClicked(activity: HomeBaseDeviceListActivity, view: View) {
            activity.assignDevices()
        }

        const val EXTRA_LOCAL_TOKEN = "EXTRA_LOCAL_TOKEN"
        const val EXTRA_DEVICE_UDID = "EXTRA_DEVICE_UDID"
        const val EXTRA_PROFILE_ID = "EXTRA_PROFILE_ID"

        /**
         * The routerId argument is stored under EXTRA_DEVICE_UDID and becomes udid in onCreate;
         * all three extras are required there.
         */
        fun getIntent(
            context: Context,
            token: String,
            routerId: String,
            profileId: Long
        ): Intent {
            return Intent(
                context, HomeBaseDeviceListActivity::class.java
            ).apply {

                putExtra(EXTRA_LOCAL_TOKEN, token)
                putExtra(EXTRA_DEVICE_UDID, routerId)
                putExtra(EXTRA_PROFILE_ID, profileId)
            }
        }
    }
}
