/*
 * Holds a view model and a contact captured at construction. On each apply() it passes the
 * incoming Device and that contact to the companion's static addContact and returns whatever that
 * call returns. Both switch branches do the same work; they differ only in the parameter label
 * reported by their null checks.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Contact;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps an updated Device emitted by a stream to the result of ContactListViewModel.addContact
 * for the held contact (stored under its id, in place of an earlier one).
 */
public final class DeviceContactMapper implements Function {
    /**
     * Any value other than 0 takes the default branch, and the result is the same either way.
     */
    public final int caseIndex;
    public final ContactListViewModel owner;
    public final Contact contact;

    public DeviceContactMapper(final ContactListViewModel owner, final Contact contact, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.caseIndex) {
            default: {
                // The cast throws a ClassCastException if the stream emits anything other than a
                // Device.
                final Device it = (Device) o;
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                NullChecks.checkNotNullParameter(this.contact, "$contact");
                NullChecks.checkNotNullParameter(it, "updatedDevice");
                return ContactListViewModel.Companion.addContact(it, this.contact);
            }
            case 0: {
                final Device it2 = (Device) o;
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                NullChecks.checkNotNullParameter(this.contact, "$contact");
                NullChecks.checkNotNullParameter(it2, "it");
                return ContactListViewModel.Companion.addContact(it2, this.contact);
            }
        }
    }
}
