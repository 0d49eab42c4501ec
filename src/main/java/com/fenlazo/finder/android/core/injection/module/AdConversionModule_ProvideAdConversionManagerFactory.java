/*
 * Dagger factory that produces an AdConversionManager by fetching both wrappers from their
 * providers and handing them to the module's provider method. It keeps no instance of its own, so
 * each get() call runs the module method again; any single-instance behaviour comes from outside
 * this class.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.AdWordsWrapper;
import com.fenlazo.finder.android.core.util.FacebookSdkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdConversionModule_ProvideAdConversionManagerFactory implements Factory<AdConversionManager> {
  private final AdConversionModule module;
  private final Provider<AdWordsWrapper> adWordsWrapperProvider;
  private final Provider<FacebookSdkWrapper> facebookSdkWrapperProvider;

  public AdConversionModule_ProvideAdConversionManagerFactory(AdConversionModule module, Provider<AdWordsWrapper> adWordsWrapperProvider, Provider<FacebookSdkWrapper> facebookSdkWrapperProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get().
    assert module != null;
    this.module = module;
    assert adWordsWrapperProvider != null;
    this.adWordsWrapperProvider = adWordsWrapperProvider;
    assert facebookSdkWrapperProvider != null;
    this.facebookSdkWrapperProvider = facebookSdkWrapperProvider;
  }

  @Override
  public AdConversionManager get() {  
    // Throws NullPointerException with this message if the module returns null; the AdWords
    // wrapper is fetched before the Facebook one.
    return Preconditions.checkNotNull(
    module.provideAdConversionManager(adWordsWrapperProvider.get(), facebookSdkWrapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdConversionManager> create(AdConversionModule module, Provider<AdWordsWrapper> adWordsWrapperProvider, Provider<FacebookSdkWrapper> facebookSdkWrapperProvider) {  
    return new AdConversionModule_ProvideAdConversionManagerFactory(module, adWordsWrapperProvider, facebookSdkWrapperProvider);
  }
}
