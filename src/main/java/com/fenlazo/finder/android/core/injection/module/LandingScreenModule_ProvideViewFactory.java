/*
 * Dagger factory that returns the LandingScreenActivity stored in its module whenever get() is
 * called.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.LandingScreenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingScreenModule_ProvideViewFactory implements Factory<LandingScreenActivity> {
  private final LandingScreenModule module;

  public LandingScreenModule_ProvideViewFactory(LandingScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LandingScreenActivity get() {  
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LandingScreenActivity> create(LandingScreenModule module) {  
    // Just wraps the module in a new factory.
    return new LandingScreenModule_ProvideViewFactory(module);
  }
}
