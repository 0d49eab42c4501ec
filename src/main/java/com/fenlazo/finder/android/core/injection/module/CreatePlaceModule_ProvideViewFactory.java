/*
 * Dagger factory that hands out the CreatePlaceActivity stored in its module, checking that it is
 * not null.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.CreatePlaceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePlaceModule_ProvideViewFactory implements Factory<CreatePlaceActivity> {
  private final CreatePlaceModule module;

  public CreatePlaceModule_ProvideViewFactory(CreatePlaceModule module) {  
    // Enforced only when assertions are enabled; create() passes the module straight through to
    // this constructor.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreatePlaceActivity get() {  
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePlaceActivity> create(CreatePlaceModule module) {  
    return new CreatePlaceModule_ProvideViewFactory(module);
  }
}
