/*
 * Builds the component that FcmRegistrationService.onCreate uses to get its FinderCommonApis. A
 * caller gets a Builder from builder(), must pass a FinderCommonApiModule to finderCommonApiModule
 * before calling build(), and then reads the client from finderCommonApi(). Calling build()
 * without a module throws IllegalStateException.
 */
package com.fenlazo.finder.android.core.services;

import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule_ProvideFinderCommonApiFactory;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFcmRegistrationService_CommonApiComponent implements FcmRegistrationService.CommonApiComponent {
  private Provider<FinderCommonApis> finderCommonApiProvider;

  private DaggerFcmRegistrationService_CommonApiComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck wraps the module's factory, so the first get() creates the FinderCommonApis and
    // every later call on this component returns that same instance.
    this.finderCommonApiProvider = DoubleCheck.provider(FinderCommonApiModule_ProvideFinderCommonApiFactory.create(builder.module));
  }

  @Override
  public FinderCommonApis finderCommonApi() {  
    return finderCommonApiProvider.get();
  }

  public static final class Builder {
    private FinderCommonApiModule module;
  
    private Builder() {  
    }
    
    public FcmRegistrationService.CommonApiComponent build() {  
      if (module == null) {
        // Failing here keeps initialize from creating a factory over a null module.
        throw new IllegalStateException(FinderCommonApiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFcmRegistrationService_CommonApiComponent(this);
    }
  
    public Builder finderCommonApiModule(FinderCommonApiModule finderCommonApiModule) {  
      this.module = Preconditions.checkNotNull(finderCommonApiModule);
      return this;
    }
  }
}
