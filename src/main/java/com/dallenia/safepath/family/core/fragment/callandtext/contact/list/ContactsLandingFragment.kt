package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.att.securefamilyplus.databinding.LayoutBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.fragment.base.BaseFragment
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactsLandingFragment : BaseFragment() {

    private lateinit var userName: String
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
    private var binding: LayoutBinding? = null
    private val viewModel: ContactsLandingViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsTracker

    companion object {
        val UNSET_INT: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val access_inst = inflater.inflate( LayoutResourceIds.fragment_contacts_landing,container, false)
        binding = LayoutBinding.bind(access_inst)

        val arguments = this.arguments
        if (arguments != null) {
            // A missing profile id falls back to -1.
            profileId = arguments.getLong("EXTRA_PROFILE_ID",-1L)
            val profile = viewModel.getProfile(profileId)
            // An unknown profile leaves the user name empty, and it is also used in the header and
            // toolbar subtitle.
            userName = profile?.name ?: ""
        }

        with(binding!!) {
            androidx.core.view.ViewCompat.setAccessibilityHeading(headerTitle, true)
            headerTitle.text = getString(StringResourceIds.contacts_navigation_title, userName)
            // Row indexes 0, 1 and 2 are matched to list types in onRowClick.
            contactRankingsItem.setOnClickListener { onRowClick(0) }
            blockContactsItem.setOnClickListener { onRowClick(1) }
            trustedContactsItem.setOnClickListener { onRowClick(2) }
        }
        // Without arguments userName is never set, so setUpContent would fail when it reads it.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // A page-view event is sent on every resume, including returns from the list screens.
        analytics.broadcastEventWithParams("ContactsPreferenceOptionsPgView", null)
    }

    override fun setUpContent() {
        com.google.android.gms.common.wrappers.a.N(activity).apply {
            setTitle(StringResourceIds.literal_contacts)
            subtitleText = userName
            displayHomeAsUp = true
            showToolbar = true
        }.build()
    }

    /**
     * Index 0 (rankings) still builds a TRUSTED direction but never navigates; 1 opens BLOCKED and
     * 2 opens TRUSTED.
     */
    private fun onRowClick(index: Int) {
        val directions = ContactsLandingFragmentDirections.toListScreen(
                when(index) {
                    1 -> ContactListType.BLOCKED
                    2 -> ContactListType.TRUSTED
                    else -> ContactListType.TRUSTED
                },
                profileId
        )
        if (index != 0) {
            findNavController().navigateSafe(directions)
        }
    }

}
