package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsModifyContact
import com.dallenia.safepath.family.core.data.repository.ContactCallBlockMapper
import com.dallenia.safepath.family.core.data.service.ContactService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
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
        val newState = fragment.contactState
        val udid = try {
            viewModel.getDeviceUdid(profileId)
        } catch (e: Exception) {
            // No device is registered for the profile; report it through the error consumer.
            ContactAddConsumer(fragment, 4).accept(e)
            return
        }
        val repository = (viewModel.carrierContactsService as ContactService).usageControlsRepository
        // The name falls back to an empty string when the original contact has none; the number
        // and old state are passed through unchanged.
        val modifyContact = UsageControlsModifyContact(
            originalContact.name ?: "",
            originalContact.phoneNumber,
            originalContact.state,
            newState
        )
        // Sends the state change for the contact and maps the response back to the updated
        // contact, reduced to the first result for the subscription below.
        val single = repository.remoteSource.patchUsageControlsContact(udid, modifyContact)
            .flatMapObservable(ContactCallBlockMapper(repository, 7) as Function<Any?, ObservableSource<Any>>)
            .onErrorResumeNext(ContactCallBlockMapper(repository, 8) as Function<Throwable, ObservableSource<Any>>)
            .map(com.android.billingclient.api.g(udid, 7))
            .flatMap(ContactCallBlockMapper(repository, 6) as Function<Any?, ObservableSource<Any>>, Int.MAX_VALUE)
            .firstOrError()
        // Results are delivered on the main thread so the fragment's consumers can touch views;
        // the request itself is subscribed on the IO scheduler, off the main thread.
        val observer = single
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(ContactAddConsumer(fragment, 2))
            .doFinally(ContactAddRunnable(fragment, 0))
            // The first consumer handles the updated contact, the second any error.
            .subscribe(ContactAddConsumer(fragment, 3), ContactAddConsumer(fragment, 4))
        // Tracked in the fragment's disposables so the request can be disposed along with the
        // fragment.
        fragment.disposables.add(observer)
    }
}
