/*
 * Turns a contact found for the entered number into a failed Completable, so a stream that finds a
 * duplicate ends in an error rather than completing. Blocked contacts give EXISTING_MDN_BLOCK and
 * any other state gives EXISTING_MDN_TRUSTED; ContactAddConsumer case 6 then reads the contact
 * back out of the AddContactException.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ContactToErrorMapper implements io.reactivex.rxjava3.functions.Function {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final ContactToErrorMapper INSTANCE = new ContactToErrorMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        UsageControlsContact contact = (UsageControlsContact) obj;
        NullChecks.checkNotNullParameter(contact, "contact");
        AddContactErrorType addContactErrorType = contact.getState() == UsageControlsContactState.BLOCKED ? AddContactErrorType.EXISTING_MDN_BLOCK : AddContactErrorType.EXISTING_MDN_TRUSTED;
        return io.reactivex.rxjava3.core.Completable.error(new AddContactException(contact, addContactErrorType));
    }
}
