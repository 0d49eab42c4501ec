package com.fenlazo.locator.presentation.addfamily.manual;

import android.graphics.Bitmap;

import com.fenlazo.locator.presentation.photopicker.PhotoPickerContract;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract for manually adding a new family member.
 */
public interface ManualAddFamilyContract {

    interface View extends ConductorContract.View {

        /**
         * The view shows the name-already-exists message read in onViewCreated.
         */
        void showNameError();

        void setProfileImage(Bitmap image);

        void showFatalError();

        void showNoNetworkError();

        /**
         * isFirstMember picks one of two subtitle texts: first member or next member.
         */
        void setSubtitle(boolean isFirstMember);
        /**
         * Navigate to adding devices.
         *
         * @param childId    new child id
         */
        void navigateToAddDevices(String childId);

        /**
         * Navigate to dashboard
         */
        void navigateToDashboard();

        void navigateToPreScoutFlowFinished(String childId);

        void navigateToOnboardAge(String childId, String displayName);
    }

    /**
     * Also receives photo picker results, which the view forwards to it.
     */
    interface Presenter extends ConductorContract.Presenter<View>, PhotoPickerContract.ResultListener {

        /**
         * Submits the new family member.
         *
         * @param userName name
         * @param isAdult option to determine if the member being added is an adult
         */
        void submitFamilyMember(String userName, Boolean isAdult);
    }
}
