package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

/**
 * The intro screen's buttons: kind 5 continues into the content filter setup, 6 skips it, 7
 * leaves the screen.
 */
class ContentFiltersActionLambda(
    private val activity: ContentFiltersIntroActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> activity.goToContentFiltersActivity()
            6 -> activity.skipButtonOnClick()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
