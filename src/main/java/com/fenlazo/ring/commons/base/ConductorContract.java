package com.fenlazo.ring.commons.base;

import com.fenlazo.ring.common.locator.rx2.IConnectivityErrorHandler;
import com.fenlazo.ring.common.locator.rx2.IProgressIndicator;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Contracts for BaseControllers and Presenters
 */
public interface ConductorContract {

    /**
     * Base View Contract Interface
     */
    interface View extends MvpView, IProgressIndicator, IConnectivityErrorHandler {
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
    interface Presenter<V extends View> extends MvpPresenter<V> {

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
