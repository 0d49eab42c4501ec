/*
 * Binds one ProfileBlockable to the activity, so a later no-argument call opens that website's
 * details through goToWebsiteDetailsScreen.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable

class WebsiteDetailsLambda(activity: ContentFiltersActivity, website: ProfileBlockable) : () -> Unit {

    private val activity: ContentFiltersActivity = activity
    private val website: ProfileBlockable = website

    override fun invoke() {
        activity.goToWebsiteDetailsScreen(website)
    }
}
