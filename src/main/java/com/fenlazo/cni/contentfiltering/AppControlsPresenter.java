/*
 * Defines the contract between the app-controls activity and its presenter. The view navigates,
 * toggles progress and shows errors, and the presenter can be told whether to refresh when the
 * screen returns to the foreground.
 */
package com.fenlazo.cni.contentfiltering;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.navigator.Action;

public interface AppControlsPresenter {

    public interface View extends ConductorContract.View {
        void navigateToDashboard(String assetId, String displayName, String categoryName);
        void navigateToAction(Action action);
        void setProgressVisible(boolean visible);
        void showGenericError();
    }

    public interface Presenter extends ConductorContract.Presenter<View> {
        void setRefreshOnForeground(boolean refreshOnForeground);
    }
}
