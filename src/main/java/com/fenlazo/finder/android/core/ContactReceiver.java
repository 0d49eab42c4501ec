/*
 * Receives a raw contact list and its portrait and landscape display-name lists from
 * ContactFetcher.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.model.Contact;

import java.util.List;

public interface ContactReceiver {

    void setContactList(List<Contact> contactList);

    void setPortraitNameList(List<String> contactList);

    void setLandscapeNameList(List<String> contactList);
}
