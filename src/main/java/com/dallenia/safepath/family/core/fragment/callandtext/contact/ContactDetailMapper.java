/*
 * Turns a PhoneActivityEventsEntity into a ContactDetailModel. It combines the events with the
 * contact and sync source captured at construction. The boolean is always false, and the events
 * are wrapped in a ContactPhoneActivityModel built with 7.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactDetailModel;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactPhoneActivityModel;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventsEntity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ContactDetailMapper implements io.reactivex.rxjava3.functions.Function {

    public final Contact contact;

    public final ContactDetailModel.SyncSource syncSource;

    public ContactDetailMapper(Contact contact, ContactDetailModel.SyncSource syncSource) {
        this.contact = contact;
        this.syncSource = syncSource;
    }

    @Override
    public final Object apply(Object obj) {
        PhoneActivityEventsEntity phoneActivityEventsEntity = (PhoneActivityEventsEntity) obj;
        // A null entity throws here before the model is built.
        NullChecks.checkNotNullParameter(phoneActivityEventsEntity, "it");
        return new ContactDetailModel(this.contact, false, this.syncSource, new ContactPhoneActivityModel(7, phoneActivityEventsEntity));
    }
}
