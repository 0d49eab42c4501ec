package com.fenlazo.locator.presentation.dashboard.pauseinternet;

import com.fenlazo.locator.presentation.dashboard.SwappableFolderId;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * The pause-internet card of the dashboard: pauses or resumes the internet of the member shown.
 */
public interface PauseInternetContract {

    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId, SwappableFolderId {
        /** The pause button was clicked. */
        void onPauseInternet();

        /** The unpause button was clicked. */
        void onPauseCancelled();

        /** The pause dialog was confirmed. */
        void onResumeInternet();
    }

    interface View extends ConductorContract.View {
        void setPauseToggles(boolean showPauseProgress, boolean isPause);

        void showProgress();

        void showError();

        void dismiss();

        void setButtonsEnabled(boolean isPause, boolean enabled);

        void setUserPaused(String userName, boolean isPause);
    }
}
