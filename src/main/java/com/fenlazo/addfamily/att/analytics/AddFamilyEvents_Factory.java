/*
 * Dagger factory that builds a new AddFamilyEvents on every get call, with no dependencies.
 */
package com.fenlazo.addfamily.att.analytics;

import dagger.internal.Factory;

public final class AddFamilyEvents_Factory implements Factory<AddFamilyEvents> {
    static {
      new AddFamilyEvents_Factory();
    }

    @Override
    public AddFamilyEvents get() {
      return new AddFamilyEvents();
    }
}
