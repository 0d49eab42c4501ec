package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.AddAssetsActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.injection.module.SignupWantToLocateModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the AddAssetsActivity.
 */
@ActivityScope
@Subcomponent(modules = { SignupWantToLocateModule.class, FinderCommonApiModule.class })
public interface SignupWantToLocateComponent {

  /**
   * Injects the objects provided by the SignupWantToLocateModule and FinderCommonApiModule.
   */
  AddAssetsActivity inject(AddAssetsActivity addAssetsActivity);
}
