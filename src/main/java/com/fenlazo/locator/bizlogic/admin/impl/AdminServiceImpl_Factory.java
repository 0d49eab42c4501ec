/*
 * Creates a new AdminServiceImpl on each get() call. All three providers are resolved in
 * constructor order: the group-and-user service, then the admin info data manager, then the me
 * data manager.
 */
package com.fenlazo.locator.bizlogic.admin.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.manager.AdminInfoDataManager;
import com.fenlazo.locator.data.manager.MeDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdminServiceImpl_Factory implements Factory<AdminServiceImpl> {
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<AdminInfoDataManager> adminInfoDataManagerProvider;
    public final Provider<MeDataManager> meDataManagerProvider;

    public AdminServiceImpl_Factory(Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<AdminInfoDataManager> adminInfoDataManagerProvider, Provider<MeDataManager> meDataManagerProvider) {
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.adminInfoDataManagerProvider = adminInfoDataManagerProvider;
        this.meDataManagerProvider = meDataManagerProvider;
    }

    @Override
    public AdminServiceImpl get() {
        // Each provider's get() runs before the constructor. If any of them throws, construction
        // stops and no service is returned, even for the me data manager argument.
        return new AdminServiceImpl(this.currentGroupAndUserServiceProvider.get(), this.adminInfoDataManagerProvider.get(), this.meDataManagerProvider.get());
    }
}
