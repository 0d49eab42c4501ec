/*
 * Navigation item data with only a title and the view type required by NavigationViewData.
 */
package com.dallenia.safepath.family.core.data.model.navigationview

data class DefaultNavigationViewData(
    override val viewType: Int,
    val title: String
) : NavigationViewData()
