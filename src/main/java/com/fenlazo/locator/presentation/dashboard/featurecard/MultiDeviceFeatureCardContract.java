package com.fenlazo.locator.presentation.dashboard.featurecard;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * The dashboard's card that presents adding more devices to a member.
 */
public interface MultiDeviceFeatureCardContract {

    interface View extends ConductorContract.View, SwappableUserId {
        /**
         * Opens the adding of a device to the member's folder.
         */
        void addDevice(String folderId);

        /**
         * Sets the card's title for the given name.
         */
        void setFeatureTitle(String name);
    }

    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {
        /**
         * The add-device button was tapped.
         */
        void addDevice();

        /**
         * The card's icon was tapped: the card is done with.
         */
        void setUpFeature();
    }

    @ActivityScope
    interface Injector {

        MultiDeviceFeatureCardPresenter getPresenter();
    }
}
