/*
 * Failure value that carries the contact which blocked an add, together with the reason. It
 * extends Throwable so it can travel as an Rx error: ContactToErrorMapper raises it for a number
 * already on a list, and ContactAddConsumer case 6 reads its contact to choose a dialog. Equality
 * and hashing use only the contact and the error type, not the message or the stack trace.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class AddContactException extends Throwable {

    private final UsageControlsContact contact;

    private final AddContactErrorType errorType;

    /**
     * Both arguments are required; a null one throws at once from the parameter check.
     */
    public AddContactException(UsageControlsContact usageControlsContact, AddContactErrorType addContactErrorType) {
        NullChecks.checkNotNullParameter(usageControlsContact, "contact");
        NullChecks.checkNotNullParameter(addContactErrorType, "errorType");
        this.contact = usageControlsContact;
        this.errorType = addContactErrorType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddContactException)) {
            return false;
        }
        AddContactException addContactException = (AddContactException) obj;
        return NullChecks.areEqual(this.contact, addContactException.contact) && this.errorType == addContactException.errorType;
    }

    public final UsageControlsContact getContact() {
        return this.contact;
    }

    public final AddContactErrorType getErrorType() {
        return this.errorType;
    }

    public final int hashCode() {
        // Hash is the errorType hash plus 31 times the contact hash, built from the same two
        // fields that equals compares.
        return this.errorType.hashCode() + (this.contact.hashCode() * 31);
    }

    public final String toString() {
        UsageControlsContact usageControlsContact = this.contact;
        AddContactErrorType addContactErrorType = this.errorType;
        StringBuilder sb2 = new StringBuilder("AddContactsError(contact=");
        sb2.append(usageControlsContact);
        sb2.append(", errorType=");
        sb2.append(addContactErrorType);
        sb2.append(")");
        return sb2.toString();
    }
}
