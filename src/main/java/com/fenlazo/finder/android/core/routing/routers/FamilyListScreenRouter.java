/*
 * Singleton router for the family list screen, opening MyFamilyActivity with a plain Intent. Its
 * only onward route is the manage-family-member screen. That route is registered in the inherited
 * routingTable at construction and reached through navigateTo with the chosen member's asset id
 * attached.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.MyFamilyActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

public class FamilyListScreenRouter extends Router {
    private static final FamilyListScreenRouter instance = new FamilyListScreenRouter();

    private FamilyListScreenRouter() {
        routingTable.put("MANAGE_FAMILY_MEMBER_SCREEN", ManageFamilyMemberScreenRouter.getInstance());
    }

    @NonNull
    public static FamilyListScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "FAMILY_LIST_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context ctx) {
        return new RouteDetails(new Intent(ctx, MyFamilyActivity.class));
    }

    /**
     * The asset id goes under the ASSET_ID extra key with a null final argument. It is a boxed
     * Long annotated non-null, so callers are expected to supply a value.
     */
    public void navigateToManageFamilyMemberScreen(@NonNull Activity from, @NonNull Long assetId) {
        navigateTo(from, "MANAGE_FAMILY_MEMBER_SCREEN", "com.fenlazo.finder.android.core.ASSET_ID", assetId,
                null);
    }

}
