/*
 * Shows one contact list of a given ContactListType for one profile and keeps it current.
 * onCreateView reads the profile and list type from the arguments, wires the adapter, then
 * subscribes to the view model's contacts stream on the io scheduler and applies each state on the
 * ui scheduler. For the blocked list, a switch row turns restricted-call blocking on and off. The
 * primary button opens AddContactFragment with the same profile, type and name. All subscriptions
 * share one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.adapter.ContactListAdapter
import com.dallenia.safepath.family.core.adapter.ContactListCallbacks
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.FragmentContactsBinding
import com.dallenia.safepath.family.core.fragment.callandtext.contact.add.AddContactFragment
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.TransitionType
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ContactsListFragment : ContactListHiltFragment(), ContactListCallbacks {

    /**
     * Both this and contactType are set only from the arguments; without them the first read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userName: String
    lateinit var contactType: ContactListType
    var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
    private var binding: FragmentContactsBinding? = null
    /**
     * This holds the contacts stream and every preference update started from the switch.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var analytics: AnalyticsTracker
    lateinit var adapter: ContactListAdapter
    val viewModel: ContactsViewModel by viewModels()

    companion object {
        val UNSET_INT: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val access_inst = inflater.inflate( LayoutResourceIds.fragment_contacts,container, false)
        binding = FragmentContactsBinding.bind(access_inst)

        val arguments = this.arguments
        if (arguments != null) {
            profileId = arguments.getLong("EXTRA_PROFILE_ID", -1L)
            val profile = viewModel.getProfile(profileId)
            userName = profile?.name ?: ""
            // valueOf needs an exact enum name, so a missing extra becomes an empty string and
            // valueOf throws IllegalArgumentException.
            contactType = ContactListType.valueOf(
                arguments.getString("EXTRA_CONTACTS_LIST_TYPE") ?: ""
            )
        }
        with(binding!!) {
            androidx.core.view.ViewCompat.setAccessibilityHeading(headerTitle, true)
            contactsListAnchoredButtons.setPrimaryButtonOnClickListener {
                onPrimaryButtonClick()
            }
            // contactType must already be set here, because the button text comes from it.
            contactsListAnchoredButtons.setPrimaryButtonText(contactType.buttonText);

            // The adapter reports item events back to this fragment through ContactListCallbacks.
            adapter = ContactListAdapter(apptentive.com.android.ui.ListItemDiffCallback(10)).apply {
                callbacks = this@ContactsListFragment
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        }
        // Errors on this stream are only printed, so the list simply stays as it was.
        viewModel.getContacts(profileId, contactType).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ newState: ContactsListState ->
                adapter.submitList(newState.contacts)
                // Each new state refreshes the switch row as well as the list.
                updateBlockSwitch(newState)
            }, Throwable::printStackTrace)?.let { disposables.add(it) }
        return access_inst
    }

    private fun updateBlockSwitch(state: ContactsListState) {
        with(binding!!) {
            // Only the blocked list shows the switch; other types hide it with GONE so it takes no
            // space.
            val showSwitch = state.listType == ContactListType.BLOCKED
            contentSwitchRow.visibility = if (showSwitch) View.VISIBLE else View.GONE
            if (showSwitch) {
                // A null ucState or null preferences count as not blocking, so a state with
                // ucState null gives false.
                val blockRestricted = state.ucState?.callBlockPreferences?.blockRestrictedCalls == true
                // The checked state is set before the listener below is attached, so refreshing
                // from state does not call updateBlockPreferences.
                contentSwitchRow.setCheckedWithoutListener(blockRestricted)
                // Each emission replaces the listener, and a user toggle sends the new value for
                // this profile. The subtitle is redrawn only when the next state arrives.
                contentSwitchRow.setOnCheckedChangeListener { _, checked -> viewModel.updateBlockPreferences(profileId, checked).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({}, Throwable::printStackTrace)?.let { disposables.add(
                    it
                ) } }
                contentSwitchRow.setSubtitle(if (blockRestricted) StringResourceIds.switch_blocked else StringResourceIds.switch_not_blocked)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Clearing disposes every subscription, so later emissions no longer reach the adapter or
        // the binding.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reading analytics fails while it is uninitialized
        analytics
    }

    override fun setUpContent() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).apply {
            // The title and the FAQ both depend on contactType and userName, so onCreateView must
            // have read the arguments first.
            setTitleRes(contactType.title)
            subtitle = userName
            setFaqBuilder(com.google.android.material.shape.e.H(contactType, userName))
            homeAsUpEnabled = true
        }.setupToolbar()
    }

    fun onPrimaryButtonClick()  {
        // The add screen of the same list, for the same profile.
        val addContactFragment = AddContactFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_PROFILE_ID", profileId)
                // The list type is passed by its enum name, the form that ContactListType.valueOf
                // reads back.
                putString("EXTRA_CONTACTS_LIST_TYPE", contactType.name)
                putString("EXTRA_USERNAME", userName)
            }
        }
        FragmentReplacer(requireActivity()).replaceFragmentAnimated(addContactFragment, TransitionType.SLIDE_HORIZONTAL)
    }
}
