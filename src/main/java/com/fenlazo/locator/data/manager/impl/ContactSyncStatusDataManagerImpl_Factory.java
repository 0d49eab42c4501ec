/*
 * Dagger factory that creates a new ContactSyncStatusDataManagerImpl on each get call. It reads
 * shared preferences and the contact sync status networking client from their providers only when
 * get runs.
 */
package com.fenlazo.locator.data.manager.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.bizlogic.contacts.child.sync.ContactSyncStatusNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSyncStatusDataManagerImpl_Factory implements Factory<ContactSyncStatusDataManagerImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  public final Provider<ContactSyncStatusNetworking> networkingProvider;

  public ContactSyncStatusDataManagerImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
                                                  Provider<ContactSyncStatusNetworking> networkingProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public ContactSyncStatusDataManagerImpl get() {
    // Shared preferences are passed first and networking second, matching the constructor's
    // parameter order.
    return new ContactSyncStatusDataManagerImpl(sharedPreferencesProvider.get(), networkingProvider.get());
  }
}
