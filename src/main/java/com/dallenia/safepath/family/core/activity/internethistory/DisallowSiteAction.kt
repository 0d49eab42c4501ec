/*
 * When invoked, asks the activity to update the given website to the Off state, which marks it as
 * not allowed.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class DisallowSiteAction(
    private val activity: InternetHistoryActivity,
    private val website: String
) : () -> Unit {
    override fun invoke() {
        activity.updateSites(website, ProfileBlockableState.Off)
    }
}
