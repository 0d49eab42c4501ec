/*
 * Assembles the WebShield permission presenter from app-level dependencies. The Builder collects
 * an AppProvisions and the boolean given to setOnboarding, and build() checks that both were set
 * before creating the injector. providePresenter then reads WebShield and ShieldStore from the
 * AppProvisions on each call. inject does nothing.
 */
package com.fenlazo.locator.presentation.webshield.permission;

import com.fenlazo.avengine.webshield.WebShield;
import com.fenlazo.locator.app.di.AppProvisions;
import com.fenlazo.locator.data.stores.ShieldStore;

import dagger.internal.Preconditions;

public final class DaggerWebShieldPermissionContract_Injector implements WebShieldPermissionContract.Injector {

    public final Boolean initialFlag;
    public final AppProvisions appProvisions;

    @Override
    public void inject(WebShieldPermissionView webShieldPermissionView) {
    }

    @Override
    public WebShieldPermissionPresenter providePresenter() {
        // The flag was checked in build(), so unboxing it here cannot hit null.
        boolean flag = initialFlag;
        WebShield webShield = appProvisions.webShield();
        // Fails if AppProvisions returns no WebShield, so the presenter never receives a null
        // WebShield.
        Preconditions.checkNotNullFromComponent(webShield);
        ShieldStore shieldStore = appProvisions.shieldStore();
        Preconditions.checkNotNullFromComponent(shieldStore);
        // A new presenter is created on every call and nothing is cached.
        return new WebShieldPermissionPresenter(flag, webShield, shieldStore);

    }

    private DaggerWebShieldPermissionContract_Injector(AppProvisions appProvisions, Boolean initialFlagParameter) {
        this.initialFlag = initialFlagParameter;
        this.appProvisions = appProvisions;
    }

    public static final class Builder implements WebShieldPermissionContract.Injector.Builder {

        public AppProvisions appProvisions;
        public Boolean flag;

        public Builder() {
        }

        @Override
        public DaggerWebShieldPermissionContract_Injector.Builder setAppProvisions(AppProvisions appProvisions) {
            // Rejects null at once, so the mistake surfaces at the call site rather than later in
            // build().
            if (appProvisions == null) {
                throw new NullPointerException();
            } else {
                this.appProvisions = appProvisions;
                return this;
            }
        }

        @Override
        public DaggerWebShieldPermissionContract_Injector.Builder setOnboarding(boolean flag) {
            // A boolean that has just been boxed cannot be null, so the following check always
            // passes.
            Boolean boxedFlag = flag;
            Preconditions.checkNotNull((Object) boxedFlag);
            this.flag = boxedFlag;
            return this;
        }

        @Override
        public WebShieldPermissionContract.Injector build() {
            // Both setters must run, in either order, before build(). If either was skipped, these
            // checks fail and no injector is made.
            Preconditions.checkBuilderRequirement(this.appProvisions, AppProvisions.class);
            Preconditions.checkBuilderRequirement(this.flag, Boolean.class);
            return new DaggerWebShieldPermissionContract_Injector(this.appProvisions, this.flag);
        }
    }
}
