package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.service.ContactService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Renames the loaded contact: the new name is set on it and the contact is sent for the device
 * (ContactService.updateContact sends the name and trust state).
 */
public final class ContactRenameFunction implements Function<Object, Completable> {
    public final String newName;
    public final ContactService contactService;
    public final String udid;

    public ContactRenameFunction(String newName, ContactService contactService, String udid) {
        this.newName = newName;
        this.contactService = contactService;
        this.udid = udid;
    }

    @Override
    public Completable apply(Object value) {
        Contact contact = (Contact) value;
        contact.setName(this.newName);
        return this.contactService.updateContact(this.udid, contact);
    }
}
