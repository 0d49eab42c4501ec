/*
 * Wires the how-to-fix screen. The presenter needs no dependencies, so getPresenter builds it
 * directly. inject is the only place that reads SdkProvisions: it copies a ResourceProvider onto
 * the view, so the view must be passed to inject before it uses that field.
 */
package com.fenlazo.locator.presentation.howtofix;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerHowToFixInjector implements HowToFixInjector {
    public final SdkProvisions sdkProvisions;

    private DaggerHowToFixInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    @Override
    public HowToFixScreenPresenter getPresenter() {
        // Each call returns a distinct presenter, since none is stored on the injector.
        return new HowToFixScreenPresenter();
    }

    @Override
    public void inject(HowToFixScreenView target) {
        // The provider is looked up on every inject call, so injecting two views asks
        // SdkProvisions twice.
        ResourceProvider resourceProvider = this.sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        target.resourceProvider = resourceProvider;
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // Null is refused here so that build's check only detects a setter that was never
            // called.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public HowToFixInjector build() {
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerHowToFixInjector(this.sdkProvisions);
        }
    }
}
