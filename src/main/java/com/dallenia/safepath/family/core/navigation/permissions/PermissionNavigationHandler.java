/*
 * Turns the two permission actions into activity launches. getHandledActions declares
 * PermissionsNavigationAction and ActivityRecognitionSettingsPermissionAction. navigate picks an
 * intent by the action's runtime type and hands it to Navigator.launchIntent. The settings variant
 * also copies its tampered-permissions flag into the intent as an extra. Any other action type
 * leaves the intent null, and nothing is launched.
 */
package com.dallenia.safepath.family.core.navigation.permissions;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.permission.ActivityRecognitionPermissionActivity;
import com.dallenia.safepath.family.core.activity.permission.ActivityRecognitionSettingsPermissionActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

public final class PermissionNavigationHandler implements NavigationHandler {
    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final Set getHandledActions() {
        // Lists the same two classes that navigate has branches for.
        return RxSchedulers.setOf(new Class[]{PermissionsNavigationAction.class, ActivityRecognitionSettingsPermissionAction.class});
    }

    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        Intent intentForPermission;
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(navigationAction, "action");
        if (navigationAction instanceof PermissionsNavigationAction) {
            intentForPermission = new Intent(context, ActivityRecognitionPermissionActivity.class);
        } else if (navigationAction instanceof ActivityRecognitionSettingsPermissionAction) {
            // This cast holds because the action's only constructor wraps a
            // TamperedPermissionsArgs, so the flag read here is always true.
            boolean fromTamperedPermissions = ((TamperedPermissionsArgs) ((ActivityRecognitionSettingsPermissionAction) navigationAction).args).fromTamperedPermissions;
            intentForPermission = new Intent(context, ActivityRecognitionSettingsPermissionActivity.class);
            intentForPermission.putExtra("EXTRA_FROM_TAMPERED_PERMISSIONS", fromTamperedPermissions);
        } else {
            // Null marks an unhandled action type, and the check below then skips the launch
            // instead of passing null on.
            intentForPermission = null;
        }
        if (intentForPermission != null) {
            Navigator.launchIntent(navigator, context, intentForPermission);
        }
    }
}
