package com.fenlazo.locator.presentation.addfamily.contactpicker.addphonenumber;

import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract of the screen where the parent types the phone number of the member to pair, when they
 * don't pick it from the contacts.
 */
public interface ManualAddPhoneNumberContract {

    interface View extends ConductorContract.View {

        /** Shows whose number is asked for. */
        void showUserName(String userName);

        void finishWithPhoneNumber(String phoneNumber);

        void showInvalidNumberDialog();
    }

    interface Presenter extends ConductorContract.Presenter<View> {

        void onPhoneNumberEntered(String phoneNumber);
    }

    @ActivityScope
    interface Injector {
        ManualAddPhoneNumberPresenter buildPresenter();
    }
}
