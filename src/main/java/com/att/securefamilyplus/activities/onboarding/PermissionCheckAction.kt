/*
 * Requests camera permission and sends the Boolean result to a PermissionResultConsumer for the
 * fragment and any error to PermissionErrorConsumer. The subscription is added to the fragment's
 * disposables, so it ends with the fragment's view or the fragment.
 */
package com.att.securefamilyplus.activities.onboarding

import com.att.halox.common.base.PermissionResultConsumer
import com.dallenia.safepath.family.core.managers.PermissionManager
import io.reactivex.rxjava3.core.Observable

class PermissionCheckAction(private val f: ProfileCreateFragment) : () -> Unit {
    override fun invoke() {
        (PermissionManager.requestCameraPermission(f.requireActivity()) as Observable<Boolean>)
            .subscribe(PermissionResultConsumer(f, 1), PermissionErrorConsumer.INSTANCE)
            .let(f.disposables::add)
    }
}
