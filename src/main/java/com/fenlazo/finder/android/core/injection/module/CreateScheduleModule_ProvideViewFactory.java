/*
 * Dagger factory that returns the CreateScheduleScreen held by its module on each get() call.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.CreateScheduleScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateScheduleModule_ProvideViewFactory implements Factory<CreateScheduleScreen> {
  private final CreateScheduleModule module;

  public CreateScheduleModule_ProvideViewFactory(CreateScheduleModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateScheduleScreen get() {  
    // Null from the module becomes a NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateScheduleScreen> create(CreateScheduleModule module) {  
    return new CreateScheduleModule_ProvideViewFactory(module);
  }
}
