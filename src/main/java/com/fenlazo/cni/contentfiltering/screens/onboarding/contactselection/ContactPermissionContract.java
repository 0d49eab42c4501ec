/*
 * Declares the two halves of the contact permission screen: the calls the presenter makes on its
 * view, and the user and permission events the view reports back to the presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.contactselection;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract of the Contact Permission screen
 *
 */
public interface ContactPermissionContract {

    interface View extends ConductorContract.View {

        void showContactPicker();
        void requestContactPermission();
        void showContent();
    }

    interface Presenter extends ConductorContract.Presenter<View> {
        void onDenyClicked();
        void onAllowClicked();
        void onPermissionGranted();
        void onPermissionDenied();
    }
}
