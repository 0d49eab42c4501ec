package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.util.ContactPhoneFormatter;
import com.google.i18n.phonenumbers.Phonenumber;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Keeps a loaded contact where ContactService.findContactByPhone looks a number up: under each of
 * its numbers, formatted the way the lookup formats them. Kind 0 is a contact read by id, kind 1
 * each contact of a device's loaded list; both register it the same way, a later contact taking
 * the place of an earlier one for a number.
 */
public final class ContactNameResolver implements Consumer<Object> {
    public final ContactService service;
    public final int kind;

    public ContactNameResolver(ContactService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Contact contact = (Contact) value;
        for (Phonenumber.PhoneNumber number : contact.getPhoneNumbers()) {
            service.contactsByPhone.put(ContactPhoneFormatter.formatPhoneNumber(number), contact);
        }
    }
}
