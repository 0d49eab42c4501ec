/*
 * Builds the injector for the permissions screen: the nested Builder takes an SdkProvisions and
 * checks that it was set, and build() returns an injector whose getPresenter hands back a new
 * PermissionsPresenter on each call.
 */
package com.fenlazo.locator.presentation.settings.about.permissions;

import com.fenlazo.locator.analytics.ChildEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerPermissionsContract_Injector implements PermissionsContract.Injector {
    private DaggerPermissionsContract_Injector(SdkProvisions provisions) {

    }

    @Override
    public PermissionsPresenter getPresenter() {
        // Each call makes a new PermissionsPresenter with a new ChildEvents; nothing is read from
        // the provisions given to the constructor.
        return new PermissionsPresenter(new ChildEvents());
    }

    @Override
    public void inject(PermissionsView permissionsView) {
    }

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public PermissionsContract.Injector build() {
            // checkBuilderRequirement throws IllegalStateException naming SdkProvisions if
            // setProvisions was never called.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerPermissionsContract_Injector(this.provisions);
        }
    }
}
