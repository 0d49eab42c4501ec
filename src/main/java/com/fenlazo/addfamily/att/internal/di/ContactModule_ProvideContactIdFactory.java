/*
 * Dagger factory that returns the contact ID held by a ContactModule, asking the module afresh on
 * each get call.
 */
package com.fenlazo.addfamily.att.internal.di;

import dagger.internal.Factory;

public final class ContactModule_ProvideContactIdFactory implements Factory<Long> {
    public final ContactModule module;

    public ContactModule_ProvideContactIdFactory(ContactModule module) {
      this.module = module;
    }

    @Override
    public Long get() {
      return module.getContactId();
    }

}
