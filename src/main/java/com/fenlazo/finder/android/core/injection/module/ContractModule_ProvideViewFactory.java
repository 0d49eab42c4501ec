/*
 * Dagger factory that returns the ContractActivity held by its module, with a null check, on each
 * get() call.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.signup.ContractActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractModule_ProvideViewFactory implements Factory<ContractActivity> {
  private final ContractModule module;

  public ContractModule_ProvideViewFactory(ContractModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ContractActivity get() {  
    // A null activity in the module makes this throw NullPointerException with the given message.
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractActivity> create(ContractModule module) {  
    return new ContractModule_ProvideViewFactory(module);
  }
}
