package com.att.securefamilyplus.activities.onboarding

import com.att.halox.common.base.PermissionResultConsumer

/**
 * The subscription is added to the fragment's disposables, so it is cleared when the fragment's
 * view is destroyed.
 */
class PermissionCheckAction(private val f: ProfileCreateFragment) : () -> Unit {
    override fun invoke() {
        f.runtimePermissionsManager.requestCameraPermission(f.requireActivity())
            .subscribe(PermissionResultConsumer(f, 1), PermissionErrorConsumer.INSTANCE)
            .let(f.disposables::add)
    }
}
