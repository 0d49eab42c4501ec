/*
 * Supplies the fixed title and icon of the content filters card and wires the card to a
 * ContentFiltersPresenter through a new DaggerContentFiltersView_Injector built from
 * SdkProvisions.Companion.get(). No description is supplied here; the subtitle comes from the
 * presenter's setSubtitleWithStatus calls.
 */
package com.fenlazo.locator.presentation.dashboard.controls.contentfilter;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsContract;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsView;
import com.fenlazo.ring.common.dagger.ActivityScope;

/**
 * Shows the Content Filters widget on the dashboard
 */
public class ContentFiltersView extends BaseControlsView {

    @Override
    public String getCardTitle() {
        return getString(R.string.controls_content_filters);
    }

    @Override
    public String getCardDescription() {
        return null;
    }

    @Override
    public int getIconResource() {
        return R.drawable.controls_content_filters_image;
    }

    @Override
    public BaseControlsContract.Presenter createPresenter() {
        // Each call builds a fresh injector, so each presenter gets its own instances of whatever
        // the injector constructs itself, such as DashboardAnalytics.
        Injector injector = new DaggerContentFiltersView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build();
        return injector.providePresenter();
    }

    /**
     * The injector, does the injection for this view
     */
    @ActivityScope
    public interface Injector {
        /**
         * Provide the presenter Instance
         *
         * @return the ContentFiltersPresenter
         */
        ContentFiltersPresenter providePresenter();
    }
}
