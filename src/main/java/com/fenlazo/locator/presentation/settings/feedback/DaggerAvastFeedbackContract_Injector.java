/*
 * Supplies the feedback presenter from SdkProvisions. The nested Builder requires provisions
 * before build(); providePresenter then reads the group-and-user and features services from
 * provisions, builds a feedback service around the provisions' Android Context, and passes all
 * three to a new presenter.
 */
package com.fenlazo.locator.presentation.settings.feedback;

import android.content.Context;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.settings.feedback.service.AvastFeedbackService;

import dagger.internal.Preconditions;

public final class DaggerAvastFeedbackContract_Injector implements AvastFeedbackContract.Injector {
  public final SdkProvisions provisions;

  private DaggerAvastFeedbackContract_Injector(SdkProvisions provisionsSdkProvisions) {

    this.provisions = provisionsSdkProvisions;
  }

  @Override
  public AvastFeedbackPresenter providePresenter() {
    // Reading the static field makes sure the presenter class is initialized first.
    Object companion = AvastFeedbackPresenter.Companion;
    CurrentGroupAndUserService currentGroupAndUserService = provisions.currentGroupAndUserService();
    // Each value read from provisions is checked, and a null throws NullPointerException before
    // any presenter is built.
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    FeaturesService featuresService = provisions.featuresService();
    Preconditions.checkNotNullFromComponent(featuresService);
    // The feedback service is not read from provisions; a new one is made on every
    // providePresenter call.
    AvastFeedbackService avastFeedbackService = getAvastFeedbackService();
    return new AvastFeedbackPresenter(currentGroupAndUserService, featuresService, avastFeedbackService);
  }

  private AvastFeedbackService getAvastFeedbackService() {
    Context context = provisions.context();
    // A null Context throws here, before the feedback service is constructed.
    Preconditions.checkNotNullFromComponent(context);
    return new AvastFeedbackService(context);
  }

  public static final class Builder {
    public SdkProvisions provisions;

    public Builder() {
    }

    public AvastFeedbackContract.Injector build() {
      // Throws IllegalStateException if setProvisions was never called.
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerAvastFeedbackContract_Injector(provisions);
    }

    public Builder setProvisions(SdkProvisions provisionsSdkProvisions) {
      if (provisionsSdkProvisions == null) {
        throw new NullPointerException();
      }
      this.provisions = provisionsSdkProvisions;
      return this;
    }
  }
}
