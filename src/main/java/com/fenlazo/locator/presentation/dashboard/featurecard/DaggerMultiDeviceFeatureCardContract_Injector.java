/*
 * Supplies the multi-device feature card presenter from an SdkProvisions object given to the
 * nested Builder. The Builder's setter rejects null, and build refuses to run when the provisions
 * were never set.
 */
package com.fenlazo.locator.presentation.dashboard.featurecard;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;

import dagger.internal.Preconditions;

public final class DaggerMultiDeviceFeatureCardContract_Injector implements MultiDeviceFeatureCardContract.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerMultiDeviceFeatureCardContract_Injector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  /**
   * Each call fetches the persistence and folder services anew and throws NullPointerException if
   * either is null. It then returns a new presenter that takes them in that order.
   */
  @Override
  public MultiDeviceFeatureCardPresenter getPresenter() {
    UserInteractionPersistenceService userInteractionPersistenceService = sdkProvisions.userInteractionPersistenceService();
    Preconditions.checkNotNullFromComponent(userInteractionPersistenceService);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    return new MultiDeviceFeatureCardPresenter(userInteractionPersistenceService, folderService);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    /**
     * Fails with IllegalStateException when setSdkProvisions was never called. Otherwise the
     * injector keeps the provisions for every later getPresenter call.
     */
    public MultiDeviceFeatureCardContract.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerMultiDeviceFeatureCardContract_Injector(sdkProvisions);
    }
  }
}
