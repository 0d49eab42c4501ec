/*
 * Declares the contact picker's view and presenter contracts, plus the contact click callback that
 * links the list adapter to the presenter.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker;

import com.fenlazo.ring.commons.base.ConductorContract;

import java.util.List;

public interface ContactPickerContract {

    interface View extends ConductorContract.View {

        void showContacts(List<SelectableContact> contacts);

        void showMissingPermission();

        void requestContactsPermission();

        void finishWithPhoneNumber(String phoneNumber);

        void showSelectionCount(int selectionCount);

        void showManualAddButton();

        void showManualAddView();

        void showInvalidNumberDialog();
    }

    /**
     * The presenter is also a click listener, so the view can hand it straight to the adapter.
     */
    interface Presenter extends ConductorContract.Presenter<View>,
            ContactPickerContract.OnContactClickListener {

        void onAddManuallyClicked();

        void onAddFromContactsClicked();

        void onContactsPermissionGranted();

        void onInviteClicked(String source);
    }

    interface OnContactClickListener {
        void onContactClicked(SelectableContact contact);
    }
}
