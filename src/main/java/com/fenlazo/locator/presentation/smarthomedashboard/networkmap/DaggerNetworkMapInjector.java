/*
 * Supplies NetworkMapPresenter instances from an SdkProvisions object given to the Builder. Once
 * built, each getPresenter() call requests five services from SdkProvisions, checks each for null
 * and constructs a new presenter with them. The five are the folder, filter-sort folder, router,
 * resource provider and connectivity services. SdkProvisions must be set before build(), and
 * inject() has an empty body, so creating presenters is the injector's only effect.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.networkmap;

import com.fenlazo.locator.bizlogic.ConnectivityService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FilterSortFolderService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerNetworkMapInjector implements NetworkMapInjector {
    public final SdkProvisions sdkProvisions;

    @Override
    public NetworkMapPresenter getPresenter() {
        // Lookups follow the presenter's constructor order. The first null result throws
        // NullPointerException, and the services after it are never requested.
        FolderService folderService = sdkProvisions.folderService();
        Preconditions.checkNotNullFromComponent(folderService);
        FilterSortFolderService filterSortFolderService = sdkProvisions.filterSortFolderService();
        Preconditions.checkNotNullFromComponent(filterSortFolderService);
        RouterService routerService = sdkProvisions.routerService();
        Preconditions.checkNotNullFromComponent(routerService);
        ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        ConnectivityService connectivityService = sdkProvisions.connectivityService();
        Preconditions.checkNotNullFromComponent(connectivityService);
        return new NetworkMapPresenter(folderService, filterSortFolderService, routerService, resourceProvider, connectivityService);
    }

    @Override
    public void inject(NetworkMapView networkMapView) {

    }

    /**
     * Private, so instances come only from Builder.build(), which ensures sdkProvisions is
     * non-null.
     */
    private DaggerNetworkMapInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        /**
         * Throws IllegalStateException if setSdkProvisions was skipped.
         */
        public NetworkMapInjector build() {
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerNetworkMapInjector(sdkProvisions);
        }
    }
}
