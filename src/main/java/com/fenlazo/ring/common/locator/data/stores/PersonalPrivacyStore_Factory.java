/*
 * Dagger factory whose get builds a new PersonalPrivacyStore on every call, with no dependencies.
 */
package com.fenlazo.ring.common.locator.data.stores;

import dagger.internal.Factory;

public final class PersonalPrivacyStore_Factory implements Factory<PersonalPrivacyStore> {
  static {
    new PersonalPrivacyStore_Factory();
  }

  @Override
  public PersonalPrivacyStore get() {
    return new PersonalPrivacyStore();
  }
}
