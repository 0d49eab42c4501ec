/*
 * Defines a single constant, PERMISSIONS, by passing a name and two integers to the NamedConstant
 * superclass constructor.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public final class PermissionsPermissionState extends androidx.dynamicanimation.animation.NamedConstant {
    public static final PermissionsPermissionState permissions = new PermissionsPermissionState("PERMISSIONS", 2, 0);

    public PermissionsPermissionState(String str, int i, int i2) {
        super(str, i, i2);
    }
}
