package com.fenlazo.locator.presentation.maintabs.home.fab.di;

import com.fenlazo.locator.presentation.maintabs.home.fab.FabPresenter;
import com.fenlazo.locator.presentation.maintabs.home.fab.FabView;
import com.fenlazo.ring.common.dagger.ActivityScope;

/**
 * Component of the map's floating action button: injects its view and makes its presenter.
 */
@ActivityScope
public interface FabInjector {
    void inject(FabView view);

    FabPresenter getPresenter();
}
