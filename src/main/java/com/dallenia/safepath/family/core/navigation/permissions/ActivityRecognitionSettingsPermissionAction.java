/*
 * Navigation action carrying a new TamperedPermissionsArgs, so its fromTamperedPermissions flag is
 * always true.
 */
package com.dallenia.safepath.family.core.navigation.permissions;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class ActivityRecognitionSettingsPermissionAction extends NavigationAction {
    public ActivityRecognitionSettingsPermissionAction() {
        super(new TamperedPermissionsArgs());
    }
}
