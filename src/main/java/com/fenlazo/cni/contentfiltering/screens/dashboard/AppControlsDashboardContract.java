package com.fenlazo.cni.contentfiltering.screens.dashboard;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.cni.models.DashboardCategoryInfo;

/**
 * Contract tying the content-filter dashboard presenter to its view, plus the listener the
 * category grid reports taps through.
 */
public abstract class AppControlsDashboardContract {

    /**
     * AppControlsDashboardContract Presenter
     */
    public interface Presenter extends ConductorContract.Presenter<View> {

        /**
         * Called when user has completed viewing success dialog
         */
        void markSuccessDialogSeen();

        /**
         * Called when a category has been tapped
         *
         * @param categoryId id of category that was clicked
         */
        void onCategoryClicked(String categoryId);

        /**
         * Called when removal of content filter is confirmed from user
         */
        void onRemoveFilterConfirmed();

        /**
         * Called when removal of content filter is canceled from user
         */
        void onDialogCancelled();

        /**
         * Called when menu option to unenroll is selected
         */
        void onRemoveFilterRequested();

        /**
         * Load the dashboard
         */
        void refreshDashboard();

        /**
         * Add website action
         */
        void onAddWebsite();
    }


    /**
     * Navigation methods take userId, source, userName in that order. Keep callers in step with
     * it, since all three are plain strings.
     */
    public interface View extends ConductorContract.View {

        void hideProgress();

        void showUnenrollProgress();

        void showUnenrollConfirm(String userName);

        void showUnenrollSuccess();

        void showSetupSuccess(CharSequence userName);

        void showOnboardSetup(String userId, String source, String userName);

        void showOnboardPairInvited(String userId, String source, String userName);

        void showUnenrollAction(String userId, String source, String userName);

        void showAddWebsite(String source, String userName);

        void showCustomize(String userId, String source, String userName, String categoryId);

        void showDashboard(String source, String userName);

        void showError(Throwable throwable);

        void showGenericError();

        void showErrorMessage(int errorMessage);

        /**
         * The presenter passes null after a load error. A null argument must leave the current
         * list as it is.
         */
        void setAdapterData(DashboardContentFiltersData dashboardContentFiltersData);
    }


    /**
     * Listener interface for interactions with content filtering category items
     */
    public interface DashboardContentFiltersListener {

        /**
         * Called with the info of the tapped cell. The view reads its category id from it.
         */
        void onCategorySelected(DashboardCategoryInfo info);

        void onAddWebsiteClicked();
    }
}
