package com.fenlazo.locator.presentation.settings.managefamily.di;

import com.fenlazo.locator.presentation.settings.managefamily.ManageFamilyPresenter;
import com.fenlazo.locator.presentation.settings.managefamily.ManageFamilyView;
import com.fenlazo.ring.common.dagger.ActivityScope;

/**
 * Component of the manage-family screen: fills the view's fields and makes its presenter.
 */
@ActivityScope
public interface ManageFamilyInjector {

    void inject(ManageFamilyView view);

    ManageFamilyPresenter getPresenter();
}
