/*
 * Shows the contact permission dialog and turns its taps and the system permission result into
 * presenter calls. The presenter picks the outcome and calls back showContactPicker or
 * showContent. The presenter comes from a fresh injector built on the shared SdkProvisions. Source
 * and user id from the arguments are held in an AddFamilyModule and handed to the picker screen,
 * which replaces this one as the router root.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.contactselection;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.addfamily.AddFamilyModule;
import com.fenlazo.locator.presentation.addfamily.contactpicker.ContactPickerView;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseViewController;

/**
 * The Contact Permission view is a dialog screen which
 * asks for permission to read the contact list before
 * the contact picker is shown.
 *
 */
public class ContactPermissionView
        extends BaseViewController<ContactPermissionContract.View, ContactPermissionContract.Presenter>
        implements ContactPermissionContract.View {

    /**
     * Used by Injection framework to provide dependencies.
     */
    @ActivityScope
    public interface Injector {
        ContactPermissionPresenter providePresenter();
    }

    /**
     * Only READ_CONTACTS is requested, and the result callback checks just that permission.
     */
    public final String[] permissions = {Manifest.permission.READ_CONTACTS};
    public final AddFamilyModule addFamilyModule;

    public ContactPermissionView(Bundle args) {
        super(args);
        // Null arguments or missing keys leave source and user id null, and they are passed on to
        // the picker as they are.
        String source = args != null ? args.getString("stallone.SOURCE") : null;
        String userId = args != null ? args.getString("stallone.USER_ID") : null;
        addFamilyModule = new AddFamilyModule(source, userId);
    }

    @Override
    public ContactPermissionContract.Presenter createPresenter() {
        // Each call builds a new injector, so the presenter is not shared with any other instance
        // of this screen.
        return new DaggerContactPermissionView_Injector.Builder()
                .sdkProvisions(SdkProvisions.Companion.get())
                .build()
                .providePresenter();
    }

    @Override
    public void showContactPicker() {
        setRoot(new ContactPickerView(addFamilyModule.getSource(), addFamilyModule.getUserId()));
    }

    @Override
    public android.view.View createView(LayoutInflater inflater, ViewGroup container) {
        android.view.View view = inflater.inflate(R.layout.dialog_contact_permission, container, false);
        // Tapping the dialog window area acts like a back press on the host activity.
        view.findViewById(R.id.dialog_window).setOnClickListener(v -> withActivity(Activity::onBackPressed));
        view.findViewById(R.id.button_deny).setOnClickListener(v -> getPresenter().onDenyClicked());
        view.findViewById(R.id.button_allow).setOnClickListener(v -> getPresenter().onAllowClicked());
        return view;
    }

    @Override
    public void requestContactPermission(){
        // Any result without a READ_CONTACTS grant is reported to the presenter as a denial.
        askForPermissions(20, permissions).subscribe(results -> {
            if(results.isGranted(Manifest.permission.READ_CONTACTS)){
                getPresenter().onPermissionGranted();
            } else {
                getPresenter().onPermissionDenied();
            }
        });
    }

    @Override
    public void showContent() {
        // The view may not exist yet or may already be gone; in that case the visibility change is
        // dropped.
        if(getView() != null) {
            getView().setVisibility(android.view.View.VISIBLE);
        }
    }

    private void setRoot(BaseViewController<?,?> viewController) {
        // Replacing the router root clears the back stack, so pressing back from the picker does
        // not return to this dialog.
        getRouter().setRoot(RouterTransaction.with(viewController));
    }

}
