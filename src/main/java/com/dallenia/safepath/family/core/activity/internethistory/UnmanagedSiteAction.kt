/*
 * When invoked, asks the activity to update the given website to the Unmanaged state, as the
 * counterpart of the Off action.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class UnmanagedSiteAction(
    private val activity: InternetHistoryActivity,
    private val website: String
) : () -> Unit {
    override fun invoke() {
        activity.updateSites(website, ProfileBlockableState.Unmanaged)
    }
}
