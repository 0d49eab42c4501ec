/*
 * Reacts to emissions for a ContactEditFragment as an RxJava Consumer whose integer type selects
 * the reaction. Type 0 receives a loaded Contact and fills the header and name input, type 2
 * receives a subscription Disposable and shows progress, and type 1 or any other value receives a
 * Throwable. Errors for type 1 go straight to a message dialog. Other types map a duplicate-name
 * failure to an inline error on the name field and otherwise show the message, falling back to a
 * generic text when it is null.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;


import androidx.appcompat.widget.InputTextWatcher;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.StringResourceIds;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContactEditConsumer implements Consumer {
    public final int type;
    public final ContactEditFragment fragment;

    public ContactEditConsumer(ContactEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private static void showEditError(ContactEditFragment contactEditFragment, Throwable throwable) {
        NullChecks.checkNotNullParameter(throwable, "it");
        // A name clash is reported on the input field itself instead of in a dialog, so the user
        // can correct it in place.
        if (throwable instanceof EditContactViewModel.EntityAlreadyExistsException) {
            contactEditFragment.binding.contactNameInput
                    .setError(contactEditFragment.getString(StringResourceIds.contact_error_name_already_exists));
            return;
        }
        String message = throwable.getMessage();
        if (message == null) {
            message = contactEditFragment.getString(StringResourceIds.error_unknown);
            NullChecks.checkNotNullExpressionValue(message, "getString(...)");
        }
        contactEditFragment.showErrorMessageDialog(message);
    }

    public final void handleError(Throwable throwable) {
        switch (this.type) {
            case 1:
                NullChecks.checkNotNullParameter(throwable, "it");
                // Unlike the default branch, a null message is passed to the dialog unchanged.
                this.fragment.showErrorMessageDialog(throwable.getMessage());
                return;
            default:
                showEditError(this.fragment, throwable);
                return;
        }
    }

    private static void showContact(ContactEditFragment contactEditFragment, Contact contact) {
        NullChecks.checkNotNullParameter(contact, "it");
        // Without a name, the phone number becomes the title and the subtitle is left as it was.
        if (contact.hasName()) {
            contactEditFragment.binding.headerTitle.setText(contact.getDisplayName());
            contactEditFragment.binding.headerSubtitle.setText(contact.getPhoneNumber());
        } else {
            contactEditFragment.binding.headerTitle.setText(contact.getPhoneNumber());
        }
        contactEditFragment.binding.contactNameInput.setText(contact.getDisplayName());
        // The watcher is attached after setText, so filling in the loaded name does not reach it.
        contactEditFragment.binding.contactNameInput
                .addTextChangedListener(new InputTextWatcher(contactEditFragment, 12));
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        ContactEditFragment contactEditFragment = this.fragment;
        switch (type) {
            case 0:
                showContact(contactEditFragment, (Contact) obj);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                NullChecks.checkNotNullParameter((Disposable) obj, "it");
                contactEditFragment.setProgressVisible(true);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
