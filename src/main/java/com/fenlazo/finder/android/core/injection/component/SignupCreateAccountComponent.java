package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.CreateAccountActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.SignupCreateAccountModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the CreateAccountActivity.
 */
@ActivityScope
@Subcomponent(modules = {SignupCreateAccountModule.class})
public interface SignupCreateAccountComponent {

  /**
   * Injects the objects provided by the SignupCreateAccountModule.
   */
  CreateAccountActivity inject(CreateAccountActivity signupCreateAccountActivity);
}
