/*
 * Shows the contacts landing screen for one profile. It reads the profile id from the fragment
 * arguments and looks up that profile's name through the view model's profile service. The name
 * goes into both the header and the toolbar subtitle. Each of the three rows hands its click to
 * ContactsLandingClickListener, and every resume logs a page-view event.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.FragmentContactsLandingBinding
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactsLandingFragment : ContactListHiltFragment() {

    /**
     * This is assigned only when arguments are present; otherwise the header and setUpContent both
     * throw UninitializedPropertyAccessException when they read it.
     */
    private lateinit var userName: String
    /**
     * This starts as the unknown-profile constant, and once arguments exist it is overwritten,
     * becoming -1 if the key is missing.
     */
    @JvmField
    var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
    /**
     * The binding exists only between onCreateView and onDestroyView, and the !! reads assume the
     * view is alive.
     */
    private var binding: FragmentContactsLandingBinding? = null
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
        binding = FragmentContactsLandingBinding.bind(access_inst)

        val arguments = this.arguments
        if (arguments != null) {
            profileId = arguments.getLong("EXTRA_PROFILE_ID",-1L)
            val profile = viewModel.profileService.getProfile(profileId)
            // A missing profile gives an empty name, so the header is formatted with an empty
            // string instead of failing.
            userName = profile?.name ?: ""
        }

        with(binding!!) {
            androidx.core.view.ViewCompat.setAccessibilityHeading(headerTitle, true)
            headerTitle.text = getString(StringResourceIds.contacts_navigation_title, userName)
            // The rows open the rankings, the blocked list and the trusted list
            // (ContactsLandingClickListener actions 2, 0 and 1).
            contactRankingsItem.setOnClickListener(ContactsLandingClickListener(this@ContactsLandingFragment, 2))
            blockContactsItem.setOnClickListener(ContactsLandingClickListener(this@ContactsLandingFragment, 0))
            trustedContactsItem.setOnClickListener(ContactsLandingClickListener(this@ContactsLandingFragment, 1))
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding views that have already been
        // destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from one of the opened lists logs the page
        // view again.
        analytics.broadcastEventWithParams("ContactsPreferenceOptionsPgView", null)
    }

    override fun setUpContent() {
        // This relies on userName having been set from the arguments in onCreateView.
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).apply {
            setTitleRes(StringResourceIds.literal_contacts)
            subtitle = userName
            homeAsUpEnabled = true
        }.setupToolbar()
    }

}
