package com.fenlazo.locator.presentation.maintabs.home.fab;

import com.fenlazo.locator.events.OnFabClickEvent;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.ui.MovingViewPortBehavior;

/**
 * Defines the "static interface" for the button to send text to another device, and the call button
 */
public interface FabContract {
    /**
     * The view also listens for viewport changes, so implementations must handle onViewPortChanged
     * alongside the menu calls.
     */
    interface View extends ConductorContract.View, MovingViewPortBehavior.ViewPortChangeListener {
        /**
         * Expand the Fab menu.
         */
        void expandMenu();

        /**
         * Collapse the Fab menu.
         */
        void collapseMenu();

        /**
         * Change the FAB menu visibility.
         * @param visible true if visible, false if gone.
         */
        void setMenuVisible(boolean visible);
    }

    /**
     * This presenter is bound to the View above, and it decides between expanding the menu and
     * posting a typed click.
     */
    interface Presenter extends ConductorContract.Presenter<View> {
        /**
         * User has clicked on the FAB.  Schedule any necessary modifications to the menu.
         */
        void handleFabClick();

        /**
         * Post an OnFabClickEvent on the event bus
         * @param fabType is the type of fab being clicked
         */
        void postFabClick(OnFabClickEvent.FabType fabType);
    }
}
