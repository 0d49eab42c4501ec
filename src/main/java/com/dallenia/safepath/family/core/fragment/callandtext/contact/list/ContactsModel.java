/*
 * Value holder pairing a device's contact list with its call blocking preferences, compared by
 * value.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import com.dallenia.safepath.family.core.data.model.callandtext.CallBlockPreferences;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class ContactsModel {
    /**
     * Holds every loaded number, blocked and trusted alike, because ContactsViewModel stores the
     * unfiltered list here.
     */
    public final List contacts;
    public final CallBlockPreferences callBlockPreferences;

    public ContactsModel(List contacts,
                  final CallBlockPreferences callBlockPreferences) {
        // contacts must be non-null; callBlockPreferences may be null, which equals and hashCode
        // both allow.
        NullChecks.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
        this.callBlockPreferences = callBlockPreferences;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsModel)) {
            return false;
        }
        ContactsModel comparison = (ContactsModel) obj;
        if (!NullChecks.areEqual(this.contacts, comparison.contacts)) {
            return false;
        }
        if (!NullChecks.areEqual(this.callBlockPreferences, comparison.callBlockPreferences)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: with a list hashing to 7 and null preferences, the result is 31 * 7 + 0
        // = 217.
        return (31 * contacts.hashCode()) + ((callBlockPreferences == null) ? 0 : callBlockPreferences.hashCode());
    }

    @Override
    public String toString() {
        return "ContactsModel(" +
                "contacts=" + contacts +
                ", callBlockPreferences=" + callBlockPreferences +
                ')';
    }
}
