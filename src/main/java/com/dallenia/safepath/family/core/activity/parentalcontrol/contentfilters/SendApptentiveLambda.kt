/*
 * Each call runs sendApptentive on the stored ContentFiltersActivity.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

class SendApptentiveLambda(activity: ContentFiltersActivity) : () -> Unit {

    private val activity: ContentFiltersActivity = activity

    override fun invoke() {
        activity.sendApptentive()
    }
}
