/*
 * Passes every call to the activity's onBackPressed, with false as the argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

class BackPressLambda(activity: ContentFiltersActivity) : () -> Unit {

    private val activity: ContentFiltersActivity = activity

    override fun invoke() {
        activity.onBackPressed(false)
    }
}
