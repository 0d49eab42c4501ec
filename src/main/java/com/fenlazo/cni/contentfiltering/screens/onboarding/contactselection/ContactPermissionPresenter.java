/*
 * Decides, when the screen starts, whether to skip straight to the contact picker or reveal the
 * permission prompt, then answers the prompt buttons and the permission result. Every path other
 * than the prompt ends in the view's showContactPicker, so the picker opens whether access is
 * allowed, denied or declined.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.contactselection;

import android.os.Handler;
import android.os.Looper;

import com.fenlazo.ring.common.locator.util.PermissionStateProvider;
import com.fenlazo.ring.common.locator.util.Permissions;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the Contact Permission
 *
 */
public class ContactPermissionPresenter extends BasePresenter<ContactPermissionContract.View>
        implements ContactPermissionContract.Presenter {

    /**
     * Queried only in onStart, so access granted elsewhere is noticed only the next time the
     * screen starts.
     */
    public final PermissionStateProvider permissionStateProvider;

    @Inject
    public ContactPermissionPresenter(PermissionStateProvider permissionStateProvider){
        this.permissionStateProvider = permissionStateProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The post defers openContactPicker until after onStart has returned, even when already on
        // the main thread.
        if (permissionStateProvider.hasPermissions(Permissions.READ_CONTACTS)) {
            // Permission already granted: open the picker on the main thread
            new Handler(Looper.getMainLooper()).post(this::openContactPicker);
        } else {
            getView().showContent();
        }
    }

    /**
     * Declining does not stop the flow; it opens the picker just as a grant would.
     */
    @Override
    public void onDenyClicked() {
        getView().showContactPicker();
    }

    @Override
    public void onAllowClicked(){
        getView().requestContactPermission();
    }

    public final void openContactPicker(){
        getView().showContactPicker();
    }

    @Override
    public void onPermissionGranted() {
        getView().showContactPicker();
    }

    @Override
    public void onPermissionDenied(){
        getView().showContactPicker();
    }
}
