/*
 * Dagger factory that reads the SignupWelcomeActivity back out of its module each time get() is
 * called and refuses a null.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.SignupWelcomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSignupWelcomeModule_ProvideViewFactory implements Factory<SignupWelcomeActivity> {
  private final BaseSignupWelcomeModule module;

  public BaseSignupWelcomeModule_ProvideViewFactory(BaseSignupWelcomeModule module) {  
    // The assert runs only with assertions enabled, so a null module otherwise surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SignupWelcomeActivity get() {  
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupWelcomeActivity> create(BaseSignupWelcomeModule module) {  
    return new BaseSignupWelcomeModule_ProvideViewFactory(module);
  }
}
