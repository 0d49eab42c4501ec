/*
 * Lets the user choose which family members a safe zone applies to and whether its notifications
 * are on, then saves the zone. onCreate reads the zone and an edit-mode flag from intent extras
 * and subscribes to the target profile id, which configures the views and then loads the member
 * list into the adapter. The switch, through notifiedLayoutUI, and the adapter, through
 * createExtension, both change the shared geofenceConfiguration, and each save copies it onto the
 * zone before calling saveGeofence. In edit mode the create button is hidden and pressing back
 * saves the zone, otherwise the create button saves it. All subscriptions go into one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.safezone

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.adapter.ExtensionCallback
import com.dallenia.safepath.family.core.adapter.GeofenceMemberAdapter
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.RecyclerButtonBinding
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.Geofence
import com.dallenia.safepath.family.shared.data.model.GeofenceConfiguration
import com.dallenia.safepath.family.shared.data.model.GeofenceTransition
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class SafeZonesFamilyMembersActivity : Hilt_SafeZonesFamilyMembersActivity(), ExtensionCallback {
    companion object {
        /** The notify switch changed (SubscriptionCheckedListener kind 4): the layout follows it. */
        @JvmStatic
        fun onNotifiedSwitchChanged(activity: SafeZonesFamilyMembersActivity, button: CompoundButton, isChecked: Boolean) {
            activity.notifiedLayoutUI(isChecked)
        }

        /** The create-area button (ClickDispatcher kind 9): the safe zone is created for the chosen members. */
        @JvmStatic
        fun onCreateAreaButtonClick(activity: SafeZonesFamilyMembersActivity, view: View) {
            activity.analytics.broadcastEvent("SafezoneAssignCreateBtn")
            activity.createSafeZone()
        }
    }

    internal lateinit var analytics: AnalyticsTracker
    lateinit var requestManager: RequestManager
    lateinit var schedulerProvider: SchedulerProvider
    private val viewModel: SafeZonesViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()
    private val geofenceManagementViewModel: SafeZoneViewModel by viewModels()
    private var safeZone: Geofence? = null
    private var isEditModeActive: Boolean = false
    private lateinit var safeZoneFamilyMembersAdapter: GeofenceMemberAdapter
    private var geofenceConfiguration: GeofenceConfiguration? = null
    private lateinit var notifiedSwitchButton: SwitchCompat
    /**
     * Keyed by profile id; a later report for the same id replaces the earlier set. This same map
     * instance is what createExtension assigns to the configuration.
     */
    private val exceptions : MutableMap<Long, MutableSet<GeofenceTransition>> = mutableMapOf()
    /**
     * Built on first access, which can happen inside initViews during the subscribe in onCreate,
     * before setContentView; both then use the same instance.
     */
    private val binding: RecyclerButtonBinding by lazy {
        SafeZonesBindingFactory(this)()
    }

    /**
     * A null profileId stores nothing but still enables the configuration. If
     * geofenceConfiguration is still null, the safe calls change nothing.
     */
    override fun createExtension(profileId: Long?, transitionSet: MutableSet<Any?>?) {
        if(profileId != null) {
            exceptions.put(profileId.toLong(), transitionSet as MutableSet<GeofenceTransition>)
        }
        geofenceConfiguration?.enabled = true
        geofenceConfiguration?.exceptions = exceptions
    }

    override fun onBackPressed() {
        // In edit mode, back does not leave at once: updateSafeZone finishes only when the save
        // succeeds, and on error the screen stays open.
        if (isEditModeActive) {
            updateSafeZone()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this extra safeZone stays null, and the saves below then pass null to
        // saveGeofence.
        if (intent.hasExtra("EXTRA_SAFEZONE")) {
            safeZone = intent.getParcelableExtra("EXTRA_SAFEZONE")
        }
        if (intent.hasExtra("EXTRA_SAFEZONE_EDIT_MODE")) {
            isEditModeActive = intent.getBooleanExtra("EXTRA_SAFEZONE_EDIT_MODE", false)
        }

        // The views are configured only once the profile id arrives. An error is only logged,
        // which leaves the list unconfigured.
        compositeDisposable.add(
            viewModel.getTargetProfileId()
                .subscribe({ profileId -> initViews(profileId) }, { throwable -> Timber.e(throwable) })
        )
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("SafezoneAssignPgView", null)
    }

    override fun onDestroy() {
        // Disposing first cancels any pending save, so its success callback cannot call finish on
        // a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitleRes(StringResourceIds.safezones_family_members_toolbar_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    private fun initViews(profileId: Long) {
        configureViews(profileId)
        getData()
    }

    private fun configureViews(profileId: Long) {
        initCreateAreaButton()
        // The listener is attached before setInitialState, so setting isChecked there runs
        // notifiedLayoutUI whenever the value changes, including its analytics event.
        notifiedSwitchButton = (binding.footerBinding.contentBinding as SwitchCompat).apply {
            setTextColor(ContextCompat.getColor(this@SafeZonesFamilyMembersActivity, com.att.astb.lib.ColorResourceIds.white))
            setOnCheckedChangeListener { _, isChecked -> notifiedLayoutUI(isChecked) }
        }
        initRecyclerView(profileId)
        // Must run after notifiedSwitchButton is assigned above, because setInitialState reads it.
        setInitialState()
    }

    private fun initRecyclerView(profileId: Long) {
        // Passing this as the ExtensionCallback routes each member's transition choices into
        // createExtension.
        safeZoneFamilyMembersAdapter = GeofenceMemberAdapter(profileId, requestManager, safeZone, analytics, this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SafeZonesFamilyMembersActivity)
            adapter = safeZoneFamilyMembersAdapter
        }
    }

    private fun initCreateAreaButton() {
        binding.actionButton.apply {
            visibility = if (isEditModeActive) View.GONE else View.VISIBLE
            if (!isEditModeActive) {
                setOnClickListener { onCreateAreaButtonClick(this@SafeZonesFamilyMembersActivity, it) }
            }
        }
    }

    private fun getData() {
        compositeDisposable.add(
            RxSchedulers.applySchedulers(viewModel.loadProfilesWithDefaultDevices(), schedulerProvider)
                .subscribe(
                    { profiles -> safeZoneFamilyMembersAdapter.submitList((profiles as List<ProfileWithDevices>).map { it.profile }) },
                    Timber.Forest::e
                )
        )
    }

    private fun setInitialState() {
        geofenceConfiguration = safeZone?.geofenceConfiguration
        // A new zone with no configuration gets one that is enabled, with no exceptions. The
        // switch and list are not updated here.
        if(geofenceConfiguration == null){
            //create default geofencing configuration as checked
            geofenceConfiguration = GeofenceConfiguration(true,null)
        }else{
            // The !! throws if a stored configuration has a null enabled flag. For example,
            // enabled false unchecks the switch and hides the list.
            with(geofenceConfiguration?.enabled!!) {
                notifiedSwitchButton.isChecked = this
                binding.recyclerView.visibility = if (this) View.VISIBLE else View.GONE
            }
        }
    }

    private fun notifiedLayoutUI(isChecked: Boolean){
        if(!isChecked){
            (binding.footerBinding.appBarLayout as ImageView).setBackgroundResource(com.dallenia.safepath.family.core.R.drawable.ic_notification_list_off)
            binding.footerBinding.root.setBackgroundColor(ContextCompat.getColor(this, com.dallenia.safepath.family.core.R.color.notifiedOffBackground))
            (binding.footerBinding.contentBinding as SwitchCompat).setTextColor(ContextCompat.getColor(this, com.dallenia.safepath.family.core.R.color.notifiedOffText))
        }else{
            (binding.footerBinding.appBarLayout as ImageView).setBackgroundResource(com.dallenia.safepath.family.core.R.drawable.ic_notification_list_on)
            binding.footerBinding.root.setBackgroundColor(ContextCompat.getColor(this, com.dallenia.safepath.family.core.R.color.notifiedOnBackground))
            (binding.footerBinding.contentBinding as SwitchCompat).setTextColor(ContextCompat.getColor(this, com.att.astb.lib.ColorResourceIds.white))
        }
        analytics.broadcastEvent(if(isChecked) "SafezoneEnabledBtn" else "SafezoneDisabledBtn")
        // Recording the flag here is what later saves carry onto the zone. Hiding the list leaves
        // the exceptions already reported in the map.
        geofenceConfiguration?.enabled = isChecked
        binding.recyclerView.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private  fun showSnackBarMessage() {
        com.google.firebase.sessions.k0.showOnNextScreen(
            application,
            getString(StringResourceIds.safezone_snack_bar_messsage)
        )
    }

    /**
     * Sends the zone object. This method first copies the local geofenceConfiguration onto it,
     * as createSafeZone does.
     */
    private fun updateSafeZone() {
        // The same configuration object is assigned, not a copy, so the zone sends whatever the
        // switch and adapter last set.
        safeZone?.geofenceConfiguration = geofenceConfiguration
        // The progress dialog is shown on subscribe, and doFinally hides it after success, error
        // or disposal.
        compositeDisposable.add(
            geofenceManagementViewModel.saveGeofence(safeZone)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({
                    analytics.broadcastEvent("SafezoneEditSuccess")
                    // Closes only this screen, unlike the create path, which ends the whole task
                    // with finishAffinity.
                    finish()
                }, { throwable -> Timber.e(throwable) })
        )
    }

    private fun createSafeZone() {
        safeZone?.geofenceConfiguration = geofenceConfiguration
        // Because the configuration was assigned to the zone on the line above as the same object,
        // setting enabled here also changes the zone. An unchecked switch keeps the value
        // notifiedLayoutUI stored.
        if (notifiedSwitchButton.isChecked) {
            geofenceConfiguration?.enabled = true
        }

        compositeDisposable.add(
            geofenceManagementViewModel.saveGeofence(safeZone)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({
                    analytics.broadcastEvent("SafezoneAddSuccess")
                    // The message is queued before finishAffinity closes this activity and the
                    // ones below it in the task that share its affinity.
                    showSnackBarMessage()
                    finishAffinity()
                }, { throwable -> Timber.e(throwable) })
        )
    }
}
