/*
 * Two internet history tabs; each holds resource IDs for its tab title and for the text and image
 * shown when that tab has no entries, with Blocked using the filtered strings.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds

enum class InternetHistoryType(val title: Int, val emptyString: Int, val emptyDrawable: Int) {
    Blocked(
        StringResourceIds.internet_history_tab_filtered,
        StringResourceIds.internet_history_filtered_empty,
        DrawableIds.ic_img_usage_empty_filter
    ),
    Allowed(
        StringResourceIds.internet_history_tab_visited,
        StringResourceIds.internet_history_visited_empty,
        DrawableIds.img_usage_empty_history
    ),

}
