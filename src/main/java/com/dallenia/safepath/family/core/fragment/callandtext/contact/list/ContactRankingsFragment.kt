/*
 * Shows one profile's contacts as a ranked list. onCreateView reads the profile id from the
 * arguments, looks up the profile's name, finds its confirmed default device and subscribes to
 * that device's contacts, passing each emitted list to the adapter. The work runs on the io
 * scheduler and results arrive on the ui scheduler. onDestroyView drops the binding and cancels
 * the subscription. setUpContent shows the looked-up name as the toolbar subtitle.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import apptentive.com.android.ui.ListItemDiffCallback
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.ContactRankingsAdapter
import com.dallenia.safepath.family.core.adapter.ContactRankingsListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.callandtext.Contact
import com.dallenia.safepath.family.core.data.service.ContactService
import com.dallenia.safepath.family.core.databinding.FragmentContactRankingsBinding
import com.dallenia.safepath.family.core.util.ClockUtil
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

open class ContactRankingsFragment : ContactListHiltFragment(), ContactRankingsListener {

    /**
     * Set only when the fragment has arguments; a profile with no name gives an empty string.
     */
    private lateinit var userName: String
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    /**
     * viewModels() scopes this view model to this fragment.
     */
    private val viewModel: ContactsLandingViewModel by viewModels()
    /**
     * Holds the contacts subscription so that onDestroyView can cancel it.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    private lateinit var adapter: ContactRankingsAdapter
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: FragmentContactRankingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactRankingsBinding.inflate(inflater, container, false)
        arguments?.let {
            // A missing key yields -1.
            profileId = it.getLong("EXTRA_PROFILE_ID", -1L)
            userName = viewModel.profileService.getProfile(profileId)?.name.orEmpty()
        }
        ViewCompat.setAccessibilityHeading(binding!!.headerTitle, true)
        // Rows report their events back to this fragment through ContactRankingsListener.
        adapter = ContactRankingsAdapter(ListItemDiffCallback(9)).also { it.listener = this }
        binding!!.recyclerView.adapter = adapter

        // bindings
        val devices = viewModel.deviceService.getDevicesByProfile(profileId) ?: return binding!!.root
        // If no device matches for this profile, or the device list is null, the list stays
        // empty.
        val device = ClockUtil.findConfirmedDefaultDevice(devices) ?: return binding!!.root
        // The service emits the device's contacts already in rank order.
        disposables.add(
            (viewModel.carrierContactsService as ContactService).observeContacts(device.udid)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<Any> { contacts -> adapter.submitList(contacts as List<Contact>) }, Consumer<Throwable> { error -> error.printStackTrace() })
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the subscription but keeps the container reusable, so a later
        // onCreateView can add a new one.
        binding = null
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // javaClass.simpleName logs a subclass under its own name, since the class is open.
        analytics.trackScreenView(javaClass.simpleName, null)
    }

    override fun setUpContent() {
        // The subtitle reads userName, so this needs onCreateView to have run with arguments
        // present; otherwise the lateinit read throws.
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).apply {
            setTitleRes(R.string.contact_rankings_title)
            subtitle = userName
            homeAsUpEnabled = true
            optionsMenuEnabled = true
        }.setupToolbar()
    }
}
