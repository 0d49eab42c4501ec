/*
 * Each call runs onBackPressed(false) on the stored ContentFiltersActivity and returns Unit.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

class BackButtonLambda(activity: ContentFiltersActivity) : () -> Unit {

    private val activity: ContentFiltersActivity = activity

    override fun invoke() {
        activity.onBackPressed(false)
    }
}
