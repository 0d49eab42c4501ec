/*
 * Wires the home-protection screen from one SdkProvisions object supplied through the Builder.
 * getPresenter pulls a RouterService from it on each call and wraps it in a new
 * HomeProtectionPresenter, while inject leaves the view untouched.
 */
package com.fenlazo.locator.presentation.homeprotection;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerHomeProtectionInjector implements HomeProtectionInjector {
    public final SdkProvisions sdkProvisions;

    private DaggerHomeProtectionInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    @Override
    public HomeProtectionPresenter getPresenter() {
        RouterService routerService = this.sdkProvisions.routerService();
        // A null RouterService from the provisions stops creation with NullPointerException
        // instead of handing the presenter a null.
        Preconditions.checkNotNullFromComponent(routerService);
        return new HomeProtectionPresenter(routerService);
    }

    /**
     * The view has no members to set, so injection is a no-op and callers may call it at any
     * point.
     */
    @Override
    public void inject(HomeProtectionView target) {
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // A null argument fails right away, so build's later requirement check only catches a
            // missing call.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public HomeProtectionInjector build() {
            // build refuses to create an injector until setSdkProvisions has stored a non-null
            // value.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerHomeProtectionInjector(this.sdkProvisions);
        }
    }
}
