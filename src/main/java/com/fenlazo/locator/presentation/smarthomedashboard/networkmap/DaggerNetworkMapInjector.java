package com.fenlazo.locator.presentation.smarthomedashboard.networkmap;

import com.fenlazo.locator.bizlogic.ConnectivityService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FilterSortFolderService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.dagger.ResourceProvider;

import e.p.a.e.y.x;

/**
 * Builds NetworkMapPresenter from five services found on the SdkProvisions supplied through the
 * Builder.
 */
public final class DaggerNetworkMapInjector implements NetworkMapInjector {
    public final SdkProvisions sdkProvisions;

    @Override
    public NetworkMapPresenter getPresenter() {
        FolderService folderService = sdkProvisions.folderService();
        x.a(folderService, "Cannot return null from a non-@Nullable component method");
        FilterSortFolderService filterSortFolderService = sdkProvisions.filterSortFolderService();
        x.a(filterSortFolderService, "Cannot return null from a non-@Nullable component method");
        RouterService routerService = sdkProvisions.routerService();
        x.a(routerService, "Cannot return null from a non-@Nullable component method");
        ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
        x.a(resourceProvider, "Cannot return null from a non-@Nullable component method");
        ConnectivityService connectivityService = sdkProvisions.connectivityService();
        x.a(connectivityService, "Cannot return null from a non-@Nullable component method");
        return new NetworkMapPresenter(folderService, filterSortFolderService, routerService, resourceProvider, connectivityService);
    }

    /**
     * Assigns nothing to the given view.
     */
    @Override
    public void inject(NetworkMapView networkMapView) {

    }

    private DaggerNetworkMapInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // Null is refused at once with a bare NullPointerException.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public NetworkMapInjector build() {
            // Still null here if setSdkProvisions was never called.
            x.a(sdkProvisions, SdkProvisions.class);
            return new DaggerNetworkMapInjector(sdkProvisions);
        }
    }
}
