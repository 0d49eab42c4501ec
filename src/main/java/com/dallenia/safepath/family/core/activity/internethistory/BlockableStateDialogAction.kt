/*
 * Opens the explanation dialog that matches a site's blockable state: On shows the allowed dialog,
 * Off shows the not-allowed one, and Unmanaged shows the unmanaged one.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class BlockableStateDialogAction(
    private val state: ProfileBlockableState,
    private val activity: InternetHistoryActivity
) : () -> Unit {
    override fun invoke() {
        // Any other state falls to the else branch and shows nothing.
        when (state) {
            ProfileBlockableState.On -> activity.showWebsiteAllowedDialog()
            ProfileBlockableState.Off -> activity.showWebsiteNotAllowedDialog()
            ProfileBlockableState.Unmanaged -> activity.showWebsiteUnmanagedDialog()
            else -> Unit
        }
    }
}
