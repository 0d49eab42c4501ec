package com.fenlazo.ring.common.locator.util;

import android.content.Context;

import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.IPackageUtils;

/**
 * Tells whether the app holds permissions.
 */
public class PermissionStateProvider {

    public final Context context;
    public final IPackageUtils packageUtils;

    public PermissionStateProvider(Context context, IPackageUtils packageUtils) {
        this.context = context;
        this.packageUtils = packageUtils;
    }

    /**
     * Whether every one of the permissions is granted.
     */
    public boolean hasPermissions(String... permissions) {
        return DeviceUtils.hasPermissions(context, permissions);
    }
}
