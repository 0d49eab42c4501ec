package com.fenlazo.ring.commons.base;

import com.fenlazo.ring.common.locator.rx2.IConnectivityErrorHandler;
import com.fenlazo.ring.common.locator.rx2.IProgressIndicator;

import e.q.a.c.c_2;
import e.q.a.c.d_2;

/**
 * Contracts for BaseControllers and Presenters
 */
public interface ConductorContract {

    /**
     * Base View Contract Interface
     */
    interface View extends d_2, IProgressIndicator, IConnectivityErrorHandler {
        /**
         * Set if the view should navigate back when progress is canceled. This has been overridden in some scenarios
         *
         * @param navigateBackOnProgressCancel should navigate back
         */
        @Deprecated
        void setNavigateBackOnProgressCancel(boolean navigateBackOnProgressCancel);
    }

    /**
     * Base Presenter Contract Interface
     *
     * @param <V> ViewType
     */
    interface Presenter<V extends View> extends c_2<V> {

        /**
         * on stop
         */
        void onStop();

        /**
         * on start
         */
        void onStart();

        /**
         * on back pressed
         */
        @Deprecated
        void onBackPressed();
    }

}
