/*
 * Wraps two static SafeZoneManagementActivity providers as Kotlin Function0 values. Kind 0 returns
 * provideViewModel's result and any other kind returns provideViewModelFactory's, called again on
 * each invoke.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import kotlin.jvm.functions.Function0;

public final class SafeZoneManagementSupplier implements Function0 {

    public final int kind;

    public final SafeZoneManagementActivity activity;

    public SafeZoneManagementSupplier(SafeZoneManagementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SafeZoneManagementActivity.provideViewModel(this.activity);
            default:
                return SafeZoneManagementActivity.provideViewModelFactory(this.activity);
        }
    }
}
