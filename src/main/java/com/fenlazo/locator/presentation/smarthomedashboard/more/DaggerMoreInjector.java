/*
 * Supplies MorePresenter instances backed by an SdkProvisions object handed to the Builder. After
 * build(), each getPresenter() call requests four dependencies from SdkProvisions and checks that
 * none is null: the current group and user service, the profile image getter, the logout handler
 * and the resource provider. It then constructs a new presenter from them. inject() has an empty
 * body.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.more;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Preconditions;

public final class DaggerMoreInjector implements MoreInjector {
    public final SdkProvisions sdkProvisions;

    @Override
    public MorePresenter getPresenter() {
        // The four lookups run in constructor order. A null from any of them stops the call with a
        // NullPointerException before the presenter is created.
        CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
        Preconditions.checkNotNullFromComponent(profileImageGetter);
        LogoutHandler logoutHandler = sdkProvisions.logoutHandler();
        Preconditions.checkNotNullFromComponent(logoutHandler);
        ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        return new MorePresenter(currentGroupAndUserService, profileImageGetter, logoutHandler, resourceProvider);
    }

    @Override
    public void inject(MoreView moreView) {

    }

    private DaggerMoreInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // A null argument throws here at once instead of surfacing later in build().
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public MoreInjector build() {
            // Throws IllegalStateException if setSdkProvisions was never called.
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerMoreInjector(sdkProvisions);
        }
    }
}
