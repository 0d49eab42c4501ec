/*
 * Dagger component that gives a LanguageChangedReceiver its LanguageService, taken from the
 * SdkProvisions passed to the Builder. The Builder rejects null, and build fails if no
 * SdkProvisions was set. inject fetches the service on each call and throws rather than assigning
 * null.
 */
package com.fenlazo.locator.android.receivers;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.language.LanguageService;

import dagger.internal.Preconditions;

public final class DaggerLanguageChangedReceiver_Injector implements LanguageChangedReceiver.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerLanguageChangedReceiver_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(LanguageChangedReceiver languageChangedReceiver) {
    // There is no caching here; every injection queries SdkProvisions again.
    LanguageService languageService = sdkProvisions.languageService();
    Preconditions.checkNotNullFromComponent(languageService);
    languageChangedReceiver.languageService = languageService;
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public LanguageChangedReceiver.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerLanguageChangedReceiver_Injector(sdkProvisions);
    }
  }
}
