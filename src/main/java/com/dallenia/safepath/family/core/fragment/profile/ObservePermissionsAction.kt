/*
 * Asks for camera permission from the fragment's activity and routes the outcome to
 * ProfileSettingsConsumer kind 7, with errors going to ErrorLogConsumer.errorHandler. The
 * subscription is stored in fragment.disposables so it is disposed with the fragment's other
 * subscriptions.
 */
package com.dallenia.safepath.family.core.fragment.profile

import com.dallenia.safepath.family.core.managers.PermissionManager

// Requests runtime permissions and handles the result in the fragment
class ObservePermissionsAction(private val fragment: ProfileSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.disposables.add(
            PermissionManager.requestCameraPermission(fragment.requireActivity())
                .subscribe(
                    ProfileSettingsConsumer(fragment, 7),
                    ErrorLogConsumer.errorHandler,
                ),
        )
    }
}
