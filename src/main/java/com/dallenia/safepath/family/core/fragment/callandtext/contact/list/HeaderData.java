/*
 * Value holder for a contact list header, made of the list type, a user display name and the
 * loaded contacts model, compared by value.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class HeaderData {
    public final ContactListType contactType;
    public final String userDisplayName;
    public final ContactsModel contactsModel;

    public HeaderData(final ContactListType contactType,
               final String userDisplayName,
               final ContactsModel contactsModel) {
        // Stored as given; nothing is checked for null.
        this.contactType = contactType;
        this.userDisplayName = userDisplayName;
        this.contactsModel = contactsModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderData)) {
            return false;
        }
        HeaderData comparison = (HeaderData) obj;
        // Enum constants are singletons, so an identity comparison is enough.
        if (this.contactType != comparison.contactType) {
            return false;
        }
        if (!NullChecks.areEqual(this.userDisplayName, comparison.userDisplayName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.contactsModel, comparison.contactsModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode needs contactType and userDisplayName to be non-null; only
        // contactsModel may be null here.
        int result = contactType.hashCode();
        result = 31 * result + userDisplayName.hashCode();
        // Fields are combined in order with factor 31, so a null model adds 0 at the last step.
        result = 31 * result + (contactsModel == null ? 0 : contactsModel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HeaderData(" +
                "contactType=" + contactType +
                ", userDisplayName=" + userDisplayName +
                ", ContactsViewModel=" + contactsModel +
                ')';
    }
}
