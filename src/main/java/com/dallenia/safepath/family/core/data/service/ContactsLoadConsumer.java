package com.dallenia.safepath.family.core.data.service;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The outcome of loading a device's contacts (ContactService.observeContacts): kind 1 notes the
 * loaded list, kind 2 a failed load, whose cached stream is dropped so that the next observer of
 * the device loads again instead of keeping the empty fallback.
 */
public final class ContactsLoadConsumer implements Consumer<Object> {
    public final ContactService service;
    public final String udid;
    public final int kind;

    public ContactsLoadConsumer(ContactService service, String udid, int kind) {
        this.service = service;
        this.udid = udid;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            timber.log.Timber.d("contacts of " + udid + " loaded: " + ((List<?>) value).size());
        } else {
            timber.log.Timber.e((Throwable) value, "contacts of " + udid + " not loaded");
            service.observablesByUdid.remove(udid);
        }
    }
}
