/*
 * Supplies the router settings list screen with a presenter that needs no dependencies. The
 * Builder still insists on SdkProvisions before build, but the injector never stores them, and
 * inject leaves the view untouched.
 */
package com.fenlazo.locator.presentation.settings.router;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerRouterSettingsListInjector implements RouterSettingsListInjector { 

    /**
     * The provisions argument is accepted only to satisfy the builder contract and is not kept.
     */
    private DaggerRouterSettingsListInjector(SdkProvisions sdkProvisionsParam) {
    }

    @Override
    public void inject(RouterSettingsListView routerSettingsListView) {
    }

    @Override
    public RouterSettingsListPresenter getPresenter() {
        // Each call returns a new, separate presenter; nothing is cached between calls.
        return new RouterSettingsListPresenter();
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
            if (sdkProvisionsParam == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisionsParam;
            return this;
        }

        public RouterSettingsListInjector build() {
            // Build fails if setSdkProvisions was never called, even though the value goes unused
            // afterwards.
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerRouterSettingsListInjector(sdkProvisions);
        }

    }
}
