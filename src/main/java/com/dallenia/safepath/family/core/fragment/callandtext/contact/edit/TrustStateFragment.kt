/*
 * Shows and changes a contact's trust state, which is either watch list or none. onCreateView
 * reads the ids from the arguments, puts the profile name in the header and loads the contact,
 * copying its trust state into trustState and checking the matching radio. A radio change replaces
 * trustState and enables saving when it differs from the previous value. Saving sends trustState
 * through ProfileContactsViewModel and, on completion, redraws the radios and disables the button.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.att.securefamilyplus.databinding.FragmentEditTrustStateBinding
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.callandtext.TrustState
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applySingleSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
internal class TrustStateFragment : HiltTrustFragment() {
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @JvmField
    var binding: FragmentEditTrustStateBinding? = null

    private val disposables = CompositeDisposable()
    private val viewModel by viewModels<ProfileContactsViewModel>()

    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
    private lateinit var contactId: String
    /**
     * Holds the current selection, not necessarily what is stored; onSaveButtonClick sends
     * whatever this holds.
     */
    @JvmField
    var trustState: TrustState = TrustState()

    companion object {
        const val NONE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_edit_trust_state, container, false)
        binding =
            FragmentEditTrustStateBinding.bind(view).apply {
                arguments?.let {
                    profileId = it.getLong("EXTRA_PROFILE_ID", -1L)
                    contactId = it.getString("EXTRA_CONTACT_ID", "")
                }

                ViewCompat.setAccessibilityHeading(headerTitle, true)
                // This is registered before the contact loads, so check() in setUpViews also runs
                // onRadioButtonRowGroupChanged when it changes the selection.
                radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    onRadioButtonRowGroupChanged(checkedId)
                }

                contactTruststateAnchoredButtons.setPrimaryButtonOnClickListener {
                    onSaveButtonClick()
                }

                disposables.add(
                    viewModel.getProfile(profileId)
                        .applySingleSchedulers(schedulerProvider)
                        .map { profile -> profile.name ?: "" }
                        .subscribe(
                            { name -> setFragmentTitle(name) },
                            { Timber.e(it) },
                        ),
                )
                disposables.add(
                    viewModel.getContact(contactId)
                        .applySingleSchedulers(schedulerProvider)
                        .doOnSuccess { contact ->
                            trustState = contact.trustState
                        }.map { trustState }
                        .subscribe(
                            { setUpViews(it) },
                            { Timber.e(it) },
                        ),
                )
            }

        return binding!!.root
    }

    override fun setUpContent() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).run {
            homeAsUpEnabled = true
            optionsMenuEnabled = true

            setupToolbar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        binding = null
    }

    private fun setFragmentTitle(name: String?) {
        binding?.run {
            headerTitle.text = name
        }
    }

    private fun setUpViews(trustState: TrustState) {
        binding?.run {
            radioGroup.check(
                if (trustState.isWatchList) {
                    R.id.trust_state_option_watchlist
                } else {
                    R.id.trust_state_option_none
                },
            )
            // Disabled after every load and save, when the radios match the stored state.
            contactTruststateAnchoredButtons.isEnabled = false
        }
    }

    /**
     * The expression body returns the Boolean from disposables.add, not the save result; a failed
     * save is only logged and leaves the button enabled.
     */
    fun onSaveButtonClick() =
        disposables.add(
            viewModel.setTrustState(contactId, trustState)
                .applyCompletableSchedulers(schedulerProvider)
                .subscribe(
                    { setUpViews(trustState) },
                    { Timber.e(it) },
                ),
        )

    private fun onRadioButtonRowGroupChanged(checkedId: Int) {
        val lastTrustState = trustState

        // Any checked id other than the watch-list option maps to isWatchList = false.
        trustState = TrustState(isWatchList = checkedId == R.id.trust_state_option_watchlist)

        binding?.run {
            // Compared with the state just before this change, not the stored one. Starting at
            // none, picking watch list enables the button, and picking none again keeps it
            // enabled, since the previous value was watch list.
            contactTruststateAnchoredButtons.isEnabled = trustState != lastTrustState
        }
    }
}
