/*
 * Supplies a ScheduleCheckRecommendationService.ServiceComponent whose one method returns a
 * FinderCommonApis made through FinderCommonApiModule_ProvideFinderCommonApiFactory. The Builder
 * must be given a module through finderCommonApiModule before build(). Preconditions.checkNotNull
 * rejects a null module at that call, and build() throws IllegalStateException if no module was
 * set.
 */
package com.fenlazo.finder.android.core.services;

import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule_ProvideFinderCommonApiFactory;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScheduleCheckRecommendationService_ServiceComponent implements ScheduleCheckRecommendationService.ServiceComponent {
  private Provider<FinderCommonApis> finderCommonApiProvider;

  private DaggerScheduleCheckRecommendationService_ServiceComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The provider is memoized by DoubleCheck: repeated finderCommonApi() calls on one component
    // share a single client, but each component built creates its own.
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
    
    public ScheduleCheckRecommendationService.ServiceComponent build() {  
      if (module == null) {
        throw new IllegalStateException(FinderCommonApiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleCheckRecommendationService_ServiceComponent(this);
    }
  
    public Builder finderCommonApiModule(FinderCommonApiModule finderCommonApiModule) {  
      // Returning the builder lets the setter and build() be chained.
      this.module = Preconditions.checkNotNull(finderCommonApiModule);
      return this;
    }
  }
}
