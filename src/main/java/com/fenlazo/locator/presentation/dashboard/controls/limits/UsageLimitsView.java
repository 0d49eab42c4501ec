/*
 * Defines the usage limits dashboard card, whose title, default description and icon come from
 * string and drawable resources. Its presenter is made through the generated injector, which
 * implements the nested Injector interface.
 */
package com.fenlazo.locator.presentation.dashboard.controls.limits;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsContract;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsView;
import com.fenlazo.ring.common.dagger.ActivityScope;

public class UsageLimitsView extends BaseControlsView {

    @Override
    public String getCardTitle() {
        return getString(com.fenlazo.locator.R.string.controls_usage_limits);
    }

    @Override
    public String getCardDescription() {
        // This is the same string the presenter shows when there are no rules or no user is
        // selected.
        return getString(com.fenlazo.locator.R.string.dashboard_usage_limits_default);
    }

    @Override
    public int getIconResource() {
        return com.fenlazo.locator.R.drawable.controls_usage_limits_image;
    }


    @Override
    public BaseControlsContract.Presenter createPresenter() {
        // Each call builds a new injector from SdkProvisions.Companion.get() and so returns a new
        // presenter.
        return new DaggerUsageLimitsView_Injector.Builder().setSdkProvisions(SdkProvisions.Companion.get()).build().createPresenter();
    }

    @ActivityScope
    public interface Injector {

        UsageLimitsPresenter createPresenter();
    }
}
