/*
 * Collects through its @Inject constructor the current group and user service, the contact sync
 * status data manager and ContactsService, a type from this same package. Each is held in a public
 * final field set once, so the references stay fixed for the object's life.
 */
package com.fenlazo.locator.bizlogic.contacts;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.manager.ContactSyncStatusDataManager;

import javax.inject.Inject;

/**
 * Whether the current group's contacts are synced.
 */
public class ContactSyncStatusServiceImpl {

    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final ContactSyncStatusDataManager contactSyncStatusDataManager;
    public final ContactsService contactsService;

    @Inject
    public ContactSyncStatusServiceImpl(CurrentGroupAndUserService currentGroupAndUserService, ContactSyncStatusDataManager contactSyncStatusDataManager, ContactsService contactsService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.contactSyncStatusDataManager = contactSyncStatusDataManager;
        this.contactsService = contactsService;
    }
}
