/*
 * Defines a single constant, USAGE_ACCESS, by passing a name and two integers to the NamedConstant
 * superclass constructor.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public final class UsageAccessPermissionState extends androidx.dynamicanimation.animation.NamedConstant {
    public static final UsageAccessPermissionState usageAccess = new UsageAccessPermissionState("USAGE_ACCESS", 2, 0);

    public UsageAccessPermissionState(String str, int i, int i2) {
        super(str, i, i2);
    }
}
