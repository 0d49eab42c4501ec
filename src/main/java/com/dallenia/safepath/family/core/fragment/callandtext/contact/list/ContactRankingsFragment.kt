package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import apptentive.com.android.ui.h
import com.att.securefamilyplus.databinding.LayoutBinding
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.ContactRankingsAdapter
import com.dallenia.safepath.family.core.adapter.ContactRankingsListener
import com.dallenia.safepath.family.core.fragment.base.BaseFragment
import com.dallenia.safepath.family.shared.utils.ProfileConstants

open class ContactRankingsFragment : BaseFragment(), ContactRankingsListener {

    private lateinit var userName: String
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    private val viewModel: ContactRankingsViewModel by viewModels()

    private lateinit var adapter: ContactRankingsAdapter
    private var binding: LayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBinding.inflate(inflater, container, false)
        arguments?.let {
            // When the key is missing, profileId falls back to -1L, not to
            // ProfileConstants.UNKNOWN_PROFILE_ID.
            profileId = it.getLong("EXTRA_PROFILE_ID", -1L)
            userName = viewModel.profileService.getProfile(profileId)?.name.orEmpty()
        }
        // Screen readers announce the header title as a heading, so users can navigate to it.
        ViewCompat.setAccessibilityHeading(binding!!.headerTitle, true)
        adapter = ContactRankingsAdapter(h(9)).also { it.listener = this }
        binding!!.recyclerView.adapter = adapter

        // bindings
        val devices = viewModel.deviceService.getDevicesForProfile(profileId)!!
        // Throws NoSuchElementException if no device matches for this profile. The `!!` above
        // throws if the device list is null.
        val device = viewModel.deviceUtils.findDevice(devices) ?: throw NoSuchElementException()
        viewModel.contactService.observeContacts(device.udid)
            .subscribeOn(viewModel.schedulerProvider.io())

        return binding!!.root
    }

    /**
     * The binding is cleared once the view is destroyed, so the fragment holds no views past the
     * view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, keyed by the runtime class's simple name, so
        // subclasses report their own names.
        analytics.trackScreenView(javaClass.simpleName, null)
    }

    override fun setUpContent() {
        com.google.android.gms.common.wrappers.a.N(activity)
            .setTitleRes(R.string.contact_rankings_title)
            .setSubtitle(userName)
            .setHomeAsUpEnabled(true)
            .setOptionsMenuEnabled(true)
            .setupToolbar()
    }
}
