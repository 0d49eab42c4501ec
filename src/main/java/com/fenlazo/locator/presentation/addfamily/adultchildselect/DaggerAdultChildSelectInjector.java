/*
 * Dagger component that builds the adult-or-child selection presenter from an SdkProvisions
 * instance given to its Builder, and setSdkProvisions must be called before build.
 */
package com.fenlazo.locator.presentation.addfamily.adultchildselect;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerAdultChildSelectInjector implements AdultChildSelectInjector {
    public final SdkProvisions provisions;

    private DaggerAdultChildSelectInjector(final SdkProvisions provisions) {
        this.provisions = provisions;
    }

    @Override
    public AdultChildSelectPresenter getPresenter() {
        final CurrentGroupAndUserService obj = provisions.currentGroupAndUserService();
        // Throws if the provisions return a null service, so the presenter is never built with
        // null.
        Preconditions.checkNotNullFromComponent(obj);
        return new AdultChildSelectPresenter(obj);
    }

    public static final class Builder implements AdultChildSelectInjector.Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        @Override
        public Builder setSdkProvisions(final SdkProvisions provisions) {
            // Null is rejected here at once, so build can fail only when the setter was never
            // called.
            if (provisions == null) {
                throw new NullPointerException();
            }
            this.provisions = provisions;
            return this;
        }

        @Override
        public AdultChildSelectInjector build() {
            // Throws if setSdkProvisions was not called before build.
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            return new DaggerAdultChildSelectInjector(provisions);
        }
    }
}
