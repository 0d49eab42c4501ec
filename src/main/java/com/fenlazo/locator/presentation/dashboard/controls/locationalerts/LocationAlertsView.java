/*
 * Defines the location alerts dashboard card, whose title and icon come from resources and which
 * has no description. Its presenter is built through the generated injector, which implements the
 * nested Injector interface.
 */
package com.fenlazo.locator.presentation.dashboard.controls.locationalerts;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsContract;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsView;
import com.fenlazo.ring.common.dagger.ActivityScope;

public class LocationAlertsView extends BaseControlsView {

    @Override
    public String getCardTitle() {
        return getString(com.fenlazo.locator.R.string.controls_location_alerts);
    }

    @Override
    public String getCardDescription() {
        // Returns null; the presenter supplies the card text through setSubtitleWithStatus.
        return null;
    }

    @Override
    public int getIconResource() {
        return com.fenlazo.locator.R.drawable.controls_location_alert_image;
    }


    @Override
    public BaseControlsContract.Presenter createPresenter() {
        // Each call makes a new injector and a new presenter from SdkProvisions.Companion.get().
        return new DaggerLocationAlertsView_Injector.Builder().setSdkProvisions(SdkProvisions.Companion.get()).build().createPresenter();
    }

    @ActivityScope
    public interface Injector {

        LocationAlertsPresenter createPresenter();
    }
}
