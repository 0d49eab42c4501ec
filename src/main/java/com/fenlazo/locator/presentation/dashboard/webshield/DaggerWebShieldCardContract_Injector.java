/*
 * Supplies a WebShieldCardPresenter wired to four services taken from an AppProvisions instance.
 * The Builder must receive AppProvisions before build(), and the injector keeps only that
 * reference. On each getPresenter() call it fetches the admin, group-and-user, shield store and
 * web shield dependencies, null-checks each one and constructs a fresh presenter.
 */
package com.fenlazo.locator.presentation.dashboard.webshield;

import com.fenlazo.avengine.webshield.WebShield;
import com.fenlazo.locator.app.di.AppProvisions;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.data.stores.ShieldStore;

import dagger.internal.Preconditions;

public final class DaggerWebShieldCardContract_Injector implements WebShieldCardContract.Injector {
    public final AppProvisions appProvisions;

    @Override // com.fenlazo.locator.presentation.dashboard.webshield.WebShieldCardContract.Injector
    public WebShieldCardPresenter getPresenter() {
        // Dependencies are fetched in the presenter's constructor order; a null from any provision
        // method throws NullPointerException before the presenter is created.
        AdminService adminService = this.appProvisions.adminService();
        Preconditions.checkNotNullFromComponent(adminService);
        CurrentGroupAndUserService currentGroupAndUserService = this.appProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        ShieldStore shieldStore = this.appProvisions.shieldStore();
        Preconditions.checkNotNullFromComponent(shieldStore);
        WebShield webShield = this.appProvisions.webShield();
        Preconditions.checkNotNullFromComponent(webShield);
        return new WebShieldCardPresenter(adminService, currentGroupAndUserService, shieldStore, webShield);
    }

    @Override // com.fenlazo.locator.presentation.dashboard.webshield.WebShieldCardContract.Injector
    public void inject(WebShieldCardView webShieldCardView) {
    }

    private DaggerWebShieldCardContract_Injector(AppProvisions appProvisions2) {
        this.appProvisions = appProvisions2;
    }

    public static final class Builder {
        public AppProvisions appProvisions;

        public Builder() {
        }

        public Builder setAppProvisions(AppProvisions appProvisions2) {
            // Null is refused here, so a missing AppProvisions only shows up in build() when this
            // setter was never called.
            if (appProvisions2 == null) {
                throw new NullPointerException();
            }
            this.appProvisions = appProvisions2;
            return this;
        }

        public WebShieldCardContract.Injector build() {
            // Fails with IllegalStateException naming AppProvisions if no value was set.
            Preconditions.checkBuilderRequirement(this.appProvisions, AppProvisions.class);
            return new DaggerWebShieldCardContract_Injector(this.appProvisions);
        }
    }
}
