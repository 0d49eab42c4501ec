/*
 * Fixed drawable ids for the precise-location and location-steps illustrations, plus the layout id
 * of the background location permission dialog, set on construction.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;

public final class LocationPermissionResources {
    public final int preciseLocationIcon = DrawableIds.ic_permissions_precise_location;
    public final int locationSteps1Icon = DrawableIds.ic_permissions_location_steps_1;
    public final int locationStepsIcon = DrawableIds.ic_permissions_location_steps;
    public final int backgroundPermissionDialogLayout = LayoutResourceIds.dialog_fragment_background_location_permission;
}
