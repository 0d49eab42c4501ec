/*
 * Builds an AppListServiceImpl on each get() call from four providers: the admin service, the
 * current group-and-user service, the me service and the app list data manager. Each one is
 * resolved with get() at that moment rather than wrapped with DoubleCheck.lazy.
 */
package com.fenlazo.locator.bizlogic.applist;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.manager.AppListDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppListServiceImpl_Factory implements Factory<AppListServiceImpl> {
    public final Provider<AdminService> adminServiceProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<MeService> meServiceProvider;
    public final Provider<AppListDataManager> appListDataManagerProvider;

    public AppListServiceImpl_Factory(Provider<AdminService> adminServiceProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<MeService> meServiceProvider, Provider<AppListDataManager> appListDataManagerProvider) {
        this.adminServiceProvider = adminServiceProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.meServiceProvider = meServiceProvider;
        this.appListDataManagerProvider = appListDataManagerProvider;
    }

    @Override
    public AppListServiceImpl get() {
        // The argument order must match the AppListServiceImpl constructor. Java evaluates the
        // four provider calls left to right, so one that throws stops the later ones from being
        // called.
        return new AppListServiceImpl(this.adminServiceProvider.get(), this.currentGroupAndUserServiceProvider.get(), this.meServiceProvider.get(), this.appListDataManagerProvider.get());
    }
}
