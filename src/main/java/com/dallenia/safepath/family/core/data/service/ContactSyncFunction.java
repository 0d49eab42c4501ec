/*
 * Maps contact data into local database writes for ContactService, with the behaviour chosen by
 * which constructor builds the object. Mode 0 replaces a device's stored usage-control contacts
 * with a new list and then re-emits that list. Mode 1 stamps a single contact with the device id
 * and inserts it into the local contact store.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.database.dao.UsageControlsContactDao;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.repository.ContactRepositoryImpl;
import com.dallenia.safepath.family.core.data.repository.UsageControlsContactRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class ContactSyncFunction implements io.reactivex.rxjava3.functions.Function {
    public final int mode;
    public final ContactService service;
    public final String deviceId;

    /**
     * Argument order chooses the mode: service first gives mode 0, device id first gives mode 1,
     * so swapping the arguments silently switches the behaviour.
     */
    public ContactSyncFunction(ContactService service, String deviceId) {
        mode = 0;
        this.service = service;
        this.deviceId = deviceId;
    }

    public ContactSyncFunction(String deviceId, ContactService service) {
        mode = 1;
        this.deviceId = deviceId;
        this.service = service;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                ContactService contactService = this.service;
                String deviceId = this.deviceId;
                List contacts = (List) obj;
                NullChecks.checkNotNullParameter(contacts, "it");
                UsageControlsContactRepository repository = contactService.usageControlsRepository;
                repository.getClass();
                NullChecks.checkNotNullParameter(deviceId, "deviceId");
                UsageControlsContactDao usageControlsContactDao = repository.contactDao;
                // Deletion runs before insertion, so the device ends up with only the given list;
                // an empty list leaves it with no stored usage-control contacts.
                io.reactivex.rxjava3.core.Completable deletion = usageControlsContactDao.deleteByDeviceId(deviceId);
                io.reactivex.rxjava3.core.Completable replacement = deletion.andThen(usageControlsContactDao.insertContacts(contacts));
                io.reactivex.rxjava3.core.Observable contactItems = io.reactivex.rxjava3.core.Observable.just(contacts);
                // The list is emitted only after both database steps complete; an error in either
                // step ends the stream without it.
                return replacement.andThen(contactItems);
            }
            default: {
                ContactService contactService = this.service;
                String deviceId = this.deviceId;
                Contact contact = (Contact) obj;
                NullChecks.checkNotNullParameter(contact, "it");
                // The contact passed in is changed in place before it is inserted.
                contact.setDeviceId(deviceId);
                ContactRepositoryImpl repository = contactService.contactRepository;
                repository.getClass();
                return repository.localDataSource.insertContact(contact);
            }
        }
    }
}
