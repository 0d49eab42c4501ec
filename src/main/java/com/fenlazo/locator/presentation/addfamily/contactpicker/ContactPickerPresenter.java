/*
 * Drives the contact picker. On start it loads the phone contacts if READ_CONTACTS is granted and
 * otherwise shows the permission prompt, and it tracks each step through the onboarding events
 * with the injected user id and source. Clicks from the adapter keep selectedContacts in step with
 * the checked rows. The invite action opens manual entry when nothing is selected, and otherwise
 * finishes the view with the chosen contact's number. When the region flag is set, that number
 * must parse and be valid for the region first.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker;

import com.google.i18n.phonenumbers.NumberParseException;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.locator.presentation.addfamily.contactpicker.contacts.Contact;
import com.fenlazo.locator.presentation.addfamily.contactpicker.contacts.Contacts;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.PermissionStateProvider;
import com.fenlazo.ring.common.locator.util.Permissions;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ContactPickerPresenter extends BasePresenter<ContactPickerContract.View> implements ContactPickerContract.Presenter {

    public final PermissionStateProvider permissionStateProvider;
    public final CFOnboardingEvents onboardingEvents;
    public final String source;
    public final String userId;

    /**
     * Contacts currently checked in the adapter. It is filled only through onContactClicked and
     * cleared on each load.
     */
    public final Set<SelectableContact> selectedContacts = new HashSet<>();

    @Inject
    public ContactPickerPresenter(PermissionStateProvider permissionStateProvider,
            CFOnboardingEvents onboardingEvents,
            String source,
            String userId) {
        super();
        this.permissionStateProvider = permissionStateProvider;
        this.onboardingEvents = onboardingEvents;
        this.source = source;
        this.userId = userId;
    }


    @Override
    public void onAddManuallyClicked() {
        onboardingEvents.trackAddManually(userId, source);
    }

    @Override
    public void onAddFromContactsClicked() {
        onboardingEvents.trackAddFromContacts(userId, source);
        getView().requestContactsPermission();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (permissionStateProvider.hasPermissions(Permissions.READ_CONTACTS)) {
            loadContacts();
        } else {
            getView().showMissingPermission();
            onboardingEvents.trackHowToAddContactView(userId, source);
        }
    }

    public final void loadContacts() {
        onboardingEvents.trackContactsView(userId, source);

        // The contacts library is initialized with the context before the callable below runs its
        // query.
        Contacts.initialize(getContext());
        // The query runs on a new thread and the results are handled on the io scheduler. Contacts
        // with no phone number are dropped before the list reaches the view.
        addDisposable(
                Observable.fromCallable(this::getAllContactsBlocking)
                        .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                        .observeOn(Rx2Schedulers.getIoScheduler())
                        .flatMapIterable(contacts -> contacts)
                        .map(SelectableContact::new)
                        .filter(contact -> contact.getContact().getPhoneNumbers() != null && !contact.getContact().getPhoneNumbers().isEmpty())
                        .toList()
                        .compose(bindUiWithProgressSingleDefault())
                        .subscribe(contacts -> {
                            // Each load builds new SelectableContact objects, so the old
                            // selections match no row and are cleared.
                            selectedContacts.clear();
                            getView().showContacts(contacts);
                        })
        );
    }

    @Override
    public void onContactsPermissionGranted() {
        loadContacts();
    }

    @Override
    public void onInviteClicked(String source) {
        if (selectedContacts.isEmpty()) {
            // If none selected we should show the manual add view.
            getView().showManualAddView();

            // Log the tracking event
            onboardingEvents.trackFromContactsManually(source, this.source);

        } else {
            // Otherwise use the first selected contact
            Iterator<SelectableContact> it = selectedContacts.iterator();
            // The adapter clears the other rows before reporting a new one, so through it the set
            // holds at most one contact.
            SelectableContact selectedContact = it.next();

            // Normalized number of the contact's best phone number.
            String number = selectedContact.getContact().getBestPhoneNumber().getNormalizedNumber();

            // Validation applies only when the region flag is non-empty; otherwise the normalized
            // number is returned unchecked.
            String twoDigitCode = ClientFlags.get().phoneRegionCode;
            if (twoDigitCode != null && !twoDigitCode.isEmpty()) {
                Phonenumber.PhoneNumber parsedNumber = null;
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                try {
                    // Try to parse the normalized input number
                    Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, twoDigitCode);
                    if (phoneUtil.isValidNumber(phoneNumber)) {
                        parsedNumber = phoneNumber;
                    }
                } catch (NumberParseException ex) {
                    Log.e("Exception while parsing number: " + number + ", " + ex.getMessage());
                }
                // A parse failure and a parsed but invalid number both end here: the dialog is
                // shown, and nothing is tracked and the view is not finished.
                if (null == parsedNumber) {
                    getView().showInvalidNumberDialog();
                    return;
                }
            }

            // Log the tracking event
            onboardingEvents.trackFromContactsCTA(source, this.source);

            // Finish the view with the selected contact.
            getView().finishWithPhoneNumber(number);
        }
    }

    @Override
    public void onContactClicked(SelectableContact contact) {
        // The adapter sets the contact's flag before calling, so the flag tells whether to add the
        // contact or remove it.
        if (contact.isSelected()) {
            selectedContacts.add(contact);
        } else {
            selectedContacts.remove(contact);
        }


        int selectedCount = selectedContacts.size();
        // With nothing selected the button offers manual entry; otherwise the view receives the
        // count.
        if (selectedCount == 0) {
            getView().showManualAddButton();
        } else {
            getView().showSelectionCount(selectedCount);
        }
    }

    /**
     * Runs synchronously on the caller's thread and asks only for the display name field.
     * loadContacts calls it off the main thread.
     */
    private List<Contact> getAllContactsBlocking() {
        return Contacts.getQuery()
                .include(Contact.Field.DisplayName)
                .query();
    }
}
