/*
 * Builds UserActivityCardPresenter instances from services held by an SdkProvisions object, and
 * passes each one through UserActivityCardContract.Module.providePresenter. The Builder must
 * receive SdkProvisions before build() is called. If no module was assigned, build() creates a
 * plain Module. Each createPresenter call fetches both services again and constructs a new
 * presenter, so this injector holds no presenter of its own.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.locator.bizlogic.mefeature.MeFeatureService;

import dagger.internal.Preconditions;

/**
 * Dagger implementation for #Injector.
 *
 */
public final class DaggerUserActivityCardContract_Injector implements UserActivityCardContract.Injector {
    public final UserActivityCardContract.Module module;

    public final SdkProvisions sdkProvisions;

    /**
     * Each service is null-checked as soon as SdkProvisions returns it, so a missing service fails
     * here with a component error instead of later inside the presenter.
     */
    private UserActivityCardPresenter getUserActivityCardPresenter() {
        CurrentGroupAndUserService groupAndUserService = sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(groupAndUserService);
        MeFeatureService meFeatureService = sdkProvisions.meFeatureService();
        Preconditions.checkNotNullFromComponent(meFeatureService);
        return new UserActivityCardPresenter(groupAndUserService, meFeatureService);
    }

    @Override
    public UserActivityCardContract.Presenter createPresenter() {
        // providePresenter returns its argument unchanged, so the result is the presenter built
        // just above. The null check makes sure the module never hands out null.
        UserActivityCardContract.Presenter presenter = module.providePresenter(getUserActivityCardPresenter());
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    private DaggerUserActivityCardContract_Injector(UserActivityCardContract.Module module, SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
        this.module = module;
    }

    public static final class Builder {
        public UserActivityCardContract.Module module;

        public SdkProvisions sdkProvisions;

        /**
         * A null argument is rejected at the call site, so the mistake does not surface later as a
         * vague failure in build().
         */
        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public Builder() {
        }

        /**
         * Returns an instance of the {@link Injector}
         */
        public UserActivityCardContract.Injector build() {
            // module is a public field that a caller may set directly. When it is left null, a
            // plain Module is enough, because its only method passes the presenter straight
            // through.
            if (module == null) {
                module = new UserActivityCardContract.Module();
            }
            // Throws if setSdkProvisions was never called, since every presenter needs services
            // from it.
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerUserActivityCardContract_Injector(module, sdkProvisions);
        }
    }
}
