/*
 * Holds the preferences and the server calls that the contacts' sync status comes through; the
 * injector supplies both through the constructor.
 */
package com.fenlazo.locator.data.manager.impl;

import android.content.SharedPreferences;
import com.fenlazo.locator.bizlogic.contacts.child.sync.ContactSyncStatusNetworking;
import com.fenlazo.locator.data.manager.ContactSyncStatusDataManager;

import javax.inject.Inject;

/**
 * Whether the children's contacts are synced, from the server, remembered in the preferences.
 */
public class ContactSyncStatusDataManagerImpl implements ContactSyncStatusDataManager {

    /**
     * Supplied from outside, so which preferences file is read and written is decided by whoever
     * builds this object.
     */
    public final SharedPreferences sharedPreferences;
    public final ContactSyncStatusNetworking networking;

    @Inject
    public ContactSyncStatusDataManagerImpl(SharedPreferences sharedPreferences, ContactSyncStatusNetworking networking) {
        this.sharedPreferences = sharedPreferences;
        this.networking = networking;
    }
}
