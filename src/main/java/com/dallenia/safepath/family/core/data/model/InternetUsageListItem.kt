/*
 * A row in an internet usage list that can tell whether its id names a platform category or
 * matches a web URL pattern.
 */
package com.dallenia.safepath.family.core.data.model

import android.util.Patterns

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils

import java.time.Duration

data class InternetUsageListItem(val id: String, val name: String, val duration: Duration, val subItem: Boolean = false) {
    var children: List<InternetUsageListItem>? = null
    var defaultDrawable: Int = -1

    /**
     * Only an id that parses as an Int is checked against the categories; any other id gives
     * false.
     */
    fun isPlatform() = id.toIntOrNull()?.let {
        ParentalControlCategoryUtils.isCategoryPlatform(it)
    } ?: false

    fun isWebsite() = Patterns.WEB_URL.matcher(id).matches();
}
