/*
 * Dagger Factory for ContactSyncStatusServiceImpl. Each get() pulls the current group-and-user
 * service, the sync-status data manager and the contacts service from their providers and passes
 * them to a new instance.
 */
package com.fenlazo.locator.bizlogic.contacts;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.manager.ContactSyncStatusDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactSyncStatusServiceImpl_Factory implements Factory<ContactSyncStatusServiceImpl> {
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserService;

  public final Provider<ContactSyncStatusDataManager> contactSyncStatusDataManager;

  public final Provider<ContactsService> contactsService;

  public ContactSyncStatusServiceImpl_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserService,
      Provider<ContactSyncStatusDataManager> contactSyncStatusDataManager,
      Provider<ContactsService> contactsService) {
    this.currentGroupAndUserService = currentGroupAndUserService;
    this.contactSyncStatusDataManager = contactSyncStatusDataManager;
    this.contactsService = contactsService;
  }

  @Override
  public ContactSyncStatusServiceImpl get() {
    // Argument order must match the constructor: the group-and-user service, then the data
    // manager, then the contacts service. An exception from any provider here propagates out of
    // get().
    ContactSyncStatusServiceImpl instance = new ContactSyncStatusServiceImpl(currentGroupAndUserService.get(), contactSyncStatusDataManager.get(), contactsService.get());
    return instance;
  }
}
