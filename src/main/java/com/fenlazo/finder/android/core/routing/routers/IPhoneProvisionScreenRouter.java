/*
 * Singleton router for the iPhone provisioning screen, with no onward routes of its own. The map
 * and improve-location routers register this instance. Its getRouteDetails returns a plain
 * explicit Intent for IPhoneProvisioningActivity, with no extras, flags or request code set here.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.IPhoneProvisioningActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class IPhoneProvisionScreenRouter extends Router {
    private static final IPhoneProvisionScreenRouter instance = new IPhoneProvisionScreenRouter();

    private IPhoneProvisionScreenRouter() {
    }

    @NonNull
    public static synchronized IPhoneProvisionScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "IPHONE_PROVISION_SCREEN";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, IPhoneProvisioningActivity.class));
    }
}
