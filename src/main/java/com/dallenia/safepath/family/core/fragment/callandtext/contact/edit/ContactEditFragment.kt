/*
 * Shows and deletes one contact of one profile. The profile and contact ids come from the fragment
 * arguments, and the contact is loaded through ContactEditViewModel to fill the name field. The
 * primary anchored button removes that contact and, once removal completes, navigates back up.
 * Every Rx subscription goes into the shared CompositeDisposable, which onDestroyView clears along
 * with the binding, so later callbacks find a null binding.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.att.securefamilyplus.databinding.FragmentEditContactBinding
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.callandtext.Contact
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applySingleSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
internal class ContactEditFragment : HiltEditContactFragment() {
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Starts as the unknown-profile id, but a bundle without EXTRA_PROFILE_ID yields -1 instead.
     */
    @JvmField
    var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
    /**
     * Set only from the arguments in onCreateView; a missing EXTRA_CONTACT_ID gives an empty
     * string.
     */
    lateinit var contactId: String

    val viewModel by viewModels<ContactEditViewModel>()
    @JvmField
    var binding: FragmentEditContactBinding? = null

    @JvmField
    val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_edit_contact, container, false)
        binding =
            FragmentEditContactBinding.bind(view).apply {
                // The arguments must be read before getContact below, because that call uses
                // contactId.
                arguments?.let {
                    profileId = it.getLong("EXTRA_PROFILE_ID", -1L)
                    contactId = it.getString("EXTRA_CONTACT_ID", "")
                }

                contactEditAnchoredButtons.setPrimaryButtonOnClickListener {
                    removeNumber()
                }
                ViewCompat.setAccessibilityHeading(headerTitle, true)

                // A failed load is only logged, and the name field stays as inflated.
                val disposable =
                    viewModel.getContact(contactId)
                        .applySingleSchedulers(schedulerProvider)
                        .subscribe(
                            { setUpViews(it) },
                            { Timber.e(it) },
                        )
                disposables.add(disposable)
            }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes pending loads and removals but keeps the container usable if the view
        // is created again.
        disposables.clear()
        binding = null
    }

    override fun setUpContent() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).run {
            homeAsUpEnabled = true
            optionsMenuEnabled = true

            setupToolbar()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        com.google.firebase.b.showKeyboard(binding!!.contactNameInput)
    }

    /**
     * binding?.run makes a result delivered after onDestroyView a no-op.
     */
    private fun setUpViews(contact: Contact) {
        binding?.run {
            contactNameInput.setText(contact.name)
        }
    }

    /**
     * navigateUp runs only after the removal completes; on error the screen stays and the error is
     * only logged.
     */
    private fun removeNumber() {
        viewModel
            .removeContact(contactId)
            .applyCompletableSchedulers(schedulerProvider)
            .subscribe(
                { findNavController().navigateUp() },
                { Timber.e(it) },
            ).addTo(disposables)
    }

    companion object {
        const val NONE = 0
    }
}
