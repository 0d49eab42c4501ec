/*
 * Forwards each invoke to screenData's onBackPressed, which is read from screenData at call time.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class ScreenDataClickAction(
    private val screenData: ContentFiltersHelpScreenData,
) : Function0<Unit> {
    override operator fun invoke() {
        screenData.onBackPressed.invoke()
    }
}
