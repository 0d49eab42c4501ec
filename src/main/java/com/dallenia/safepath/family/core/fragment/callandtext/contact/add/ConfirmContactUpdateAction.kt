package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsModifyContact
import com.dallenia.safepath.family.core.data.repository.UsageControlsResponseMapper
import com.dallenia.safepath.family.core.data.service.ContactService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.e0
import io.reactivex.rxjava3.internal.operators.observable.v0
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Click handler for the confirm dialog's positive button; sends the contact's old and new state to
 * the server.
 */
class ConfirmContactUpdateAction(
    private val fragment: AddContactFragment,
    private val originalContact: UsageControlsContact
) : (MaterialDialog) -> Unit {
    override fun invoke(selectedDialog: MaterialDialog) {
        val viewModel = fragment.viewModel
        val profileId = fragment.profileId
        val newState = fragment.getSelectedContactState()
        val udid = viewModel.getUdid(profileId)
        val repository = (viewModel.contactService as ContactService).repository
        // The name falls back to an empty string when the original contact has none; the number
        // and old state are passed through unchanged.
        val modifyContact = UsageControlsModifyContact(
            originalContact.name ?: "",
            originalContact.phoneNumber,
            originalContact.state,
            newState
        )
        // Sends the state change for the contact and maps the response back to the updated contact
        val response = repository.api.modifyContact(udid, modifyContact)
        val contactObservable = io.reactivex.rxjava3.internal.operators.mixed.n(
            response,
            UsageControlsResponseMapper(repository, 7),
            0
        )
        val mapped = v0(contactObservable, UsageControlsResponseMapper(repository, 8), 2)
        val updated = v0(mapped, com.android.billingclient.api.g(udid, 7), 1)
            .g(UsageControlsResponseMapper(repository, 6), Int.MAX_VALUE)
        // Reduces the mapped stream to a single result for the subscription chain below.
        val single = e0(updated)
        fragment.schedulerProvider
        // Results are delivered on the main thread so the fragment's consumers can touch views.
        val observed = io.reactivex.rxjava3.internal.operators.single.s(single, AndroidSchedulers.mainThread(), 1)
        fragment.schedulerProvider
        // The request itself is subscribed on the IO scheduler, off the main thread.
        val subscribed = observed.o(Schedulers.io())
        val withProgress = io.reactivex.rxjava3.internal.operators.single.g(
            subscribed,
            AddContactFragmentConsumer(fragment, 2),
            2
        )
        val withFinish = io.reactivex.rxjava3.internal.operators.single.h(
            withProgress,
            AddContactFragmentAction(fragment, 2),
            0
        )
        // First consumer handles the updated result, second handles any error.
        val observer = io.reactivex.rxjava3.internal.observers.f(
            AddContactFragmentConsumer(fragment, 3),
            AddContactFragmentConsumer(fragment, 4)
        )
        withFinish.m(observer)
        // Tracked in the fragment's disposables so the request can be disposed along with the
        // fragment.
        fragment.disposables.add(observer)
    }
}
