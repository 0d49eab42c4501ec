package com.fenlazo.addfamily.att.internal.di;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the picked contact's id, given when the number-select screen's component is built, to its presenter.
 */
@Module
public class ContactModule {
    private final long contactId;

    public ContactModule(long contactId) {
        this.contactId = contactId;
    }

    @Provides
    public long getContactId() {
        return contactId;
    }
}
