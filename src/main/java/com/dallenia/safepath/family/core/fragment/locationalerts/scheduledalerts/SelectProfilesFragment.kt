/*
 * Shows a checkable list of profiles for a scheduled alert and copies the checked ones into the
 * activity's shared form state. onCreateView inflates the layout, wraps its required child views
 * in a binding, attaches a ProfileSelectionAdapter to the binding's recycler view and attaches a
 * click dispatcher to its check box. Each onResume loads the current profile, the profiles and one
 * emission of devices, combines them through AlertSelectionFunction, and submits the result to the
 * adapter; onPause cancels a load still in flight. updateSelectedProfiles reads the adapter's
 * current list, so it only reflects a list that has already been submitted.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.AlertSelectionFunction
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertFormState
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.adapter.ProfileSelectionAdapter
import com.dallenia.safepath.family.core.adapter.SelectableProfile
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.service.ProfileService

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class SelectProfilesFragment : ScheduledAlertSettingsFragmentBase() {

    /**
     * These lateinit fields are read in onCreateView and onResume, so they must be injected before
     * the view is created or the first access throws.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var requestManager: RequestManager

    /**
     * Created again on every onCreateView; onResume and updateSelectedProfiles both depend on it
     * having been assigned.
     */
    lateinit var listAdapter: ProfileSelectionAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onCreateView rely on it
     * having just been assigned.
     */
    @JvmField
    var binding: PhoneNumberBinding? = null

    /**
     * Scoped to the host activity, so a selection written here stays visible to the activity and
     * its other fragments after this fragment is gone.
     */
    private val viewModel: ScheduledAlertFormState by activityViewModels()

    /**
     * clear() in onPause leaves this container usable for the next onResume's subscription,
     * whereas dispose() would reject any later additions.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val itemView = inflater.inflate(
            LayoutResourceIds.fragment_select_profiles,
            container,
            false
        )

        // Any missing ID makes inflation fail at once with that resource's name, instead of
        // failing later on a null view.
        fun findRequiredView(id: Int): View =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(itemView, id)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val allProfilesCheckBox = findRequiredView(ViewIdHolder.all_profiles_check_box) as CheckBox
        val allTextView = findRequiredView(ViewIdHolder.all_text_view) as TextView
        val assignAlertForTextView = findRequiredView(ViewIdHolder.assign_alert_for_text_view) as TextView
        val profilesRecyclerView = findRequiredView(ViewIdHolder.profiles_recycler_View) as RecyclerView
        val scheduledAlertNameDivider = findRequiredView(ViewIdHolder.scheduled_alert_name_divider)

        binding = PhoneNumberBinding(
            itemView as ConstraintLayout,
            allProfilesCheckBox,
            allTextView,
            assignAlertForTextView,
            profilesRecyclerView,
            scheduledAlertNameDivider,
            19
        )

        // The current profile's id is passed as is and may be null; the cast throws
        // ClassCastException if the injected service is not a ProfileServiceImpl.
        listAdapter = ProfileSelectionAdapter(
            requestManager,
            resources,
            (profileService as ProfileServiceImpl).currentProfile?.id
        )
        listAdapter.host = ScheduledAlertsHost(this)

        (binding!!.flagImageView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = listAdapter
        }

        (binding!!.countryCodeNumberText as CheckBox).setOnClickListener(ClickDispatcher(this, 25))

        return binding!!.asConstraintLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed here as a final release; loads started in onResume are already cleared in
        // onPause, before the view is destroyed.
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the destroyed view hierarchy is not kept alive while the
        // fragment instance lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        val viewModel = viewModel
        // Reads the form state's profile service, not the injected field, and requires it to be a
        // ProfileServiceImpl.
        val profileService = viewModel.profileService as ProfileServiceImpl
        val profiles = profileService.getProfiles()
        val currentProfile = profileService.observeCurrentProfile()
        // The devices' stream is narrowed to a single emission so that the zip below completes
        // once per resume.
        val devices = viewModel.deviceService.getAllDevicesFlowable().firstOrError()
        // Runs on every resume, so the list is refreshed after returning from another screen. The
        // subscription lives in the fragment-wide disposables, which are cleared in onPause.
        // The profiles offered are the own profile's choice among the profiles, by
        // their devices (AlertSelectionFunction kind 0).
        disposables.add(Single.zip(currentProfile, profiles, devices,
            AlertSelectionFunction(viewModel, 0) as io.reactivex.rxjava3.functions.Function3<Any, Any, Any, List<SelectableProfile>>)
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
            {
                // Replaces the adapter's list; this is the list that updateSelectedProfiles later
                // filters.
                listAdapter.submitList(it)
            },
            {
                // Errors are only logged, so the list keeps whatever it showed before this resume.
                Timber.e(it)
            }
        ))
    }

    fun updateSelectedProfiles() {
        // Example: with three entries where the first and third are checked, selectedProfiles
        // becomes those two profiles in list order; with nothing checked it becomes an empty list.
        viewModel.selectedProfiles = listAdapter.currentList.filter { it.checked }.map { it.profile }
    }

    override fun setUpContent() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setTitleRes(StringResourceIds.scheduled_alerts_error_family_members_title)
        toolbarHelper.setupToolbar()
    }

    companion object {
        /** The fragment's default flags (0), which its click dispatcher reads. */
        const val DEFAULT_FLAGS = 0
    }
}
