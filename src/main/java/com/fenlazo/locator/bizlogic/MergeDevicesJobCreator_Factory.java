/*
 * Produces MergeDevicesJobCreator instances whose eight dependencies, covering admin,
 * multi-device, folder, me, router, scout local, current group-and-user and features services, all
 * arrive as Lazy values. None of these services is resolved when the factory runs. This keeps job
 * creator construction cheap and defers any dependency failure to the first time the job reads
 * that service.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.router.ScoutLocalService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeDevicesJobCreator_Factory implements Factory<MergeDevicesJobCreator> {
    /**
     * Providers are kept as given; the factory calls them only through the Lazy wrappers built in
     * get.
     */
    public final Provider<AdminService> adminServiceProvider;
    public final Provider<MultiDeviceService> multiDeviceServiceProvider;
    public final Provider<FolderService> folderServiceProvider;
    public final Provider<MeService> meServiceProvider;
    public final Provider<RouterService> routerServiceProvider;
    public final Provider<ScoutLocalService> scoutLocalServiceProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<FeaturesService> featuresServiceProvider;

    public MergeDevicesJobCreator_Factory(Provider<AdminService> adminServiceProvider, Provider<MultiDeviceService> multiDeviceServiceProvider, Provider<FolderService> folderServiceProvider, Provider<MeService> meServiceProvider, Provider<RouterService> routerServiceProvider, Provider<ScoutLocalService> scoutLocalServiceProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<FeaturesService> featuresServiceProvider) {
        this.adminServiceProvider = adminServiceProvider;
        this.multiDeviceServiceProvider = multiDeviceServiceProvider;
        this.folderServiceProvider = folderServiceProvider;
        this.meServiceProvider = meServiceProvider;
        this.routerServiceProvider = routerServiceProvider;
        this.scoutLocalServiceProvider = scoutLocalServiceProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.featuresServiceProvider = featuresServiceProvider;
    }

    @Override
    public MergeDevicesJobCreator get() {
        // Each get call builds eight new Lazy wrappers. Each calls its provider once on first
        // access and caches that result for this job creator only. The argument order follows
        // MergeDevicesJobCreator's constructor.
        return new MergeDevicesJobCreator(DoubleCheck.lazy(this.adminServiceProvider), DoubleCheck.lazy(this.multiDeviceServiceProvider), DoubleCheck.lazy(this.folderServiceProvider), DoubleCheck.lazy(this.meServiceProvider), DoubleCheck.lazy(this.routerServiceProvider), DoubleCheck.lazy(this.scoutLocalServiceProvider), DoubleCheck.lazy(this.currentGroupAndUserServiceProvider), DoubleCheck.lazy(this.featuresServiceProvider));
    }
}
