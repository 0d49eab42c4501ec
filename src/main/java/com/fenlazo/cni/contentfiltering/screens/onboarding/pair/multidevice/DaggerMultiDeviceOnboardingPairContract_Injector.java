/*
 * Builds the presenter for the multi-device onboarding pairing screen from SDK provisions and one
 * string. The Builder collects both values, and its setters reject null at once. build then checks
 * that both were set before it creates the injector. Each getPresenter call fetches the folder
 * service from the provisions again, checks it is non-null and creates a new ParentPairingEvents,
 * so each call returns a separate presenter. The value passed to the Builder's userId method is
 * stored as source and becomes the presenter's first constructor argument.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair.multidevice;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerMultiDeviceOnboardingPairContract_Injector implements MultiDeviceOnboardingPairContract.Injector {
  public final SdkProvisions provisions;

  public final String source;

  private DaggerMultiDeviceOnboardingPairContract_Injector(final SdkProvisions provisions, final String source) {
    this.source = source;
    this.provisions = provisions;
  }

  @Override
  public void inject(MultiDeviceOnboardingPairView view) {
  }

  @Override
  public MultiDeviceOnboardingPairPresenter getPresenter() {
    String source = this.source;
      FolderService castFolderService = provisions.folderService();
      // If the provisions return null, this throws NullPointerException with this message instead
      // of building a presenter with a null service.
      Preconditions.checkNotNull(castFolderService, "Cannot return null from a non-@Nullable component method");
      ParentPairingEvents parentPairingEvents = new ParentPairingEvents();
      return new MultiDeviceOnboardingPairPresenter(source, castFolderService, parentPairingEvents);
  }

  public static final class Builder implements MultiDeviceOnboardingPairContract.Injector.Builder {
    public SdkProvisions provisions;

    public String source;

    public Builder() {
    }

    @Override
    public Builder sdkProvisions(final SdkProvisions provisions) {
      if (provisions == null) {
        throw new NullPointerException();
      }
      this.provisions = provisions;
      return this;
    }

    @Override
    public Builder userId(final String source) {
      if (source == null) {
        throw new NullPointerException();
      }
      this.source = source;
      return this;
    }

    @Override
    public MultiDeviceOnboardingPairContract.Injector build() {
      // Fails when sdkProvisions or userId was never called, so build cannot create an injector
      // with a null field.
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) source, String.class);
      return new DaggerMultiDeviceOnboardingPairContract_Injector(provisions, source);
    }
  }
}
