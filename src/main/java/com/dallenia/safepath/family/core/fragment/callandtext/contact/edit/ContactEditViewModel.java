/*
 * Looks up a contact by id and deletes it for the edit-contact screen. Both operations cast the
 * injected contract to ContactService, so the provided implementation must be that class or the
 * cast throws ClassCastException. Deletion chains a lookup, a server delete, a local delete and a
 * cache eviction, and each step starts only after the one before it succeeds.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.repository.ContactRepositoryImpl;
import com.dallenia.safepath.family.core.data.service.ContactService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ContactEditViewModel extends ViewModel {
    public final DeviceServiceContract carrierContactsService;
    public final DeviceService2 deviceService;

    public ContactEditViewModel(DeviceServiceContract carrierContactsService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.carrierContactsService = carrierContactsService;
        this.deviceService = deviceService;
    }

    public final io.reactivex.rxjava3.core.Single<Contact> getContact(String contactId) {
        return ((ContactService) this.carrierContactsService).getContact(contactId);
    }

    /**
     * Removes the stored contact from its device on the server, then from the stored contacts; the
     * device's cached contact stream is dropped so that the contact list loads again without it.
     */
    public final io.reactivex.rxjava3.core.Completable removeContact(String contactId) {
        NullChecks.checkNotNullParameter(contactId, "contactId");
        ContactService contactService = (ContactService) this.carrierContactsService;
        ContactRepositoryImpl repository = contactService.contactRepository;
        return getContact(contactId).flatMapCompletable(loaded -> {
            Contact contact = loaded;
            String udid = contact.getDeviceId();
            // The server call yields an HTTP response rather than failing on an error status. A
            // non-successful code is turned into an error built from the response and the
            // repository's Gson, and that error stops the chain before the local delete.
            return repository.remoteDataSource.deleteContact(udid, contactId)
                    .flatMapCompletable(response -> response.isSuccessful()
                            ? io.reactivex.rxjava3.core.Completable.complete()
                            : io.reactivex.rxjava3.core.Completable.error(kotlin.reflect.f0.responseError(response, repository.gson)))
                    .andThen(repository.localDataSource.delete(contact))
                    .doOnComplete(() -> contactService.observablesByUdid.remove(udid));
        });
    }
}
