/*
 * Navigation item data holding a title and an alert count, with the view type required by
 * NavigationViewData.
 */
package com.dallenia.safepath.family.core.data.model.navigationview

data class AlertNavigationViewData(
    override val viewType: Int,
    val title: String,
    val alertCount: Int
) : NavigationViewData()
