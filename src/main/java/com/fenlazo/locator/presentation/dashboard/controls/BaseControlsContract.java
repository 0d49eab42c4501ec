/*
 * Contract between a single control row and its presenter: the view reports taps and accepts user
 * id swaps, and the presenter sets a subtitle with a status code.
 */
package com.fenlazo.locator.presentation.dashboard.controls;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;

public interface BaseControlsContract {

    interface Presenter extends ConductorContract.Presenter<View>,
            SwappableUserId {
        void onControlClicked();

    }

    interface View extends ConductorContract.View {

        /**
         * The status value selects the subtitle styling; BaseControlsView treats 0 as normal and
         * any other value as highlighted.
         */
        void setSubtitleWithStatus(String subtitle, int status);
    }
}
