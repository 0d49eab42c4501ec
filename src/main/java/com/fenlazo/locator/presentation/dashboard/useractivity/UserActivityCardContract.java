package com.fenlazo.locator.presentation.dashboard.useractivity;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * User activity card contract
 *
 */
public interface UserActivityCardContract {

    /**
     * User activity card view
     */
    interface View extends ConductorContract.View {
        /**
         * Sets user activity card visibility
         */
        void setCardVisibility(boolean webViewVisibility, boolean graphViewVisibility);
    }

    /**
     * User activity presenter contract
     */
    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {
    }

    /**
     * Dagger injector for user activity card
     */
    @ActivityScope
    interface Injector {

        /**
         * Get UserActivityCardPresenter
         *
         * @return UserActivityCardContract.Presenter
         */
        Presenter createPresenter();

    }

    /**
     * Dagger module for user activity card
     */
    class Module {

        /**
         * Provides UserActivityCardPresenter
         *
         * @return UserActivityCardContract.Presenter
         */
        public Presenter providePresenter(UserActivityCardPresenter presenter) {
            // Returns the same instance it was given, so the contract presenter is the
            // UserActivityCardPresenter passed in, with the same lifetime and state. This method
            // does no wrapping, copying or filtering.
            return presenter;
        }

    }

}
