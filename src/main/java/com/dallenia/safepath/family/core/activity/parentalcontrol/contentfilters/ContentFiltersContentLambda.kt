/*
 * Compose content function that passes the activity's filter state, help screen and content filter
 * utilities to a.contentFiltersContent, along with a FunctionReferenceAdapter.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.a

class ContentFiltersContentLambda(activity: ContentFiltersActivity) : (Composer, Int) -> Unit {

    private val activity: ContentFiltersActivity = activity

    override fun invoke(composer: Composer, changed: Int) {
        a.contentFiltersContent(
            activity.viewModel.filtersState,
            activity.helpScreen,
            true,
            FunctionReferenceAdapter(activity, 0),
            activity.contentFiltersUtils,
            composer,
            33160,
            0
        )
    }
}
